/*
 * Tests LaadimisService and LaeHTTPStream against a local HttpServer. The service is started with
 * url, broadcast and timeout extras. It is expected to broadcast the given action with strResult,
 * the lines each ended by ";", and a success flag. LaeHTTPStream returns the page text with no
 * separators. Broadcasts are delivered on the main looper, so the tests poll while idling it and
 * the downloads can finish on other threads.
 */
package shooter.predator.action.sniper.tablets.graphic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LaadimisServiceTest {
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] b = "rida1\nrida2".getBytes();
            // The /aeglane path waits 500 ms before answering, which keeps one download in flight
            // while another is started.
            if (ex.getRequestURI().getPath().equals("/aeglane")) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // Only /leht answers 200. Every other path, /aeglane included, returns 404 with the
            // same body, so the failure cases still receive a body.
            int code = ex.getRequestURI().getPath().equals("/leht") ? 200 : 404;
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Starts the service as Android does and waits for the first broadcast it sends. */
    private Intent download(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> got = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                got.add(i);
            }
        }, new IntentFilter("LAETUD"));
        Intent start = new Intent(app, LaadimisService.class).putExtra("url", url)
                .putExtra("broadcast", "LAETUD").putExtra("timeout", 10);
        Robolectric.buildService(LaadimisService.class, start).create().startCommand(0, 1);
        // Polls up to 1000 times, 10 ms apart, about ten seconds in all. Each idle runs the main
        // looper so the broadcast reaches the receiver, and got.get(0) throws if none ever
        // arrived.
        for (int i = 0; i < 1000 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got.get(0);
    }

    @Test
    public void pageIsFetchedAndBroadcast() throws Exception {
        Intent r = download(base + "/leht");
        assertEquals("rida1;rida2;", r.getStringExtra("strResult"));
        assertEquals(true, r.getBooleanExtra("success", false));
    }

    @Test
    public void downloadQueuedBehindAnotherTaskIsAwaited() throws Exception {
        // A slow fetch is started first, so the service's own download comes behind another task;
        // the page must still come back in full.
        new LaeHTTPStream(base + "/aeglane", 500).execute(base + "/aeglane");
        assertEquals("rida1;rida2;", download(base + "/leht").getStringExtra("strResult"));
    }

    @Test
    public void aSecondStartWhileTheFirstDownloadRunsKeepsEachItsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> got = new ArrayList<>();
        IntentFilter both = new IntentFilter("ESIMENE");
        both.addAction("TEINE");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                got.add(i);
            }
        }, both);
        ServiceController<LaadimisService> s = Robolectric.buildService(LaadimisService.class,
                new Intent(app, LaadimisService.class).putExtra("url", base + "/aeglane").putExtra("broadcast", "ESIMENE")
                        .putExtra("timeout", 10)).create().startCommand(0, 1);
        // The pause gives the first, slow request time to be under way before the second start.
        Thread.sleep(200); // the first download is under way
        // The same service instance gets a second start, with startId 2. Each start must broadcast
        // under its own action with its own result.
        s.withIntent(new Intent(app, LaadimisService.class).putExtra("url", base + "/leht").putExtra("broadcast", "TEINE")
                .putExtra("timeout", 10)).startCommand(0, 2);
        for (int i = 0; i < 1000 && got.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, got.size());
        // The two broadcasts may arrive in either order, so each is picked by its action.
        Intent esimene = got.get(0).getAction().equals("ESIMENE") ? got.get(0) : got.get(1);
        Intent teine = got.get(0) == esimene ? got.get(1) : got.get(0);
        assertEquals("ESIMENE", esimene.getAction());
        assertEquals(false, esimene.getBooleanExtra("success", true)); // the slow page is not found
        assertEquals("TEINE", teine.getAction());
        assertEquals("rida1;rida2;", teine.getStringExtra("strResult"));
    }

    @Test
    public void badUrlAndFailedFetchBroadcastFailure() throws Exception {
        // A malformed URL and a 404 must both give an empty strResult and success false. The URL
        // serves as the assertion message.
        for (String url : new String[] {"pole url", base + "/puudub"}) {
            Intent r = download(url);
            assertEquals(url, "", r.getStringExtra("strResult"));
            assertEquals(url, false, r.getBooleanExtra("success", true));
        }
    }

    @Test
    public void httpStreamReturnsThePageAsText() throws Exception {
        LaeHTTPStream ok = new LaeHTTPStream(base + "/leht", 500);
        // get() waits for the background fetch, and the idle then runs any work it posted to the
        // main thread before the results are read.
        ok.execute(base + "/leht").get();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the service's strResult, the lines here are joined with no separator.
        assertEquals("rida1rida2", ok.getResultString());
        assertEquals(true, ok.isSuccessFul());
        LaeHTTPStream bad = new LaeHTTPStream(base + "/puudub", 500);
        bad.execute(base + "/puudub").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", bad.getResultString());
        assertEquals(false, bad.isSuccessFul());
    }
}

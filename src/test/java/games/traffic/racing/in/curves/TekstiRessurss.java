/*
 * A test helper that wraps a Context so its Resources return a fresh stream of the given text from
 * openRawResource, whatever the id. Loaders of raw data files can then be fed inline text.
 */
package games.traffic.racing.in.curves;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** A context whose every raw resource reads as the given text, for the loaders of data files. */
public final class TekstiRessurss {

    private TekstiRessurss() {
    }

    public static Context kontekst(Context c, String sisu) {
        return new ContextWrapper(c) {
            @Override
            public Resources getResources() {
                // The Resources is built from the wrapped context's assets, display metrics and
                // configuration, so only raw-resource reads differ.
                Resources r = c.getResources();
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        // Each call makes a new stream, so the text can be read again; its bytes
                        // use the platform default charset.
                        return new ByteArrayInputStream(sisu.getBytes());
                    }
                };
            }
        };
    }
}

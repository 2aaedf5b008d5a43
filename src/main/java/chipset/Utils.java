/*
 * Static helpers that read the locale's country, format the current time, shorten booleans and
 * float text, round floats to decimal places, and pack files into a zip archive. They share no
 * state.
 */
package chipset;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Utils
{
    public static String getCountryCode(Context context) {
        String countryCode = context.getResources().getConfiguration().locale
                .getCountry().toString();
        return countryCode;
    }

    public static String getFormattedDate() {
        Calendar c = Calendar.getInstance();

        // The no-argument formatter uses the default locale's short date and time pattern.
        SimpleDateFormat formatter = new SimpleDateFormat();

        String dateStr = formatter.format(c.getTime());

        return dateStr;
    }



    /**
     * Keeps the first letter, giving "t" or "f".
     */
    public static String BoolToStr(boolean yesNo)
    {
        return Boolean.toString(yesNo).substring(0, 1);
    }

    /**
     * A Letters value longer than the text throws: "true" has four characters and "false" has
     * five.
     */
    public static String BoolToStr(boolean yesNo, int Letters)
    {
        return Boolean.toString(yesNo).substring(0, Letters);
    }
    /**
     * Each entry is named after the last slash, so two files with the same name in different
     * folders collide, and ZipOutputStream rejects the duplicate entry.
     */
    public static void zip(String[] files, String zipFile) throws IOException {
        BufferedInputStream origin = null;
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipFile)));
        try {
            byte data[] = new byte[256];

            for (int i = 0; i < files.length; i++) {
                FileInputStream fi = new FileInputStream(files[i]);
                origin = new BufferedInputStream(fi, 256);

                try {
                    ZipEntry entry = new ZipEntry(files[i].substring(files[i]
                            .lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, 256)) != -1) {
                        out.write(data, 0, count);
                    }
                } finally {
                    origin.close();
                }
            }
        } finally {
            out.close();
        }
    }

    /**
     * For example, 3.14159 with Rpl 2 is scaled to 314.159, rounded to 314, and divided back to
     * 3.14.
     */
    public static float Round(float Rval, int Rpl) {
        float p = 1;
        for (int i=0; i<Rpl; i++) p *= 10;
        float tmp = Math.round(Rval * p);
        return tmp / p;
    }

    /**
     * Cuts the text instead of rounding, so 3.14159 with length 4 gives "3.14".
     */
    public static String FloatToStr(float value, int sReturnLength)
    {
        String tagastus = "";
        String valJCast = Float.toString(value);
        int valLength = valJCast.length();
        if (valLength > sReturnLength) valLength = sReturnLength;
        tagastus =  valJCast.substring(0, valLength);
        return tagastus;
    }
}

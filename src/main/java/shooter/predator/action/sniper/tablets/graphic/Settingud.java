package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single settings in the app's default SharedPreferences.
 */
public class Settingud {

    /**
     * A missing key gives 0; the callers treat 0 as "not set" and put their own default in.
     */
    public static int GetPrefInt(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public static float GetPrefFloat(String key, Context context, float vaikimisi) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, vaikimisi);
    }

    public static void SetPrefInt(String key, int value, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void SetPrefBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}

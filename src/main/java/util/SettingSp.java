/*
 * Reads the app's settings from the default shared preferences of AppActivity.activity, falling
 * back to the caller's default when nothing is stored. There is one shared instance, and it looks
 * up the preferences on each call.
 */
package util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2dx.javascript.AppActivity;

/**
 * The app's settings: the stored value, else the given default.
 */
public class SettingSp {

    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppActivity.activity);
    }

    public String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    /**
     * SharedPreferences throws ClassCastException if the value stored under key is not an int.
     */
    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }
}

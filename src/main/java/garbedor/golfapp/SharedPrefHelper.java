/*
 * Keeps values in the private SharedPreferences file PREFS.
 */
package garbedor.golfapp;

import android.content.Context;

/**
 * The app's small settings store.
 */
public class SharedPrefHelper {

    private static final String PREFS = "golfapp";
    private static final String PASSWORD = "password";

    public static void setPassword(Context context, String password) {
        // apply writes to disk in the background and returns at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PASSWORD, password).apply();
    }
}

/*
 * Opens the app-private preference file named MyPrefs and holds it in prefs.
 */
package com.allelia.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences.
 */
public class MyPrefs {
    private final SharedPreferences prefs;

    public MyPrefs(Context context) {
        prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }
}

package com.allelia.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    /**
     * The key of the YouTube player, as issued for the app; the Data API calls carry theirs in
     * WebAPI.
     */
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    public static final String CUR_FRAG = "CUR_FRAG";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

// Stand-in for the ads SDK, which cannot be had here: its log.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class AdsLog {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}

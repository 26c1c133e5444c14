// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.w.b.g1): its log.
package c.c.b.a.a.w.b;

import android.util.Log;

public class g1 {
    public static final String TAG = "Ads";

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void j(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void l(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}

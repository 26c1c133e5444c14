// Stand-in for the ads SDK, which cannot be had here: a Handler on the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}

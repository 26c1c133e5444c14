// Stand-in for the ads SDK, which cannot be had here: the flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initializationEnabled = new Flag<>(Boolean.TRUE);

    /** Here the flags keep their defaults. */
    public static void load(Context context) {
    }
}

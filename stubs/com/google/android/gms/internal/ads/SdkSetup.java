// Stand-in for the ads SDK, which cannot be had here: prepares the SDK for a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SdkSetup {
    public static SdkSetup instance;
    public Context context;

    public void prepare(Context context, String appId) {
        this.context = context;
    }
}

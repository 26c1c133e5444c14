// Stand-in for the ads SDK, which cannot be had here: the banner that the app creates.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}

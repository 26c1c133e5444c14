// Stand-in for the ads SDK, which cannot be had here: a banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width, height;
    /** Set for a size that follows the screen. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

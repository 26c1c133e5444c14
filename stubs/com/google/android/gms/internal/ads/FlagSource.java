// Stand-in for the ads SDK, which cannot be had here: holds the flag reader.
package com.google.android.gms.internal.ads;

public class FlagSource {
    public static final FlagSource instance = new FlagSource();
    public final FlagReader reader = new FlagReader();
}

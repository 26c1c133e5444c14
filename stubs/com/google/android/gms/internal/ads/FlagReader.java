// Stand-in for the ads SDK, which cannot be had here: reads a flag, which has its default value.
package com.google.android.gms.internal.ads;

public class FlagReader {
    public <T> T read(Flag<T> flag) {
        return flag.defaultValue;
    }
}

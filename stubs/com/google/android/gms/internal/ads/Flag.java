// Stand-in for the ads SDK, which cannot be had here: a flag with its default value.
package com.google.android.gms.internal.ads;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}

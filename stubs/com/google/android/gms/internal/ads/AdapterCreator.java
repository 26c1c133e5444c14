// Stand-in for the ads SDK, which cannot be had here: the adapter creator; there are no adapters
// here.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}

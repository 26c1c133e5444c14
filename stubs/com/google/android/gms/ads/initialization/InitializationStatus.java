// Stand-in for the ads SDK, which cannot be had here: the initialisation status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

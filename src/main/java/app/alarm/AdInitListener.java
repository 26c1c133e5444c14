/*
 * Callback that AdManager registers with the ads SDK initializer; its completion handler and its
 * constructor are both empty, so completion triggers no app action.
 */
package app.alarm;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {}

    public AdInitListener(final AdManager parent) {}
}

package app.alarm;

import android.content.DialogInterface;
import android.content.res.AssetManager;

import com.calsato.alarmclock.MainActivity;

/**
 * Stateless, so a single shared instance serves every dialog that uses it.
 */
public final class AssetPathClickListener implements DialogInterface.OnClickListener {
    public static final AssetPathClickListener instance = new AssetPathClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads the shared asset manager; the value is not used.
        AssetManager manager = MainActivity.assets;
    }
}

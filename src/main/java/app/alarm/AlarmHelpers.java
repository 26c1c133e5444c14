package app.alarm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static helpers for the clock, the time dialogs and the settings screen.
 */
public class AlarmHelpers {

    /**
     * A number as at least two digits, so 5 gives "05".
     */
    public static String twoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * An hour on the 12-hour clock, where 0 becomes 12.
     */
    public static int twelveHour(int hour) {
        return hour == 0 ? 12 : hour;
    }

    /**
     * The sound's name from its path: the file name without its extension, so
     * "alarm/Sound/Normal.mp3" gives "Normal".
     */
    public static String soundName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Whether the page can be opened now, that is whether a network is connected.
     */
    public static boolean isOnline(Context context, String url) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * The drawable tinted with the colour.
     */
    public static Drawable tinted(Context context, int drawable, int colour) {
        Drawable icon = context.getDrawable(drawable).mutate();
        icon.setTint(colour);
        return icon;
    }
}

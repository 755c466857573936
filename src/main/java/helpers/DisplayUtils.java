package helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import androidx.core.app.NotificationManagerCompat;

public class DisplayUtils {

    /**
     * The display's size in pixels, x the width and y the height.
     */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Toasts are blocked when the app's notifications are turned off.
     */
    public static boolean isToastBlocked(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

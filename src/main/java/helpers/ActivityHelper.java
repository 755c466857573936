package helpers;

import android.app.Activity;

/**
 * Helper kept by each calculator screen for its activity.
 */
public class ActivityHelper {
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper getInstance(Activity activity) {
        return new ActivityHelper(activity);
    }
}

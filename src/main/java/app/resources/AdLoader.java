package app.resources;

import android.content.Context;

/**
 * Made once by the home screen and not used further.
 */
public class AdLoader {

    public AdLoader(Context context) {
    }
}

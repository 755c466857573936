package galmebex.livetv.com.utility;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application. Screens reach it through getInstance() for its context and shared preferences.
 */
public class CricketExpert extends Application {
    private static CricketExpert instance;

    public static CricketExpert getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("CricketExpert", Context.MODE_PRIVATE);
    }
}

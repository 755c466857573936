package api;

import android.content.Context;
import android.widget.Toast;

import app.matches.BaseFragment;
import galmebex.livetv.com.R;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on BaseFragment.cricketUrl, which SplashActivity sets.
 */
public class ApiClient {

    public static Retrofit getInstance() {
        return new Retrofit.Builder()
                .baseUrl(BaseFragment.cricketUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Shows the api_error toast for an unsuccessful response; returns whether it succeeded.
     */
    public static boolean checkResponse(Context context, Response<?> response) {
        if (!response.isSuccessful()) {
            Toast.makeText(context, R.string.api_error, Toast.LENGTH_SHORT).show();
        }
        return response.isSuccessful();
    }
}

package app.matches;

import java.util.HashMap;

import retrofit2.Call;

import responses.OddsResponse;

/**
 * The session odds of HomeActivity.matchId, shown the way OddsFragment shows the match odds.
 */
public class NavigationOddsFragment extends OddsFragment {

    @Override
    Call<OddsResponse> createCall(HashMap<String, String> data) {
        return createApi(cricketUrl).getSessionOdds(data);
    }
}

/*
 * Runs every test against a local ApiServer started with the DATA fixture, building services the
 * way the screens do. Calls with parameters must return only the slice keyed by their match or
 * series id, and news pages must split the news list by page. List calls return whole lists, and a
 * call listed as unsuccessful must report so. SplashActivity must restore the base URLs, and
 * ApiClient.checkResponse must toast on a failed response.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.matches.BaseFragment;
import app.models.PlayingXiResponse;
import app.models.SeriesMatch;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.SplashActivity;
import models.MatchItem;
import models.MatchResponse;
import models.NewsResponse;
import models.ScheduleResponse;
import models.Series;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import responses.MatchDetailsResponse;
import responses.MatchStatsResponse;
import retrofit2.Response;
import testsupport.ApiServer;

/**
 * Each ApiService call, made the way the screens make it (BaseFragment.createApi on the base URL
 * that SplashActivity sets), answers with the data that belongs to its parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * Builds news JSON items N<from> to N<to>, each with a date; news(1, 2) gives
     * {"title":"N1","date":"d1"},{"title":"N2","date":"d2"}.
     */
    private static String news(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A comma goes before every item but the first, so the result drops straight into a
            // JSON array.
            s.append(i > from ? "," : "").append("{\"title\":\"N").append(i).append("\",\"date\":\"d").append(i).append("\"}");
        }
        return s.toString();
    }

    /**
     * Stats, players, seriesMatches and pointsTables are keyed by id, so each call with parameters
     * has its own slice; the twelve news items fill one full page of ten and a second page of two.
     */
    private static final String DATA = "{"
            + "\"matches\":["
            + "{\"id\":\"101\",\"matchName\":\"A v B\",\"type\":\"ODI\",\"details\":{\"title\":\"A 10/1 | B\",\"status\":\"1\"}},"
            + "{\"id\":\"102\",\"matchName\":\"C v D\",\"type\":\"T20\",\"details\":{\"title\":\"C 5/0 Match 2\",\"status\":\"0\"}}],"
            + "\"upcoming\":[{\"id\":\"201\"},{\"id\":\"202\"}],"
            + "\"series\":[{\"id\":\"1\",\"title\":\"S1\"},{\"id\":\"2\",\"title\":\"S2\"}],"
            + "\"schedule\":[{\"matchId\":\"301\",\"title\":\"Sched 1\"}],"
            + "\"news\":[" + news(1, 12) + "],"
            + "\"stats\":{\"101\":[{\"title\":\"Stats 101\"}],\"102\":[{\"title\":\"Stats 102\",\"url1\":\"u\",\"data1\":\"<p>x</p>\"}]},"
            + "\"players\":{\"101\":[{\"name\":\"P1\",\"role\":\"Batter\",\"team\":\"Team A\"}],"
            + "\"102\":[{\"name\":\"P2\",\"role\":\"Bowler\",\"team\":\"Team B\"},{\"name\":\"P3\",\"role\":\"Batter\",\"team\":\"Team A\"}]},"
            + "\"seriesMatches\":{\"1\":[{\"id\":\"101\",\"matchType\":\"ODI\"}],\"2\":[{\"id\":\"102\",\"matchType\":\"T20\"},{\"id\":\"103\",\"matchType\":\"ODI\"}]},"
            + "\"pointsTables\":{\"1\":[{\"team\":\"Alpha\"}],\"2\":[{\"team\":\"Beta\"},{\"team\":\"Gamma\"}]}"
            + "}";

    @Before
    public void startServer() {
        // Each test gets a fresh server with DATA, so a setData call in one test cannot leak into
        // the next.
        ApiServer.start(DATA);
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    private static ApiService api(String url) {
        // Goes through BaseFragment.createApi so the tests use the screens' own client setup.
        return new BaseFragment().createApi(url);
    }

    private static HashMap<String, String> param(String name, String value) {
        // One-entry map used as a call's parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put(name, value);
        return map;
    }

    @Test
    public void callsWithParametersAnswerWithTheirOwnData() throws IOException {
        ApiService api = api(BaseFragment.cricketUrl);

        MatchStatsResponse stats = api.getMatchStats(param("MatchId", "102")).execute().body();
        assertTrue(stats.isSuccess());
        assertEquals(1, stats.getStats().size());
        assertEquals("Stats 102", stats.getStats().get(0).getTitle());
        assertEquals("<p>x</p>", stats.getStats().get(0).getData1());
        // An unknown match id yields an empty list rather than null or an error.
        assertEquals(0, api.getMatchStats(param("MatchId", "999")).execute().body().getStats().size());

        PlayingXiResponse xi = api.getPlayingXi(param("MatchId", "101")).execute().body();
        assertTrue(xi.isSuccess());
        assertEquals(1, xi.getPlayers().size());
        assertEquals("P1", xi.getPlayers().get(0).getName());
        assertEquals("Team A", xi.getPlayers().get(0).getTeam());

        ArrayList<SeriesMatch> matches = api.getUpcomingMatches(param("seriesid", "2")).execute().body();
        assertEquals(2, matches.size());
        // Serialising back to JSON and searching for the quoted id checks that series 2's second
        // match, 103, is present.
        assertTrue(new Gson().toJson(matches).contains("\"103\""));
        assertEquals(0, api.getUpcomingMatches(param("seriesid", "4")).execute().body().size());

        String table = new Gson().toJson(api.getPointsTable(param("seriesid", "1")).execute().body().getEntries());
        // The table JSON is the failure message; Beta belongs to series 2, so it must be absent
        // from series 1's table.
        assertTrue(table, table.contains("Alpha") && !table.contains("Beta"));

        ApiService newsApi = api(BaseFragment.newsUrl);
        NewsResponse page1 = newsApi.getNews("1").execute().body();
        NewsResponse page2 = newsApi.getNews("2").execute().body();
        // Twelve items in pages of ten: page 1 holds N1 to N10, page 2 holds N11 and N12, and page
        // 3 holds nothing.
        assertEquals(10, page1.getData().size());
        assertEquals("N1", page1.getData().get(0).getTitle());
        assertEquals(2, page2.getData().size());
        assertEquals("N11", page2.getData().get(0).getTitle());
        assertEquals("d12", page2.getData().get(1).getDate());
        assertEquals(0, newsApi.getNews("3").execute().body().getData().size());
    }

    @Test
    public void listCallsAnswerWithTheWholeList() throws IOException {
        ApiService api = api(BaseFragment.cricketUrl);

        ArrayList<MatchItem> live = api.getMatches().execute().body();
        assertEquals(2, live.size());
        assertEquals("101", live.get(0).getId());
        // The fixture's details object comes back as the detailsJson string, so it is parsed in a
        // second Gson step.
        MatchDetailsResponse details = new Gson().fromJson(live.get(1).getDetailsJson(), MatchDetailsResponse.class);
        assertEquals("C 5/0 Match 2", details.getDetails().getTitle());
        assertEquals("0", details.getDetails().getStatus());

        // With an argument, getMatches answers with the wrapper of live and upcoming lists instead
        // of the bare list.
        MatchResponse lists = api.getMatches("1").execute().body();
        assertEquals(1, lists.getLiveMatches().size());
        assertEquals("201", lists.getUpcomingMatches().get(0).getId());

        ArrayList<Series> series = api.getSeries().execute().body();
        assertEquals("S2", series.get(1).getTitle());

        ScheduleResponse schedule = api.getSchedule().execute().body();
        assertTrue(schedule.isSuccess());
        assertEquals("301", schedule.getData().get(0).getMatchId());

        ScheduleResponse all = api(BaseFragment.seriesUrl).getSeriesMatches().execute().body();
        // All series' matches in order: one from series 1 and two from series 2 make three, so
        // index 2 is 103.
        assertEquals(3, all.getData().size());
        assertEquals("103", all.getData().get(2).getId());
        assertEquals("ODI", all.getData().get(2).getMatchType());
    }

    @Test
    public void aCallListedUnsuccessfulSaysSoAndOthersDoNot() throws IOException {
        // Replaces the fixture: only getSchedule is listed, and nothing else is present.
        ApiServer.setData("{\"unsuccessful\":[\"getSchedule\"]}");
        ApiService api = api(BaseFragment.cricketUrl);
        assertFalse(api.getSchedule().execute().body().isSuccess());
        // Series matches still report success with no data at all.
        assertTrue(api(BaseFragment.seriesUrl).getSeriesMatches().execute().body().isSuccess());
    }

    @Test
    public void splashPointsTheBaseUrlsAtTheSettingsAndImagesAreServed() throws IOException {
        String cricketUrl = BaseFragment.cricketUrl;
        String adsUrl = BaseFragment.adsUrl;
        // Clearing both static URLs first means the equality checks prove that SplashActivity set
        // them again.
        BaseFragment.cricketUrl = null;
        BaseFragment.adsUrl = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(cricketUrl, BaseFragment.cricketUrl);
        assertEquals(adsUrl, BaseFragment.adsUrl);

        // A file written into the server's directory is served under adsUrl.
        java.nio.file.Files.write(ApiServer.dir().resolve("t.png"), new byte[]{1, 2, 3});
        okhttp3.Response image = new OkHttpClient().newCall(new Request.Builder().url(BaseFragment.adsUrl + "t.png").build()).execute();
        assertEquals(200, image.code());
        assertEquals(3, image.body().bytes().length);

        // ApiClient is on cricketUrl too.
        assertEquals("S1", ApiClient.getInstance().create(ApiService.class).getSeries().execute().body().get(0).getTitle());
    }

    @Test
    public void checkResponseToastsAnUnsuccessfulResponse() throws IOException {
        // With data that is not JSON, the call must come back unsuccessful; checkResponse then
        // returns false and shows the api_error toast.
        ApiServer.setData("not json");
        Response<ArrayList<Series>> response = ApiClient.getInstance().create(ApiService.class).getSeries().execute();
        assertFalse(ApiClient.checkResponse(RuntimeEnvironment.getApplication(), response));
        // The toast is posted to the main looper; running its queued work makes it visible to
        // ShadowToast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
    }
}

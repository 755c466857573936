/*
 * Declares the score and news GET endpoints as Retrofit calls; the caller enqueues or executes
 * each Call, and Gson maps the JSON body onto the listed model types. Endpoints that take a map
 * send every entry as a query parameter, so the keys must be the names the server reads, such as
 * MatchId used by the odds screens.
 */
package api;

import java.util.ArrayList;
import java.util.HashMap;

import app.models.PlayingXiResponse;
import app.models.PointsTableResponse;
import app.models.SeriesMatch;
import models.MatchItem;
import models.MatchResponse;
import models.NewsResponse;
import models.RecordResponse;
import models.ScheduleResponse;
import models.Series;
import responses.MatchStatsResponse;
import responses.OddsResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The score and news API. Paths are relative to the base URL given to Retrofit (cricketUrl,
 * newsUrl or seriesUrl); the parameter maps go as query parameters.
 */
public interface ApiService {

    @GET("getMatches")
    Call<ArrayList<MatchItem>> getMatches();

    /**
     * This overload shares its method name with the one above but hits a different path
     * (getMatchLists) and returns a wrapped response instead of a bare array.
     */
    @GET("getMatchLists")
    Call<MatchResponse> getMatches(@Query("count") String count);

    @GET("getSeries")
    Call<ArrayList<Series>> getSeries();

    @GET("getSchedule")
    Call<ScheduleResponse> getSchedule();

    @GET("getNews")
    Call<NewsResponse> getNews(@Query("page") String page);

    /**
     * Retrofit URL-encodes each map entry; a null key or value makes Retrofit throw when the
     * request is built.
     */
    @GET("getMatchStats")
    Call<MatchStatsResponse> getMatchStats(@QueryMap HashMap<String, String> params);

    @GET("getPlayingXi")
    Call<PlayingXiResponse> getPlayingXi(@QueryMap HashMap<String, String> params);

    @GET("getUpcomingMatches")
    Call<ArrayList<SeriesMatch>> getUpcomingMatches(@QueryMap HashMap<String, String> params);

    @GET("getPointsTable")
    Call<PointsTableResponse> getPointsTable(@QueryMap HashMap<String, String> params);

    @GET("getSeriesMatches")
    Call<ScheduleResponse> getSeriesMatches();

    /**
     * getOdds and getSessionOdds both return OddsResponse, which lets OddsFragment and its
     * subclass render either one with the same code.
     */
    @GET("getOdds")
    Call<OddsResponse> getOdds(@QueryMap HashMap<String, String> params);

    @GET("getSessionOdds")
    Call<OddsResponse> getSessionOdds(@QueryMap HashMap<String, String> params);

    /**
     * The record name is sent URL-encoded as the record parameter; a null name leaves the
     * parameter out of the request.
     */
    @GET("getRecord")
    Call<RecordResponse> getRecord(@Query("record") String record);
}

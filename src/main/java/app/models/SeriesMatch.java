/*
 * Gson target for one series match, filled by reflection and read through getters only. Every
 * value stays the raw string the server sent.
 */
package app.models;

/**
 * One match of a series. Its fields are the JSON keys; images are file names under adsUrl.
 */
public class SeriesMatch {
    private String id;
    private String series;
    private String matchType;
    /**
     * The date and time stay raw text; nothing here parses them, so their format is whatever the
     * server sends.
     */
    private String dateTime;
    private String venue;
    private String status;
    private String teamOne;
    private String teamTwo;
    private String teamOneImage;
    private String teamTwoImage;
    private String teamOneScore;
    private String teamTwoScore;

    public String getMatchType() {
        return matchType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getVenue() {
        return venue;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamOne() {
        return teamOne;
    }

    public String getTeamTwo() {
        return teamTwo;
    }

    public String getTeamOneImage() {
        return teamOneImage;
    }

    public String getTeamTwoImage() {
        return teamTwoImage;
    }
}

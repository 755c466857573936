package models;

/**
 * One match of the live list. detailsJson holds the match's details as a JSON string, read as
 * responses.MatchDetailsResponse. Its fields are the JSON keys; images are file names under adsUrl.
 */
public class MatchItem {
    private String id;
    private String matchName;
    private String type;
    private String detailsJson;
    private String teamOne;
    private String teamTwo;
    private String teamOneImage;
    private String teamTwoImage;

    public String getId() {
        return id;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getType() {
        return type;
    }

    public String getDetailsJson() {
        return detailsJson;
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

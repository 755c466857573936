package models;

import java.util.ArrayList;

/**
 * Answer of ApiService.getMatches(String): the live and the upcoming matches.
 */
public class MatchResponse {
    private ArrayList<MatchItem> liveMatches;
    private ArrayList<MatchItem> upcomingMatches;

    public ArrayList<MatchItem> getLiveMatches() {
        return liveMatches;
    }

    public ArrayList<MatchItem> getUpcomingMatches() {
        return upcomingMatches;
    }
}

/*
 * Gson target for the playing XI response: a success flag and a list of teams, exposed through
 * getters only.
 */
package app.models;

import java.util.ArrayList;

import models.TeamModel;

public class PlayingXiResponse {
    private boolean success;
    private ArrayList<TeamModel.Team> players;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<TeamModel.Team> getPlayers() {
        return players;
    }
}

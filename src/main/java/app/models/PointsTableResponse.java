package app.models;

import java.util.ArrayList;

public class PointsTableResponse {
    private ArrayList<PointsTableEntry> entries;

    public ArrayList<PointsTableEntry> getEntries() {
        return entries;
    }

    /**
     * One team's row of a series' points table. Its fields are the JSON keys; image is a file
     * name under adsUrl.
     */
    public static class PointsTableEntry {
        private String team;
        private String image;
        private String played;
        private String won;
        private String lost;
        private String points;
        private String netRunRate;

        public String getTeam() {
            return team;
        }

        public String getImage() {
            return image;
        }

        public String getPlayed() {
            return played;
        }

        public String getWon() {
            return won;
        }

        public String getLost() {
            return lost;
        }

        public String getPoints() {
            return points;
        }

        public String getNetRunRate() {
            return netRunRate;
        }
    }
}

/*
 * Holds a match-stats answer: a success flag and the match's stats entries. The tests expect an
 * empty list, not null, for an unknown match id.
 */
package responses;

import java.util.ArrayList;

public class MatchStatsResponse {
    private boolean success;
    private ArrayList<MatchStat> stats;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<MatchStat> getStats() {
        return stats;
    }

    /**
     * Up to three pages of a match's stats: each an url and its data.
     */
    public static class MatchStat {
        /**
         * Pages are numbered pairs: url1 goes with data1, and so on; an entry may carry only its
         * title, leaving all six null.
         */
        private String title;
        private String url1;
        private String url2;
        private String url3;
        private String data1;
        private String data2;
        private String data3;

        public String getTitle() {
            return title;
        }

        public String getUrl1() {
            return url1;
        }

        public String getUrl2() {
            return url2;
        }

        public String getUrl3() {
            return url3;
        }

        public String getData1() {
            return data1;
        }

        public String getData2() {
            return data2;
        }

        public String getData3() {
            return data3;
        }
    }
}

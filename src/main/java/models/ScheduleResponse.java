/*
 * Holds a schedule answer: a success flag and a list of match rows. The outer class is read-only,
 * while each ScheduleMatch row has a setter for every field, so callers can change rows after
 * parsing. Every value is a String; nothing here parses dates, times or scores.
 */
package models;

import java.util.ArrayList;

/**
 * The schedule: getSchedule() and getSeriesMatches() both answer with it.
 */
public class ScheduleResponse {
    /**
     * The tests expect false only for a call the server lists as unsuccessful.
     */
    private boolean success;
    /**
     * May be null if the JSON lacks the key, since parsing fills fields only from keys that are
     * present.
     */
    private ArrayList<ScheduleMatch> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ScheduleMatch> getData() {
        return data;
    }

    /**
     * One row of the list; the same type serves schedule entries and series matches, which fill
     * different fields.
     */
    public static class ScheduleMatch {
        /**
         * id and matchId are separate: the tests read matchId from schedule rows, and id with
         * matchType from series-match rows, so either may be null.
         */
        private String id;
        private String matchId;
        private String title;
        private String series;
        private String matchType;
        private String teamOne;
        private String teamTwo;
        /**
         * The per-team scores and the combined score are independent strings; no field is derived
         * from another.
         */
        private String teamOneScore;
        private String teamTwoScore;
        private String score;
        private String status;
        private String date;
        private String time;
        private String dateTime;
        private String venue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getTeamOne() {
            return teamOne;
        }

        public void setTeamOne(String teamOne) {
            this.teamOne = teamOne;
        }

        public String getTeamTwo() {
            return teamTwo;
        }

        public void setTeamTwo(String teamTwo) {
            this.teamTwo = teamTwo;
        }

        public String getTeamOneScore() {
            return teamOneScore;
        }

        public void setTeamOneScore(String teamOneScore) {
            this.teamOneScore = teamOneScore;
        }

        public String getTeamTwoScore() {
            return teamTwoScore;
        }

        public void setTeamTwoScore(String teamTwoScore) {
            this.teamTwoScore = teamTwoScore;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }
    }
}

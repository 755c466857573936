package models;

/**
 * Holder of Team, a player of a team's playing XI.
 */
public class TeamModel {

    public static class Team {
        private String name;
        private String role;
        /** "Team A" or "Team B". */
        private String team;

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getTeam() {
            return team;
        }
    }
}

package responses;

import java.util.ArrayList;

/**
 * A match's odds, or its session odds: one row each, a name with its back and lay rates.
 */
public class OddsResponse {
    private boolean success;
    private ArrayList<Odds> odds;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Odds> getOdds() {
        return odds;
    }

    public static class Odds {
        private String name;
        private String back;
        private String lay;

        public String getName() {
            return name;
        }

        public String getBack() {
            return back;
        }

        public String getLay() {
            return lay;
        }
    }
}

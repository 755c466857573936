package responses;

/**
 * The JSON that models.MatchItem carries in detailsJson.
 */
public class MatchResponse2 {
    private MatchDetails details;

    public MatchDetails getDetails() {
        return details;
    }
}

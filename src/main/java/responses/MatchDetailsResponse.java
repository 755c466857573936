package responses;

/**
 * The JSON that models.MatchItem carries in detailsJson.
 */
public class MatchDetailsResponse {
    private MatchDetails details;

    public MatchDetails getDetails() {
        return details;
    }
}

/*
 * Holds a match's details parsed from a match item's detailsJson; status stays a string, such as
 * "1" or "0" in the test data.
 */
package responses;

/**
 * A match's details: title is its score line.
 */
public class MatchDetails {
    private String title;
    private String status;
    private String footer;
    private String footerUrl;
    private String footerRedirect;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getFooter() {
        return footer;
    }

    public String getFooterUrl() {
        return footerUrl;
    }

    public String getFooterRedirect() {
        return footerRedirect;
    }
}

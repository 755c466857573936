/*
 * Holds one news entry as JSON parsing fills it; the fields have getters only, and the tests read
 * the title and date.
 */
package models;

public class NewsItem {
    private String title;
    private String description;
    private String image;
    private String other;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getOther() {
        return other;
    }

    public String getDate() {
        return date;
    }
}

/*
 * Holds a series' id and title, read through getters only.
 */
package models;

public class Series {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

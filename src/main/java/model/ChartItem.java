package model;

/**
 * One chart of the DLS chart list: its name and its image.
 */
public class ChartItem {
    private final String name;
    private final int imageResId;

    public ChartItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }
}

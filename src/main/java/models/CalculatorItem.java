package models;

/**
 * One titled row of a calculator list.
 */
public class CalculatorItem {
    private final String title;

    public CalculatorItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

package models;

/**
 * A header row of the home screen's lists; the home screen only keeps a list of them.
 */
public class HeaderItem {
}

package models;

/**
 * A series row of the home screen; the home screen only keeps a list of them.
 */
public class SeriesItem {
}

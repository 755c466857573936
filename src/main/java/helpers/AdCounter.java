package helpers;

/**
 * Counters shared by every screen for the interstitial rhythm: a tap carries "isaddshow" (or shows
 * the ad) when its counter is a multiple of its interval, then the counter advances. With interval
 * 3, the taps where the counter reads 0, 3, 6 carry it. Intervals are never 0.
 */
public class AdCounter {
    /** Screen and tab openings. */
    public static int count = 0;
    public static int interval = 3;
    /** List item and calculator openings. */
    public static int clickCount = 0;
    public static int adInterval = 3;
}

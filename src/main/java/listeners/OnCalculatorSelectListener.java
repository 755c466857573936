package listeners;

/**
 * Receives a list choice: the list's request code and the chosen item (a position or a title).
 */
public interface OnCalculatorSelectListener {
    void onResultReceived(int requestCode, Object result);
}

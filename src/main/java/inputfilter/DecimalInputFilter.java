package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Overs input: digits with at most one decimal place (e.g. 12.3). Any edit that would give
 * another form is dropped.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d?)?") ? null : "";
    }
}

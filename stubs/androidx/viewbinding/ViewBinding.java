package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served here), not that library:
 * the one member the binding classes implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}

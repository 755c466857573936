/*
 * Wraps an already-inflated LinearLayout row holding a plain View and a text view. bind finds
 * those two children by id; interruptionLayout is the root itself rather than a looked-up child,
 * so only two lookups can fail and raise the missing-view NullPointerException. There is no
 * inflate method, so callers inflate the layout elsewhere and pass its root here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import galmebex.livetv.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterruptionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View interruptionBottomView;

  /**
   * Same object as rootView; bind assigns it from the root, not by id.
   */
  @NonNull
  public final LinearLayout interruptionLayout;

  @NonNull
  public final AppCompatTextView interruptionNameTextView;

  private InterruptionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View interruptionBottomView, @NonNull LinearLayout interruptionLayout,
      @NonNull AppCompatTextView interruptionNameTextView) {
    this.rootView = rootView;
    this.interruptionBottomView = interruptionBottomView;
    this.interruptionLayout = interruptionLayout;
    this.interruptionNameTextView = interruptionNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterruptionBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.interruptionBottomView;
      View interruptionBottomView = ViewBindings.findChildViewById(rootView, id);
      if (interruptionBottomView == null) {
        break missingId;
      }

      // No lookup here: the root is reused for this field, so this step cannot break out, and the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout interruptionLayout = (LinearLayout) rootView;

      id = R.id.interruptionNameTextView;
      AppCompatTextView interruptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (interruptionNameTextView == null) {
        break missingId;
      }

      return new InterruptionBottomBinding((LinearLayout) rootView, interruptionBottomView,
          interruptionLayout, interruptionNameTextView);
    }
    // id holds either interruptionBottomView or interruptionNameTextView, whichever check failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

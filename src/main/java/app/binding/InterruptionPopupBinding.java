/*
 * Binds a popup layout whose LinearLayout root contains a close icon, a card, a RecyclerView and a
 * title. The single inflate method takes a parent and an attach flag and always ends in bind, and
 * bind may also be called on an already-inflated view. bind resolves four children by id, reuses
 * the root itself as popupLayout, and throws a NullPointerException naming the first child it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import galmebex.livetv.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterruptionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Refers to the same view as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final CardView interruptionPopupCardView;

  @NonNull
  public final RecyclerView interruptionRecyclerView;

  @NonNull
  public final TextView selectInterruptionTitleTextView;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private InterruptionPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout popupLayout, @NonNull CardView interruptionPopupCardView,
      @NonNull RecyclerView interruptionRecyclerView,
      @NonNull TextView selectInterruptionTitleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.popupLayout = popupLayout;
    this.interruptionPopupCardView = interruptionPopupCardView;
    this.interruptionRecyclerView = interruptionRecyclerView;
    this.selectInterruptionTitleTextView = selectInterruptionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers must state a parent (or null) and whether to
   * attach.
   */
  @NonNull
  public static InterruptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here, so the view handed to bind is always the layout root;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dls_interruption_popup, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterruptionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the exception; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout popupLayout = (LinearLayout) rootView;

      id = R.id.interruptionPopupCardView;
      CardView interruptionPopupCardView = ViewBindings.findChildViewById(rootView, id);
      if (interruptionPopupCardView == null) {
        break missingId;
      }

      id = R.id.interruptionRecyclerView;
      RecyclerView interruptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interruptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectInterruptionTitleTextView;
      TextView selectInterruptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectInterruptionTitleTextView == null) {
        break missingId;
      }

      return new InterruptionPopupBinding((LinearLayout) rootView, closeImageView, popupLayout,
          interruptionPopupCardView, interruptionRecyclerView, selectInterruptionTitleTextView);
    }
    // With closeImageView present but the card missing, id is R.id.interruptionPopupCardView and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import galmebex.livetv.com.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a category item whose root is itself a CardView. There is no inflate method,
 * so the caller inflates the layout and passes its root to bind.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView categoryNameTextView;

  @NonNull
  public final LinearLayout homePageListLayout;

  @NonNull
  public final View sideView;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView categoryNameTextView, @NonNull LinearLayout homePageListLayout,
      @NonNull View sideView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryNameTextView = categoryNameTextView;
    this.homePageListLayout = homePageListLayout;
    this.sideView = sideView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is the card, so rootView and cardView always hold the same object. A root of any
      // other class throws ClassCastException here, before any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.categoryNameTextView;
      AppCompatTextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.homePageListLayout;
      LinearLayout homePageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageListLayout == null) {
        break missingId;
      }

      id = R.id.sideView;
      View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      return new CategoryItemBinding((CardView) rootView, cardView, categoryNameTextView,
          homePageListLayout, sideView);
    }
    // Reached only through a break, so only the first missing view is named and later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already-inflated list-item view whose root is a LinearLayout, exposing its card, text
 * and zoom-image children as final fields. bind is the only way in: it finds the three children
 * under the given view and either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. No inflate method is provided, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import galmebex.livetv.com.R;
import galmebex.livetv.com.calculator.customviews.zoom_image.ZoomageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalculatorCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView calculatorListCardView;

  @NonNull
  public final AppCompatTextView categoryNameTextView;

  @NonNull
  public final ZoomageView oversDetailsImageView;

  private CalculatorCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView calculatorListCardView, @NonNull AppCompatTextView categoryNameTextView,
      @NonNull ZoomageView oversDetailsImageView) {
    this.rootView = rootView;
    this.calculatorListCardView = calculatorListCardView;
    this.categoryNameTextView = categoryNameTextView;
    this.oversDetailsImageView = oversDetailsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static CalculatorCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.calculatorListCardView;
      CardView calculatorListCardView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorListCardView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      AppCompatTextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.oversDetailsImageView;
      ZoomageView oversDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (oversDetailsImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // three children were found.
      return new CalculatorCategoryItemBinding((LinearLayout) rootView, calculatorListCardView,
          categoryNameTextView, oversDetailsImageView);
    }
    // Reached only by a break, so id holds the lookup that failed; if both the card and the text
    // view are absent, it holds R.id.calculatorListCardView because that check runs first.
    // getResourceName renders it in "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

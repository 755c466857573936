/*
 * Binds the chart screen's layout, a RelativeLayout holding a header with back arrow and title
 * plus an AnimatedRecyclerView list. Callers either inflate through one of the inflate overloads,
 * which both end in bind, or hand an existing view to bind directly. bind resolves four children
 * by id and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id. getRoot returns the view to use as the screen's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import galmebex.livetv.com.R;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalculatorChartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedRecyclerView calculatorChartListRecyclerView;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Only reachable from bind after all four lookups succeed, so no field here is ever null.
   */
  private CalculatorChartActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedRecyclerView calculatorChartListRecyclerView,
      @NonNull ImageView leftArrowImageView, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView) {
    this.rootView = rootView;
    this.calculatorChartListRecyclerView = calculatorChartListRecyclerView;
    this.leftArrowImageView = leftArrowImageView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view will go inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attach is always
    // false in this call and any attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dls_calculator_chart_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorChartActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.calculatorChartListRecyclerView;
      AnimatedRecyclerView calculatorChartListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorChartListRecyclerView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      AppCompatTextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      // Lookup order decides only which id gets reported; the cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new CalculatorChartActivityBinding((RelativeLayout) rootView,
          calculatorChartListRecyclerView, leftArrowImageView, titleHeaderLayout, titleNameTextView);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

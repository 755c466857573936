/*
 * Binds the run-rate-per-over screen, a RelativeLayout root with a header, an ads container, title
 * text views, three AppCompatEditText fields and a calculate text view. Both inflate overloads
 * feed the inflated root into bind, which resolves twelve children by id and builds the binding
 * only if all are present, otherwise throwing a NullPointerException naming the first id that
 * failed. getRoot returns the root view for use as the screen's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import galmebex.livetv.com.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RunRatePerOverActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterTotalRunsScoredEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  /**
   * Filled from the id llAds, which differs from the field name.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final AppCompatEditText oversFacedEditText;

  @NonNull
  public final AppCompatTextView oversFacedTitleTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  @NonNull
  public final AppCompatTextView totalRunsScoredTitleTextView;

  /**
   * Uses the same id name as the field in NetRunRateCalculatorActivityBinding; each binding
   * searches only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final AppCompatEditText yourNetRunRateResultEditText;

  @NonNull
  public final AppCompatTextView yourNetRunRateTitleTextView;

  /**
   * Thirteen parameters including the root; bind must pass them in this order, because same-typed
   * arguments swapped by mistake still compile.
   */
  private RunRatePerOverActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterTotalRunsScoredEditText,
      @NonNull ImageView leftArrowImageView, @NonNull LinearLayout adsLayout,
      @NonNull AppCompatEditText oversFacedEditText,
      @NonNull AppCompatTextView oversFacedTitleTextView,
      @NonNull ImageView rightArrowImageView, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatTextView totalRunsScoredTitleTextView,
      @NonNull AppCompatEditText yourNetRunRateResultEditText,
      @NonNull AppCompatTextView yourNetRunRateTitleTextView) {
    this.rootView = rootView;
    this.calculateTextView = calculateTextView;
    this.enterTotalRunsScoredEditText = enterTotalRunsScoredEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.adsLayout = adsLayout;
    this.oversFacedEditText = oversFacedEditText;
    this.oversFacedTitleTextView = oversFacedTitleTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
    this.totalRunsScoredTitleTextView = totalRunsScoredTitleTextView;
    this.yourNetRunRateResultEditText = yourNetRunRateResultEditText;
    this.yourNetRunRateTitleTextView = yourNetRunRateTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunRatePerOverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunRatePerOverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only informs layout params, and bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.run_rate_per_over_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunRatePerOverActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // First of twelve checks; its id is the one reported if this view is missing, whatever else
      // is absent.
      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterTotalRunsScoredEditText;
      AppCompatEditText enterTotalRunsScoredEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterTotalRunsScoredEditText == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.oversFacedEditText;
      AppCompatEditText oversFacedEditText = ViewBindings.findChildViewById(rootView, id);
      if (oversFacedEditText == null) {
        break missingId;
      }

      id = R.id.oversFacedTitleTextView;
      AppCompatTextView oversFacedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (oversFacedTitleTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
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

      id = R.id.totalRunsScoredTitleTextView;
      AppCompatTextView totalRunsScoredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRunsScoredTitleTextView == null) {
        break missingId;
      }

      id = R.id.yourNetRunRateResultEditText;
      AppCompatEditText yourNetRunRateResultEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourNetRunRateResultEditText == null) {
        break missingId;
      }

      id = R.id.yourNetRunRateTitleTextView;
      AppCompatTextView yourNetRunRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourNetRunRateTitleTextView == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed; the cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new RunRatePerOverActivityBinding((RelativeLayout) rootView, calculateTextView,
          enterTotalRunsScoredEditText, leftArrowImageView, adsLayout, oversFacedEditText,
          oversFacedTitleTextView, rightArrowImageView, titleHeaderLayout, titleNameTextView,
          totalRunsScoredTitleTextView, yourNetRunRateResultEditText, yourNetRunRateTitleTextView);
    }
    // id is the failing lookup's identifier, e.g. R.id.oversFacedEditText when calculateTextView
    // through adsLayout were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

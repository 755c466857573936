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

/**
 * Holds the fourteen child views of batting_average_calculator_activity plus its RelativeLayout
 * root. Every field is final and non-null once bind returns, so callers need no null checks.
 */
public final class BattingAverageCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterInningsEditText;

  @NonNull
  public final AppCompatEditText enterNotOutEditText;

  @NonNull
  public final AppCompatEditText enterRunsEditText;

  @NonNull
  public final AppCompatTextView inningsTitleTextView;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final AppCompatTextView notOutTitleTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  @NonNull
  public final AppCompatEditText yourBattingAverageResultEditText;

  @NonNull
  public final AppCompatTextView yourBattingAverageTitleTextView;

  /**
   * Private, so inflate and bind are the only ways to build one. Argument order must match the
   * call in bind. Several parameters share a type, such as the four AppCompatEditText ones, so a
   * swap would still compile and wire the wrong view.
   */
  private BattingAverageCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterInningsEditText, @NonNull AppCompatEditText enterNotOutEditText,
      @NonNull AppCompatEditText enterRunsEditText,
      @NonNull AppCompatTextView inningsTitleTextView, @NonNull ImageView leftArrowImageView,
      @NonNull LinearLayout llAds, @NonNull AppCompatTextView notOutTitleTextView,
      @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBattingAverageResultEditText,
      @NonNull AppCompatTextView yourBattingAverageTitleTextView) {
    this.rootView = rootView;
    this.calculateTextView = calculateTextView;
    this.enterInningsEditText = enterInningsEditText;
    this.enterNotOutEditText = enterNotOutEditText;
    this.enterRunsEditText = enterRunsEditText;
    this.inningsTitleTextView = inningsTitleTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.llAds = llAds;
    this.notOutTitleTextView = notOutTitleTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
    this.yourBattingAverageResultEditText = yourBattingAverageResultEditText;
    this.yourBattingAverageTitleTextView = yourBattingAverageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams. Use the three-argument form
   * when the view will sit in a container.
   */
  @NonNull
  public static BattingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below. This way the parent only
    // supplies LayoutParams, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.batting_average_calculator_activity, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattingAverageCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both enterRunsEditText and llAds
      // are missing, the message names enterRunsEditText.
      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterInningsEditText;
      AppCompatEditText enterInningsEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterInningsEditText == null) {
        break missingId;
      }

      id = R.id.enterNotOutEditText;
      AppCompatEditText enterNotOutEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterNotOutEditText == null) {
        break missingId;
      }

      id = R.id.enterRunsEditText;
      AppCompatEditText enterRunsEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterRunsEditText == null) {
        break missingId;
      }

      id = R.id.inningsTitleTextView;
      AppCompatTextView inningsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inningsTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.notOutTitleTextView;
      AppCompatTextView notOutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notOutTitleTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.runsScoredTitleTextView;
      AppCompatTextView runsScoredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (runsScoredTitleTextView == null) {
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

      id = R.id.yourBattingAverageResultEditText;
      AppCompatEditText yourBattingAverageResultEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAverageResultEditText == null) {
        break missingId;
      }

      id = R.id.yourBattingAverageTitleTextView;
      AppCompatTextView yourBattingAverageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAverageTitleTextView == null) {
        break missingId;
      }

      // bind accepts any already-inflated root, but throws ClassCastException here if that root is
      // not a RelativeLayout.
      return new BattingAverageCalculatorBinding((RelativeLayout) rootView, calculateTextView,
          enterInningsEditText, enterNotOutEditText, enterRunsEditText, inningsTitleTextView,
          leftArrowImageView, llAds, notOutTitleTextView, rightArrowImageView,
          runsScoredTitleTextView, titleHeaderLayout, titleNameTextView,
          yourBattingAverageResultEditText, yourBattingAverageTitleTextView);
    }
    // id still holds the lookup that returned null, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

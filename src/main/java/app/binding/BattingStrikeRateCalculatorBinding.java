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
 * Holds the twelve child views of batting_strike_rate_calculator_activity plus its RelativeLayout
 * root. Every field is final and non-null once bind returns.
 */
public final class BattingStrikeRateCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText ballsFacedEditText;

  @NonNull
  public final AppCompatTextView ballsFacedTitleTextView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterSRRunsEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Typed AppCompatEditText; the view with this id in the layout must be of that class.
   */
  @NonNull
  public final AppCompatEditText yourBattingStrikeRateResultTextView;

  @NonNull
  public final AppCompatTextView yourBattingStrikeRateTitleTextView;

  /**
   * Private; bind is the only caller. Argument order must match the call in bind, because
   * same-typed parameters can be swapped without a compile error.
   */
  private BattingStrikeRateCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText ballsFacedEditText,
      @NonNull AppCompatTextView ballsFacedTitleTextView,
      @NonNull AppCompatTextView calculateTextView, @NonNull AppCompatEditText enterSRRunsEditText,
      @NonNull ImageView leftArrowImageView, @NonNull LinearLayout llAds,
      @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBattingStrikeRateResultTextView,
      @NonNull AppCompatTextView yourBattingStrikeRateTitleTextView) {
    this.rootView = rootView;
    this.ballsFacedEditText = ballsFacedEditText;
    this.ballsFacedTitleTextView = ballsFacedTitleTextView;
    this.calculateTextView = calculateTextView;
    this.enterSRRunsEditText = enterSRRunsEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.llAds = llAds;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
    this.yourBattingStrikeRateResultTextView = yourBattingStrikeRateResultTextView;
    this.yourBattingStrikeRateTitleTextView = yourBattingStrikeRateTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams.
   */
  @NonNull
  public static BattingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, not the parent. The
    // parent is passed only to supply LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.batting_strike_rate_calculator_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattingStrikeRateCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still naming it. If ballsFacedEditText and llAds
    // are both missing, only ballsFacedEditText is reported.
    missingId: {
      id = R.id.ballsFacedEditText;
      AppCompatEditText ballsFacedEditText = ViewBindings.findChildViewById(rootView, id);
      if (ballsFacedEditText == null) {
        break missingId;
      }

      id = R.id.ballsFacedTitleTextView;
      AppCompatTextView ballsFacedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ballsFacedTitleTextView == null) {
        break missingId;
      }

      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterSRRunsEditText;
      AppCompatEditText enterSRRunsEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterSRRunsEditText == null) {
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

      id = R.id.yourBattingStrikeRateResultTextView;
      AppCompatEditText yourBattingStrikeRateResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingStrikeRateResultTextView == null) {
        break missingId;
      }

      id = R.id.yourBattingStrikeRateTitleTextView;
      AppCompatTextView yourBattingStrikeRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingStrikeRateTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new BattingStrikeRateCalculatorBinding((RelativeLayout) rootView, ballsFacedEditText,
          ballsFacedTitleTextView, calculateTextView, enterSRRunsEditText, leftArrowImageView,
          llAds, rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout, titleNameTextView,
          yourBattingStrikeRateResultTextView, yourBattingStrikeRateTitleTextView);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

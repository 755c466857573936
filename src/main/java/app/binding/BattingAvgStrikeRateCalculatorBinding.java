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
 * Holds the eighteen child views of batting_average_strike_rate_calculator_activity plus its
 * RelativeLayout root. All are final and non-null after bind, and getRoot returns the same view
 * bind was given.
 */
public final class BattingAvgStrikeRateCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText ballsFacedAvgSREditText;

  @NonNull
  public final AppCompatTextView ballsFacedTitleTextView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterAvgSRInningsEditText;

  @NonNull
  public final AppCompatEditText enterNotOutEditText;

  @NonNull
  public final AppCompatEditText enterRunsAvgSREditText;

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

  /**
   * Typed AppCompatEditText, as is yourBattingAvgStrikeRateResultEditText. The views carrying
   * these ids in the layout must be of that class.
   */
  @NonNull
  public final AppCompatEditText yourBattingAvgSRResultTextView;

  @NonNull
  public final AppCompatTextView yourBattingAvgSRTitleTextView;

  @NonNull
  public final AppCompatEditText yourBattingAvgStrikeRateResultEditText;

  @NonNull
  public final AppCompatTextView yourBattingAvgStrikeRateTitleTextView;

  /**
   * Private; only bind constructs it. The nineteen arguments must stay in the order bind passes
   * them. Six are AppCompatEditText and eight are AppCompatTextView, so a swapped pair would still
   * compile and bind the wrong view to a field.
   */
  private BattingAvgStrikeRateCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText ballsFacedAvgSREditText,
      @NonNull AppCompatTextView ballsFacedTitleTextView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterAvgSRInningsEditText,
      @NonNull AppCompatEditText enterNotOutEditText,
      @NonNull AppCompatEditText enterRunsAvgSREditText,
      @NonNull AppCompatTextView inningsTitleTextView, @NonNull ImageView leftArrowImageView,
      @NonNull LinearLayout llAds, @NonNull AppCompatTextView notOutTitleTextView,
      @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBattingAvgSRResultTextView,
      @NonNull AppCompatTextView yourBattingAvgSRTitleTextView,
      @NonNull AppCompatEditText yourBattingAvgStrikeRateResultEditText,
      @NonNull AppCompatTextView yourBattingAvgStrikeRateTitleTextView) {
    this.rootView = rootView;
    this.ballsFacedAvgSREditText = ballsFacedAvgSREditText;
    this.ballsFacedTitleTextView = ballsFacedTitleTextView;
    this.calculateTextView = calculateTextView;
    this.enterAvgSRInningsEditText = enterAvgSRInningsEditText;
    this.enterNotOutEditText = enterNotOutEditText;
    this.enterRunsAvgSREditText = enterRunsAvgSREditText;
    this.inningsTitleTextView = inningsTitleTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.llAds = llAds;
    this.notOutTitleTextView = notOutTitleTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
    this.yourBattingAvgSRResultTextView = yourBattingAvgSRResultTextView;
    this.yourBattingAvgSRTitleTextView = yourBattingAvgSRTitleTextView;
    this.yourBattingAvgStrikeRateResultEditText = yourBattingAvgStrikeRateResultEditText;
    this.yourBattingAvgStrikeRateTitleTextView = yourBattingAvgStrikeRateTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams. Callers placing the
   * view inside a container should use the three-argument form.
   */
  @NonNull
  public static BattingAvgStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattingAvgStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. With true, inflate would return the
    // parent instead of the new root, and bind would then search the wrong view. The parent is
    // still passed so it can supply LayoutParams.
    View root = inflater.inflate(R.layout.batting_average_strike_rate_calculator_activity, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattingAvgStrikeRateCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, and the first null breaks out with that id. Reordering
    // these steps changes which id the exception names when several views are absent.
    missingId: {
      id = R.id.ballsFacedAvgSREditText;
      AppCompatEditText ballsFacedAvgSREditText = ViewBindings.findChildViewById(rootView, id);
      if (ballsFacedAvgSREditText == null) {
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

      id = R.id.enterAvgSRInningsEditText;
      AppCompatEditText enterAvgSRInningsEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterAvgSRInningsEditText == null) {
        break missingId;
      }

      id = R.id.enterNotOutEditText;
      AppCompatEditText enterNotOutEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterNotOutEditText == null) {
        break missingId;
      }

      id = R.id.enterRunsAvgSREditText;
      AppCompatEditText enterRunsAvgSREditText = ViewBindings.findChildViewById(rootView, id);
      if (enterRunsAvgSREditText == null) {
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

      id = R.id.yourBattingAvgSRResultTextView;
      AppCompatEditText yourBattingAvgSRResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAvgSRResultTextView == null) {
        break missingId;
      }

      id = R.id.yourBattingAvgSRTitleTextView;
      AppCompatTextView yourBattingAvgSRTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAvgSRTitleTextView == null) {
        break missingId;
      }

      id = R.id.yourBattingAvgStrikeRateResultEditText;
      AppCompatEditText yourBattingAvgStrikeRateResultEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAvgStrikeRateResultEditText == null) {
        break missingId;
      }

      id = R.id.yourBattingAvgStrikeRateTitleTextView;
      AppCompatTextView yourBattingAvgStrikeRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBattingAvgStrikeRateTitleTextView == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new BattingAvgStrikeRateCalculatorBinding((RelativeLayout) rootView,
          ballsFacedAvgSREditText, ballsFacedTitleTextView, calculateTextView,
          enterAvgSRInningsEditText, enterNotOutEditText, enterRunsAvgSREditText,
          inningsTitleTextView, leftArrowImageView, llAds, notOutTitleTextView,
          rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout, titleNameTextView,
          yourBattingAvgSRResultTextView, yourBattingAvgSRTitleTextView,
          yourBattingAvgStrikeRateResultEditText, yourBattingAvgStrikeRateTitleTextView);
    }
    // Only the first missing id is reported; the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the twelve child views of bowling_average_calculator_activity plus its RelativeLayout
 * root. All are final and non-null after bind, so callers can use them directly.
 */
public final class BowlingAverageCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterBowlingSRRunsEditText;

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

  @NonNull
  public final AppCompatEditText wicketsEditText;

  @NonNull
  public final AppCompatTextView wicketsTitleTextView;

  @NonNull
  public final AppCompatEditText yourBowlingAverageResultEditText;

  @NonNull
  public final AppCompatTextView yourBowlingAverageTitleTextView;

  /**
   * Private, so bind is the only way to construct one. Four AppCompatEditText and six
   * AppCompatTextView parameters sit side by side, so a reordering here must be matched in bind or
   * views will be silently misassigned.
   */
  private BowlingAverageCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterBowlingSRRunsEditText,
      @NonNull ImageView leftArrowImageView, @NonNull LinearLayout llAds,
      @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText wicketsEditText, @NonNull AppCompatTextView wicketsTitleTextView,
      @NonNull AppCompatEditText yourBowlingAverageResultEditText,
      @NonNull AppCompatTextView yourBowlingAverageTitleTextView) {
    this.rootView = rootView;
    this.calculateTextView = calculateTextView;
    this.enterBowlingSRRunsEditText = enterBowlingSRRunsEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.llAds = llAds;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
    this.wicketsEditText = wicketsEditText;
    this.wicketsTitleTextView = wicketsTitleTextView;
    this.yourBowlingAverageResultEditText = yourBowlingAverageResultEditText;
    this.yourBowlingAverageTitleTextView = yourBowlingAverageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes get no LayoutParams; use the three-argument
   * form when a container is known.
   */
  @NonNull
  public static BowlingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BowlingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root. With true, inflate
    // would return the parent, and lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.bowling_average_calculator_activity, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BowlingAverageCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first missing view, leaving its id in id. The order here decides which
    // id is named when several are absent.
    missingId: {
      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterBowlingSRRunsEditText;
      AppCompatEditText enterBowlingSRRunsEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterBowlingSRRunsEditText == null) {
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

      id = R.id.wicketsEditText;
      AppCompatEditText wicketsEditText = ViewBindings.findChildViewById(rootView, id);
      if (wicketsEditText == null) {
        break missingId;
      }

      id = R.id.wicketsTitleTextView;
      AppCompatTextView wicketsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wicketsTitleTextView == null) {
        break missingId;
      }

      id = R.id.yourBowlingAverageResultEditText;
      AppCompatEditText yourBowlingAverageResultEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourBowlingAverageResultEditText == null) {
        break missingId;
      }

      id = R.id.yourBowlingAverageTitleTextView;
      AppCompatTextView yourBowlingAverageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBowlingAverageTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new BowlingAverageCalculatorBinding((RelativeLayout) rootView, calculateTextView,
          enterBowlingSRRunsEditText, leftArrowImageView, llAds, rightArrowImageView,
          runsScoredTitleTextView, titleHeaderLayout, titleNameTextView, wicketsEditText,
          wicketsTitleTextView, yourBowlingAverageResultEditText, yourBowlingAverageTitleTextView);
    }
    // Reached only after a null lookup; views after the missing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

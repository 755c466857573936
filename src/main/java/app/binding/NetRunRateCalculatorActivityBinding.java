/*
 * Binds the net run rate calculator screen: a RelativeLayout root with a header, an ads container,
 * title text views, five AppCompatEditText fields and a calculate text view. Either inflate
 * overload inflates the layout and passes its root to bind, which resolves sixteen children by id
 * in a fixed order and builds the binding only when all are present. The first missing child stops
 * the lookups and raises a NullPointerException carrying its resource name. The binding holds
 * nothing but final view references, set once in the private constructor.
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

public final class NetRunRateCalculatorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterTotalRunsScoredEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  /**
   * Filled from the view with id llAds, not from an id named after the field.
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
  public final AppCompatEditText totalOversBowledEditText;

  @NonNull
  public final AppCompatTextView totalOversBowledTitleTextView;

  @NonNull
  public final AppCompatEditText totalRunsConcededEditText;

  @NonNull
  public final AppCompatTextView totalRunsConcededTitleTextView;

  @NonNull
  public final AppCompatTextView totalRunsScoredTitleTextView;

  @NonNull
  public final AppCompatEditText yourNetRunRateResultEditText;

  @NonNull
  public final AppCompatTextView yourNetRunRateTitleTextView;

  /**
   * Seventeen positional parameters, several sharing a type; bind must pass them in exactly this
   * order, since swapping two AppCompatTextView or AppCompatEditText arguments still compiles but
   * binds views to the wrong fields.
   */
  private NetRunRateCalculatorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterTotalRunsScoredEditText,
      @NonNull ImageView leftArrowImageView, @NonNull LinearLayout adsLayout,
      @NonNull AppCompatEditText oversFacedEditText,
      @NonNull AppCompatTextView oversFacedTitleTextView,
      @NonNull ImageView rightArrowImageView, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText totalOversBowledEditText,
      @NonNull AppCompatTextView totalOversBowledTitleTextView,
      @NonNull AppCompatEditText totalRunsConcededEditText,
      @NonNull AppCompatTextView totalRunsConcededTitleTextView,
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
    this.totalOversBowledEditText = totalOversBowledEditText;
    this.totalOversBowledTitleTextView = totalOversBowledTitleTextView;
    this.totalRunsConcededEditText = totalRunsConcededEditText;
    this.totalRunsConcededTitleTextView = totalRunsConcededTitleTextView;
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
  public static NetRunRateCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetRunRateCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so bind receives the layout root; when a parent is
    // given it only supplies layout params here.
    View root = inflater.inflate(R.layout.net_run_rate_calculator_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetRunRateCalculatorActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // First of sixteen checks; a layout lacking this view is reported under this id regardless
      // of which others are also absent.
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

      // The lookup for adsLayout uses the llAds id; keep the two paired when editing the layout or
      // this binding.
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

      // The total overs bowled and runs conceded lookups from here through
      // totalRunsConcededTitleTextView are the four children this binding has beyond those
      // RunRatePerOverActivityBinding resolves; the rest use the same id names.
      id = R.id.totalOversBowledEditText;
      AppCompatEditText totalOversBowledEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalOversBowledEditText == null) {
        break missingId;
      }

      id = R.id.totalOversBowledTitleTextView;
      AppCompatTextView totalOversBowledTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOversBowledTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalRunsConcededEditText;
      AppCompatEditText totalRunsConcededEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalRunsConcededEditText == null) {
        break missingId;
      }

      id = R.id.totalRunsConcededTitleTextView;
      AppCompatTextView totalRunsConcededTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRunsConcededTitleTextView == null) {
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

      // Runs only after every check has passed; the RelativeLayout cast throws ClassCastException
      // if the layout root is of another type, and the argument order must mirror the
      // constructor's parameter list.
      return new NetRunRateCalculatorActivityBinding((RelativeLayout) rootView, calculateTextView,
          enterTotalRunsScoredEditText, leftArrowImageView, adsLayout, oversFacedEditText,
          oversFacedTitleTextView, rightArrowImageView, titleHeaderLayout, titleNameTextView,
          totalOversBowledEditText, totalOversBowledTitleTextView, totalRunsConcededEditText,
          totalRunsConcededTitleTextView, totalRunsScoredTitleTextView, yourNetRunRateResultEditText,
          yourNetRunRateTitleTextView);
    }
    // id holds the identifier of the failing lookup; getResourceName renders it as
    // "package:type/entry", so the message names one view, e.g. the totalRunsConcededEditText
    // entry when that child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

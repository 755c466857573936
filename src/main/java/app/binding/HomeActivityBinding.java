/*
 * Binds the home screen layout, whose root is a ConstraintLayout with a header (back arrow,
 * history icon, title), an ads container and an AnimatedRecyclerView list. Both inflate overloads
 * funnel into bind, which looks up six children by id under the root and constructs the binding
 * only if every one is found. A missing child ends in a NullPointerException naming its resource,
 * and getRoot hands back the root view for use as the screen's content.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import galmebex.livetv.com.R;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedRecyclerView calculatorListRecyclerView;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final ImageView leftArrowImageView;

  /**
   * Filled from the view whose id is llAds; renaming the field or that id in the layout must keep
   * the lookup in bind matched.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Private; bind is the only caller and passes values it has already checked for null.
   */
  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedRecyclerView calculatorListRecyclerView,
      @NonNull ImageView historyImageView, @NonNull ImageView leftArrowImageView,
      @NonNull LinearLayout adsLayout, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView) {
    this.rootView = rootView;
    this.calculatorListRecyclerView = calculatorListRecyclerView;
    this.historyImageView = historyImageView;
    this.leftArrowImageView = leftArrowImageView;
    this.adsLayout = adsLayout;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleNameTextView = titleNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching, when asked, is done by addView below so the
    // view passed to bind is the layout root it expects.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.calculatorListRecyclerView;
      AnimatedRecyclerView calculatorListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorListRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyImageView;
      ImageView historyImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      // The id name differs from the field name adsLayout; this lookup is what fills that field.
      id = R.id.llAds;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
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

      // Reached only after all six checks pass; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new HomeActivityBinding((ConstraintLayout) rootView, calculatorListRecyclerView,
          historyImageView, leftArrowImageView, adsLayout, titleHeaderLayout, titleNameTextView);
    }
    // id is the last value assigned before the break, the first child in this order that was
    // missing; if historyImageView and titleNameTextView are both absent, the message names
    // historyImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

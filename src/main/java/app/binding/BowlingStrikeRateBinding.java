/*
 * Binds the bowling_strike_rate_calculator_activity layout to typed references for its
 * RelativeLayout root and twelve child views, using the same field names, types and ids as the
 * bowling economy binding. Views come in through inflate, which creates the layout and forwards
 * it, or directly through bind for a view that already exists. bind accepts the view only if every
 * one of the twelve ids is found under it. Otherwise it throws a NullPointerException naming the
 * first absent id, and a built instance carries fixed references and nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galmebex.livetv.com.R;

/**
 * Constructed only inside bind, because the constructor is private, so a caller holding an
 * instance can rely on all twelve child fields being non-null.
 */
public final class BowlingStrikeRateBinding implements ViewBinding {
    public final AppCompatEditText ballsEconomyEditText;
    public final AppCompatTextView ballsTitleTextView;
    public final AppCompatTextView calculateTextView;
    public final AppCompatEditText enterBowlingEcoRunsEditText;
    public final ImageView leftArrowImageView;
    public final LinearLayout llAds;
    public final ImageView rightArrowImageView;
    /**
     * Kept private and returned by getRoot. It is the same view given to bind, cast to
     * RelativeLayout there, so a different root type fails with ClassCastException.
     */
    private final RelativeLayout rootView;
    public final AppCompatTextView runsScoredTitleTextView;
    public final RelativeLayout titleHeaderLayout;
    public final AppCompatTextView titleNameTextView;
    public final AppCompatEditText yourBowlingEconomyResultTextView;
    public final AppCompatTextView yourBowlingEconomyTitleTextView;

    /**
     * Copies the root and the twelve children into fields in the order bind supplies them. Several
     * arguments share AppCompatTextView or AppCompatEditText, so argument order, not type, decides
     * which field gets which view.
     */
    private BowlingStrikeRateBinding(RelativeLayout rootView, AppCompatEditText ballsEconomyEditText, AppCompatTextView ballsTitleTextView, AppCompatTextView calculateTextView, AppCompatEditText enterBowlingEcoRunsEditText, ImageView leftArrowImageView, LinearLayout llAds, ImageView rightArrowImageView, AppCompatTextView runsScoredTitleTextView, RelativeLayout titleHeaderLayout, AppCompatTextView titleNameTextView, AppCompatEditText yourBowlingEconomyResultTextView, AppCompatTextView yourBowlingEconomyTitleTextView) {
        this.rootView = rootView;
        this.ballsEconomyEditText = ballsEconomyEditText;
        this.ballsTitleTextView = ballsTitleTextView;
        this.calculateTextView = calculateTextView;
        this.enterBowlingEcoRunsEditText = enterBowlingEcoRunsEditText;
        this.leftArrowImageView = leftArrowImageView;
        this.llAds = llAds;
        this.rightArrowImageView = rightArrowImageView;
        this.runsScoredTitleTextView = runsScoredTitleTextView;
        this.titleHeaderLayout = titleHeaderLayout;
        this.titleNameTextView = titleNameTextView;
        this.yourBowlingEconomyResultTextView = yourBowlingEconomyResultTextView;
        this.yourBowlingEconomyTitleTextView = yourBowlingEconomyTitleTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching, so the root's layout_
     * attributes have no container to become LayoutParams.
     */
    public static BowlingStrikeRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BowlingStrikeRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout's root
        // even when a parent is given, which bind requires. The parent only contributes
        // LayoutParams.
        View view = inflater.inflate(R.layout.bowling_strike_rate_calculator_activity, parent, false);
        if (attachToParent) {
            // Manual attach after inflation; a true flag assumes a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The nested ifs form a chain: a non-null result opens the next lookup, and the constructor
     * call sits in the innermost block, reached only when all twelve succeed.
     */
    public static BowlingStrikeRateBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ballsEconomyEditText;
        // findChildViewById scans below the given view and returns null for an absent id. A found
        // view of the wrong class throws ClassCastException at this cast rather than reaching the
        // throw at the end.
        AppCompatEditText ballsEconomyEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.ballsEconomyEditText);
        if (ballsEconomyEditText != null) {
            id = R.id.ballsTitleTextView;
            AppCompatTextView ballsTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ballsTitleTextView);
            if (ballsTitleTextView != null) {
                // Example: if calculateTextView is missing, two lookups have succeeded, id is
                // R.id.calculateTextView, and the nine ids after it are never searched.
                id = R.id.calculateTextView;
                AppCompatTextView calculateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.calculateTextView);
                if (calculateTextView != null) {
                    id = R.id.enterBowlingEcoRunsEditText;
                    AppCompatEditText enterBowlingEcoRunsEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.enterBowlingEcoRunsEditText);
                    if (enterBowlingEcoRunsEditText != null) {
                        id = R.id.leftArrowImageView;
                        ImageView leftArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leftArrowImageView);
                        if (leftArrowImageView != null) {
                            id = R.id.llAds;
                            LinearLayout llAds = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAds);
                            if (llAds != null) {
                                id = R.id.rightArrowImageView;
                                ImageView rightArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rightArrowImageView);
                                if (rightArrowImageView != null) {
                                    id = R.id.runsScoredTitleTextView;
                                    AppCompatTextView runsScoredTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.runsScoredTitleTextView);
                                    if (runsScoredTitleTextView != null) {
                                        id = R.id.titleHeaderLayout;
                                        RelativeLayout titleHeaderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.titleHeaderLayout);
                                        if (titleHeaderLayout != null) {
                                            id = R.id.titleNameTextView;
                                            AppCompatTextView titleNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleNameTextView);
                                            if (titleNameTextView != null) {
                                                id = R.id.yourBowlingEconomyResultTextView;
                                                AppCompatEditText yourBowlingEconomyResultTextView = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.yourBowlingEconomyResultTextView);
                                                if (yourBowlingEconomyResultTextView != null) {
                                                    // Setting id before the search is what makes the
                                                    // report accurate. If it were assigned after, a
                                                    // failure here would name
                                                    // yourBowlingEconomyResultTextView, which was found.
                                                    id = R.id.yourBowlingEconomyTitleTextView;
                                                    AppCompatTextView yourBowlingEconomyTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.yourBowlingEconomyTitleTextView);
                                                    if (yourBowlingEconomyTitleTextView != null) {
                                                        // Every child is non-null at this point, so the
                                                        // constructor does no checks of its own.
                                                        return new BowlingStrikeRateBinding((RelativeLayout) view, ballsEconomyEditText, ballsTitleTextView, calculateTextView, enterBowlingEcoRunsEditText, leftArrowImageView, llAds, rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout, titleNameTextView, yourBowlingEconomyResultTextView, yourBowlingEconomyTitleTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever if failed first. The exception names one missing id,
        // so a layout lacking several views reports them one at a time across runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

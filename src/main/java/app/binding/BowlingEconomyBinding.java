/*
 * Wraps the bowling_economy_calculator_activity layout and holds typed references to twelve of its
 * child views plus the RelativeLayout root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id in a fixed order and builds the object only when all twelve are found.
 * A missing child stops the lookups and raises a NullPointerException naming that id, and the
 * references never change after construction.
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
 * Instances come only from bind, because the constructor is private, and getRoot meets the
 * ViewBinding contract with the same root that bind received.
 */
public final class BowlingEconomyBinding implements ViewBinding {
    /**
     * Each public child field is final and is filled once with the view that bind found under the
     * id of the same name, so it is never null on a built instance.
     */
    public final AppCompatEditText ballsEconomyEditText;
    public final AppCompatTextView ballsTitleTextView;
    public final AppCompatTextView calculateTextView;
    public final AppCompatEditText enterBowlingEcoRunsEditText;
    public final ImageView leftArrowImageView;
    public final LinearLayout llAds;
    public final ImageView rightArrowImageView;
    /**
     * Private, unlike the child fields, and read through getRoot. Its type follows from the cast
     * in bind, which throws ClassCastException if the passed view is not a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final AppCompatTextView runsScoredTitleTextView;
    public final RelativeLayout titleHeaderLayout;
    public final AppCompatTextView titleNameTextView;
    public final AppCompatEditText yourBowlingEconomyResultTextView;
    public final AppCompatTextView yourBowlingEconomyTitleTextView;

    /**
     * Only stores its arguments, since bind has already made every check. bind passes the views in
     * the same order as the fields listed here, root first.
     */
    private BowlingEconomyBinding(RelativeLayout rootView, AppCompatEditText ballsEconomyEditText, AppCompatTextView ballsTitleTextView, AppCompatTextView calculateTextView, AppCompatEditText enterBowlingEcoRunsEditText, ImageView leftArrowImageView, LinearLayout llAds, ImageView rightArrowImageView, AppCompatTextView runsScoredTitleTextView, RelativeLayout titleHeaderLayout, AppCompatTextView titleNameTextView, AppCompatEditText yourBowlingEconomyResultTextView, AppCompatTextView yourBowlingEconomyTitleTextView) {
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

    /**
     * The covariant return narrows ViewBinding's View to RelativeLayout, so callers get the root
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout root's layout_ attributes are not turned into
     * LayoutParams and the view comes back unattached.
     */
    public static BowlingEconomyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BowlingEconomyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // instead of the inflated root, and bind needs that root. A given parent still supplies
        // LayoutParams for the root.
        View view = inflater.inflate(R.layout.bowling_economy_calculator_activity, parent, false);
        if (attachToParent) {
            // Attaching is done by hand so that the inflated root can still be handed to bind. A
            // true flag requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Walks the twelve ids in nesting order: each hit leads one level deeper, and the innermost
     * level builds the binding, while any null skips every remaining block and reaches the throw.
     */
    public static BowlingEconomyBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ballsEconomyEditText;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when nothing has the id. A view of another type under the id fails this cast with
        // ClassCastException instead.
        AppCompatEditText ballsEconomyEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.ballsEconomyEditText);
        if (ballsEconomyEditText != null) {
            id = R.id.ballsTitleTextView;
            AppCompatTextView ballsTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ballsTitleTextView);
            if (ballsTitleTextView != null) {
                id = R.id.calculateTextView;
                AppCompatTextView calculateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.calculateTextView);
                if (calculateTextView != null) {
                    id = R.id.enterBowlingEcoRunsEditText;
                    AppCompatEditText enterBowlingEcoRunsEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.enterBowlingEcoRunsEditText);
                    if (enterBowlingEcoRunsEditText != null) {
                        id = R.id.leftArrowImageView;
                        ImageView leftArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leftArrowImageView);
                        if (leftArrowImageView != null) {
                            // Example: if llAds is absent, id already holds R.id.llAds, the check
                            // below fails, and control falls past all enclosing blocks to the
                            // throw. The six lookups after it never run.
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
                                                    id = R.id.yourBowlingEconomyTitleTextView;
                                                    AppCompatTextView yourBowlingEconomyTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.yourBowlingEconomyTitleTextView);
                                                    if (yourBowlingEconomyTitleTextView != null) {
                                                        // Reached only when all twelve lookups have returned
                                                        // views; the root cast here is the last check.
                                                        return new BowlingEconomyBinding((RelativeLayout) view, ballsEconomyEditText, ballsTitleTextView, calculateTextView, enterBowlingEcoRunsEditText, leftArrowImageView, llAds, rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout, titleNameTextView, yourBowlingEconomyResultTextView, yourBowlingEconomyTitleTextView);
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
        // id holds whichever id was assigned just before the failing lookup, so the message names
        // only the first missing view. getResourceName turns it into a readable package:type/entry
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

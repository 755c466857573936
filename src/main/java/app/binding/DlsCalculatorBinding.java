/*
 * Wraps the dls_calculator_activity layout, whose root is a LinearLayout, and holds typed
 * references to 37 of its child views: edit fields, their title texts, two CardViews, several
 * LinearLayout groups and image views. Both inflate methods produce a view and hand it to bind,
 * which is also the entry point for a view inflated elsewhere. bind looks up every child by id in
 * a fixed order and calls the private constructor only when all 37 are present. The first missing
 * id ends the search with a NullPointerException naming it, and after construction the object only
 * exposes its final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galmebex.livetv.com.R;

/**
 * There is no public constructor, so a DlsCalculatorBinding always comes from bind and always has
 * all 37 child references set.
 */
public final class DlsCalculatorBinding implements ViewBinding {
    /**
     * Each child field is assigned once from the view found under the id of the same name. The
     * field type is the type bind casts to, so the layout must use that class or a subclass for
     * each id.
     */
    public final AppCompatTextView calculateTextView;
    public final ImageView chartImageView;
    public final ImageView downArrowImageView;
    public final AppCompatEditText enterRunsEditText;
    public final AppCompatTextView enterRunsTitleTextView;
    public final AppCompatTextView interruptionTitleTextView;
    /**
     * Has the same id name as leftArrowImageView in the bowling bindings. Like every field here,
     * it is only referenced, never configured, by this class.
     */
    public final ImageView leftArrowImageView;
    public final AppCompatTextView matchTypeTitleTextView;
    public final ImageView odiChooseImageView;
    public final LinearLayout odiSelectionLayout;
    public final AppCompatTextView odiTextView;
    /**
     * The AppCompatEditText fields give access to the view objects only; this class never reads,
     * writes or checks their text.
     */
    public final AppCompatEditText oversAvailableEditText;
    public final AppCompatTextView oversAvailableTitleTextView;
    public final AppCompatEditText oversRemainingAfterInterruptionEditText;
    public final AppCompatTextView oversRemainingAfterInterruptionTitleTextView;
    public final AppCompatEditText oversRemainingInterruptionEditText;
    public final AppCompatTextView oversRemainingInterruptionTitleTextView;
    /**
     * Private and typed LinearLayout because bind casts the view it receives to LinearLayout.
     * Fields such as titleHeaderLayout are RelativeLayouts found inside it, not the root.
     */
    private final LinearLayout rootView;
    public final LinearLayout selectInterruptionLayout;
    public final AppCompatTextView selectYourInterruptionTextView;
    public final ImageView t20ChooseImageView;
    public final LinearLayout t20SelectionLayout;
    public final AppCompatTextView t20TextView;
    public final AppCompatEditText team2EnterRunsEditText;
    public final AppCompatTextView team2EnterRunsTitleTextView;
    public final AppCompatEditText team2OversAvailableEditText;
    public final AppCompatTextView team2OversAvailableTitleTextView;
    public final AppCompatEditText team2WicketsLostEditText;
    public final AppCompatTextView team2WicketsLostTitleTextView;
    /**
     * CardView comes from androidx.cardview and extends FrameLayout, so a plain FrameLayout under
     * this id would still fail the cast in bind.
     */
    public final CardView teamOneCardView;
    public final AppCompatTextView teamOneTitleTextView;
    public final CardView teamTwoCardView;
    public final AppCompatTextView teamTwoTitleTextView;
    public final RelativeLayout titleHeaderLayout;
    public final AppCompatTextView titleNameTextView;
    /**
     * Four fields hold LinearLayout containers (odiSelectionLayout, selectInterruptionLayout,
     * t20SelectionLayout, tossTeamsLayout), separate from the LinearLayout root held in rootView.
     */
    public final LinearLayout tossTeamsLayout;
    public final AppCompatEditText wicketsLostEditText;
    public final AppCompatTextView wicketsLostTitleTextView;

    /**
     * Takes the root first and then the 37 children in the same order as the lookups in bind. The
     * arguments are positional and many share a type, so swapping two AppCompatEditText arguments
     * would still compile but would cross the fields.
     */
    private DlsCalculatorBinding(LinearLayout rootView, AppCompatTextView calculateTextView, ImageView chartImageView, ImageView downArrowImageView, AppCompatEditText enterRunsEditText, AppCompatTextView enterRunsTitleTextView, AppCompatTextView interruptionTitleTextView, ImageView leftArrowImageView, AppCompatTextView matchTypeTitleTextView, ImageView odiChooseImageView, LinearLayout odiSelectionLayout, AppCompatTextView odiTextView, AppCompatEditText oversAvailableEditText, AppCompatTextView oversAvailableTitleTextView, AppCompatEditText oversRemainingAfterInterruptionEditText, AppCompatTextView oversRemainingAfterInterruptionTitleTextView, AppCompatEditText oversRemainingInterruptionEditText, AppCompatTextView oversRemainingInterruptionTitleTextView, LinearLayout selectInterruptionLayout, AppCompatTextView selectYourInterruptionTextView, ImageView t20ChooseImageView, LinearLayout t20SelectionLayout, AppCompatTextView t20TextView, AppCompatEditText team2EnterRunsEditText, AppCompatTextView team2EnterRunsTitleTextView, AppCompatEditText team2OversAvailableEditText, AppCompatTextView team2OversAvailableTitleTextView, AppCompatEditText team2WicketsLostEditText, AppCompatTextView team2WicketsLostTitleTextView, CardView teamOneCardView, AppCompatTextView teamOneTitleTextView, CardView teamTwoCardView, AppCompatTextView teamTwoTitleTextView, RelativeLayout titleHeaderLayout, AppCompatTextView titleNameTextView, LinearLayout tossTeamsLayout, AppCompatEditText wicketsLostEditText, AppCompatTextView wicketsLostTitleTextView) {
        // Plain assignment with no null checks, because bind only calls the constructor after
        // every lookup has returned non-null.
        this.rootView = rootView;
        this.calculateTextView = calculateTextView;
        this.chartImageView = chartImageView;
        this.downArrowImageView = downArrowImageView;
        this.enterRunsEditText = enterRunsEditText;
        this.enterRunsTitleTextView = enterRunsTitleTextView;
        this.interruptionTitleTextView = interruptionTitleTextView;
        this.leftArrowImageView = leftArrowImageView;
        this.matchTypeTitleTextView = matchTypeTitleTextView;
        this.odiChooseImageView = odiChooseImageView;
        this.odiSelectionLayout = odiSelectionLayout;
        this.odiTextView = odiTextView;
        this.oversAvailableEditText = oversAvailableEditText;
        this.oversAvailableTitleTextView = oversAvailableTitleTextView;
        this.oversRemainingAfterInterruptionEditText = oversRemainingAfterInterruptionEditText;
        this.oversRemainingAfterInterruptionTitleTextView = oversRemainingAfterInterruptionTitleTextView;
        this.oversRemainingInterruptionEditText = oversRemainingInterruptionEditText;
        this.oversRemainingInterruptionTitleTextView = oversRemainingInterruptionTitleTextView;
        this.selectInterruptionLayout = selectInterruptionLayout;
        this.selectYourInterruptionTextView = selectYourInterruptionTextView;
        this.t20ChooseImageView = t20ChooseImageView;
        this.t20SelectionLayout = t20SelectionLayout;
        this.t20TextView = t20TextView;
        this.team2EnterRunsEditText = team2EnterRunsEditText;
        this.team2EnterRunsTitleTextView = team2EnterRunsTitleTextView;
        this.team2OversAvailableEditText = team2OversAvailableEditText;
        this.team2OversAvailableTitleTextView = team2OversAvailableTitleTextView;
        this.team2WicketsLostEditText = team2WicketsLostEditText;
        this.team2WicketsLostTitleTextView = team2WicketsLostTitleTextView;
        this.teamOneCardView = teamOneCardView;
        this.teamOneTitleTextView = teamOneTitleTextView;
        this.teamTwoCardView = teamTwoCardView;
        this.teamTwoTitleTextView = teamTwoTitleTextView;
        this.titleHeaderLayout = titleHeaderLayout;
        this.titleNameTextView = titleNameTextView;
        this.tossTeamsLayout = tossTeamsLayout;
        this.wicketsLostEditText = wicketsLostEditText;
        this.wicketsLostTitleTextView = wicketsLostTitleTextView;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, narrowed from View through the
     * covariant return type.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the layout root's layout_ attributes have no container to build
     * LayoutParams from, and the view comes back detached.
     */
    public static DlsCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DlsCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated LinearLayout
        // itself. With true it would return the parent, and the cast in bind would then apply to
        // the parent.
        View view = inflater.inflate(R.layout.dls_calculator_activity, parent, false);
        if (attachToParent) {
            // Added after inflation, at the end of the parent's children, with the LayoutParams
            // the parent supplied during inflate. attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks 37 ids one by one, each nested inside the success of the previous one, so the order
     * decides both the failure point and the work done. The first absent id decides the exception,
     * and the views after it are never searched.
     */
    public static DlsCalculatorBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.calculateTextView;
        // A view with no children, one that is not a ViewGroup, makes findChildViewById return
        // null here, so such input fails on calculateTextView before anything else is tried.
        AppCompatTextView calculateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.calculateTextView);
        if (calculateTextView != null) {
            id = R.id.chartImageView;
            // Each lookup repeats a descendant search from the root and takes the first match in
            // child order, so an id duplicated in the layout binds only one of the copies.
            ImageView chartImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.chartImageView);
            if (chartImageView != null) {
                id = R.id.downArrowImageView;
                // From here on, every step first moves id forward and then searches. Reversing the
                // two would make a failure report the previous view, which was already found.
                ImageView downArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.downArrowImageView);
                if (downArrowImageView != null) {
                    id = R.id.enterRunsEditText;
                    // The cast targets AppCompatEditText, so a plain EditText under this id would
                    // throw ClassCastException here instead of the NullPointerException at the
                    // end.
                    AppCompatEditText enterRunsEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.enterRunsEditText);
                    if (enterRunsEditText != null) {
                        id = R.id.enterRunsTitleTextView;
                        // Title text views are required just as strictly as the edit fields, so a
                        // layout that drops a label fails the same way as one that drops an input.
                        AppCompatTextView enterRunsTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.enterRunsTitleTextView);
                        if (enterRunsTitleTextView != null) {
                            id = R.id.interruptionTitleTextView;
                            // Example: if interruptionTitleTextView is absent, five views have
                            // been found, id equals R.id.interruptionTitleTextView, and the 31
                            // lookups after it are skipped.
                            AppCompatTextView interruptionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.interruptionTitleTextView);
                            if (interruptionTitleTextView != null) {
                                id = R.id.leftArrowImageView;
                                // Declared as ImageView, so a subclass such as AppCompatImageView
                                // under this id would still pass the cast.
                                ImageView leftArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leftArrowImageView);
                                if (leftArrowImageView != null) {
                                    id = R.id.matchTypeTitleTextView;
                                    // Example: for a layout holding every id except this one, bind
                                    // returns nothing, and the exception message ends with the
                                    // entry name matchTypeTitleTextView.
                                    AppCompatTextView matchTypeTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.matchTypeTitleTextView);
                                    if (matchTypeTitleTextView != null) {
                                        id = R.id.odiChooseImageView;
                                        ImageView odiChooseImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.odiChooseImageView);
                                        if (odiChooseImageView != null) {
                                            id = R.id.odiSelectionLayout;
                                            // Must be a LinearLayout or a subclass. The chooser
                                            // image and text looked up around it are searched from
                                            // the root, not from inside this layout, so they need
                                            // not be its children.
                                            LinearLayout odiSelectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odiSelectionLayout);
                                            if (odiSelectionLayout != null) {
                                                id = R.id.odiTextView;
                                                // If odiTextView is missing, the ten views already
                                                // found are dropped with the method's locals, and
                                                // none of them is kept.
                                                AppCompatTextView odiTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.odiTextView);
                                                if (odiTextView != null) {
                                                    id = R.id.oversAvailableEditText;
                                                    // At this depth twelve lookups have run. A failure
                                                    // here reports oversAvailableEditText and leaves 25
                                                    // ids unchecked, so a layout missing several views
                                                    // shows them one per run.
                                                    AppCompatEditText oversAvailableEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.oversAvailableEditText);
                                                    if (oversAvailableEditText != null) {
                                                        id = R.id.oversAvailableTitleTextView;
                                                        AppCompatTextView oversAvailableTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.oversAvailableTitleTextView);
                                                        if (oversAvailableTitleTextView != null) {
                                                            id = R.id.oversRemainingAfterInterruptionEditText;
                                                            // Ids that share a prefix, such as
                                                            // oversRemainingAfterInterruption and
                                                            // oversRemainingInterruption, are separate
                                                            // resources, and each is matched by its exact id
                                                            // value.
                                                            AppCompatEditText oversRemainingAfterInterruptionEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.oversRemainingAfterInterruptionEditText);
                                                            if (oversRemainingAfterInterruptionEditText != null) {
                                                                id = R.id.oversRemainingAfterInterruptionTitleTextView;
                                                                // Depth grows by one block per id, and the return
                                                                // sits 37 levels in. Every closing brace below only
                                                                // ends these checks, and all of them lead to the
                                                                // throw.
                                                                AppCompatTextView oversRemainingAfterInterruptionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.oversRemainingAfterInterruptionTitleTextView);
                                                                if (oversRemainingAfterInterruptionTitleTextView != null) {
                                                                    id = R.id.oversRemainingInterruptionEditText;
                                                                    // Example: if oversRemainingInterruptionEditText is
                                                                    // absent, the message names it even though the
                                                                    // similarly named
                                                                    // oversRemainingAfterInterruptionEditText, looked up
                                                                    // two steps earlier, was found.
                                                                    AppCompatEditText oversRemainingInterruptionEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.oversRemainingInterruptionEditText);
                                                                    if (oversRemainingInterruptionEditText != null) {
                                                                        id = R.id.oversRemainingInterruptionTitleTextView;
                                                                        AppCompatTextView oversRemainingInterruptionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.oversRemainingInterruptionTitleTextView);
                                                                        if (oversRemainingInterruptionTitleTextView != null) {
                                                                            id = R.id.selectInterruptionLayout;
                                                                            LinearLayout selectInterruptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectInterruptionLayout);
                                                                            if (selectInterruptionLayout != null) {
                                                                                id = R.id.selectYourInterruptionTextView;
                                                                                // Example: failing at
                                                                                // selectYourInterruptionTextView, the nineteenth id,
                                                                                // means 18 lookups succeeded and 18 remain
                                                                                // unchecked.
                                                                                AppCompatTextView selectYourInterruptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.selectYourInterruptionTextView);
                                                                                if (selectYourInterruptionTextView != null) {
                                                                                    id = R.id.t20ChooseImageView;
                                                                                    // Both chooser image views, odiChooseImageView
                                                                                    // earlier and this one, are plain ImageView
                                                                                    // references, and this class sets no image or
                                                                                    // listener on them.
                                                                                    ImageView t20ChooseImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.t20ChooseImageView);
                                                                                    if (t20ChooseImageView != null) {
                                                                                        id = R.id.t20SelectionLayout;
                                                                                        // Fetched the same way as odiSelectionLayout. Both
                                                                                        // must exist, since the binding has no optional
                                                                                        // fields and a null never reaches the constructor.
                                                                                        LinearLayout t20SelectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.t20SelectionLayout);
                                                                                        if (t20SelectionLayout != null) {
                                                                                            id = R.id.t20TextView;
                                                                                            AppCompatTextView t20TextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t20TextView);
                                                                                            if (t20TextView != null) {
                                                                                                id = R.id.team2EnterRunsEditText;
                                                                                                // The lookups run in alphabetical order of the ids,
                                                                                                // so the team2 entries come before teamOne and
                                                                                                // teamTwo, whatever their place on screen.
                                                                                                AppCompatEditText team2EnterRunsEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.team2EnterRunsEditText);
                                                                                                if (team2EnterRunsEditText != null) {
                                                                                                    id = R.id.team2EnterRunsTitleTextView;
                                                                                                    AppCompatTextView team2EnterRunsTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.team2EnterRunsTitleTextView);
                                                                                                    if (team2EnterRunsTitleTextView != null) {
                                                                                                        id = R.id.team2OversAvailableEditText;
                                                                                                        AppCompatEditText team2OversAvailableEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.team2OversAvailableEditText);
                                                                                                        if (team2OversAvailableEditText != null) {
                                                                                                            id = R.id.team2OversAvailableTitleTextView;
                                                                                                            // Example: a layout missing both
                                                                                                            // team2OversAvailableTitleTextView and
                                                                                                            // wicketsLostEditText reports only the former, the
                                                                                                            // 26th id, because the 36th is never reached.
                                                                                                            AppCompatTextView team2OversAvailableTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.team2OversAvailableTitleTextView);
                                                                                                            if (team2OversAvailableTitleTextView != null) {
                                                                                                                id = R.id.team2WicketsLostEditText;
                                                                                                                AppCompatEditText team2WicketsLostEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.team2WicketsLostEditText);
                                                                                                                if (team2WicketsLostEditText != null) {
                                                                                                                    id = R.id.team2WicketsLostTitleTextView;
                                                                                                                    AppCompatTextView team2WicketsLostTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.team2WicketsLostTitleTextView);
                                                                                                                    if (team2WicketsLostTitleTextView != null) {
                                                                                                                        id = R.id.teamOneCardView;
                                                                                                                        // Example: failing here, at the 29th id, reports
                                                                                                                        // teamOneCardView after 28 successful lookups, with
                                                                                                                        // eight still unchecked.
                                                                                                                        CardView teamOneCardView = (CardView) ViewBindings.findChildViewById(view, R.id.teamOneCardView);
                                                                                                                        if (teamOneCardView != null) {
                                                                                                                            id = R.id.teamOneTitleTextView;
                                                                                                                            AppCompatTextView teamOneTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.teamOneTitleTextView);
                                                                                                                            if (teamOneTitleTextView != null) {
                                                                                                                                id = R.id.teamTwoCardView;
                                                                                                                                CardView teamTwoCardView = (CardView) ViewBindings.findChildViewById(view, R.id.teamTwoCardView);
                                                                                                                                if (teamTwoCardView != null) {
                                                                                                                                    id = R.id.teamTwoTitleTextView;
                                                                                                                                    AppCompatTextView teamTwoTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.teamTwoTitleTextView);
                                                                                                                                    if (teamTwoTitleTextView != null) {
                                                                                                                                        id = R.id.titleHeaderLayout;
                                                                                                                                        // A RelativeLayout inside the LinearLayout root. The
                                                                                                                                        // two types differ and are cast separately, the root
                                                                                                                                        // only at construction.
                                                                                                                                        RelativeLayout titleHeaderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.titleHeaderLayout);
                                                                                                                                        if (titleHeaderLayout != null) {
                                                                                                                                            id = R.id.titleNameTextView;
                                                                                                                                            // Id names such as titleNameTextView,
                                                                                                                                            // leftArrowImageView and calculateTextView also
                                                                                                                                            // appear in the bowling bindings. Each resolves
                                                                                                                                            // against the view passed to its own bind, so
                                                                                                                                            // sharing a name does not mean sharing a view.
                                                                                                                                            AppCompatTextView titleNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleNameTextView);
                                                                                                                                            if (titleNameTextView != null) {
                                                                                                                                                id = R.id.tossTeamsLayout;
                                                                                                                                                LinearLayout tossTeamsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tossTeamsLayout);
                                                                                                                                                if (tossTeamsLayout != null) {
                                                                                                                                                    id = R.id.wicketsLostEditText;
                                                                                                                                                    AppCompatEditText wicketsLostEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.wicketsLostEditText);
                                                                                                                                                    if (wicketsLostEditText != null) {
                                                                                                                                                        id = R.id.wicketsLostTitleTextView;
                                                                                                                                                        // The last id: once it is found, all 37 lookups have
                                                                                                                                                        // returned non-null views, and the method moves to
                                                                                                                                                        // construction.
                                                                                                                                                        AppCompatTextView wicketsLostTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.wicketsLostTitleTextView);
                                                                                                                                                        if (wicketsLostTitleTextView != null) {
                                                                                                                                                            // The root cast happens only here, after every child
                                                                                                                                                            // was found. So a wrong root type surfaces as
                                                                                                                                                            // ClassCastException, and only for a layout that has
                                                                                                                                                            // every id.
                                                                                                                                                            return new DlsCalculatorBinding((LinearLayout) view, calculateTextView, chartImageView, downArrowImageView, enterRunsEditText, enterRunsTitleTextView, interruptionTitleTextView, leftArrowImageView, matchTypeTitleTextView, odiChooseImageView, odiSelectionLayout, odiTextView, oversAvailableEditText, oversAvailableTitleTextView, oversRemainingAfterInterruptionEditText, oversRemainingAfterInterruptionTitleTextView, oversRemainingInterruptionEditText, oversRemainingInterruptionTitleTextView, selectInterruptionLayout, selectYourInterruptionTextView, t20ChooseImageView, t20SelectionLayout, t20TextView, team2EnterRunsEditText, team2EnterRunsTitleTextView, team2OversAvailableEditText, team2OversAvailableTitleTextView, team2WicketsLostEditText, team2WicketsLostTitleTextView, teamOneCardView, teamOneTitleTextView, teamTwoCardView, teamTwoTitleTextView, titleHeaderLayout, titleNameTextView, tossTeamsLayout, wicketsLostEditText, wicketsLostTitleTextView);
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
        }
        // Single exit for all 37 failure branches: id names the first absent view, and
        // getResourceName formats it as package:type/entry. As a NullPointerException it is
        // unchecked, so inflate and bind declare nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

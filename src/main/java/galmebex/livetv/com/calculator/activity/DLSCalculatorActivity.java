/*
 * Runs a calculator input screen whose layout is sized entirely in code and whose form fields
 * change with the kind of interruption the user picks. setupViews may first show the shared
 * interstitial ad. It then derives unitSize from the inherited screenWidth, scales every header,
 * card, input and button from it, and registers the activity as click listener last. Clicks go
 * through onClick to finish, the chart popup menu, the two format toggles or the interruption
 * dialog. The dialog lists five interruption titles through CalculatorAdapter; the chosen title
 * returns through onResultReceived, which dismisses the stored dialog and toggles field
 * visibility, while chart menu choices open DLSCalculatorChartActivity with an imageType extra.
 */
package galmebex.livetv.com.calculator.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CalculatorAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.binding.DlsCalculatorBinding;
import app.binding.InterruptionPopupBinding;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;
import listeners.OnCalculatorSelectListener;
import models.CalculatorItem;

import java.util.ArrayList;

/**
 * Receives view clicks through onClick, because setupViews passes this activity to
 * setOnClickListener. It is also handed to CalculatorAdapter as the OnCalculatorSelectListener, so
 * picks from the interruption dialog arrive in onResultReceived.
 */
public class DLSCalculatorActivity extends BaseActivity implements OnCalculatorSelectListener {

    /**
     * Assigned only in createBinding, and every other method dereferences it, so createBinding
     * must have run before setupViews or any click handler.
     */
    private DlsCalculatorBinding binding7;
    /**
     * Stays 0.0 until the user taps one of the two format icons; after that it holds 245.00 or
     * 125.0, and the last tapped format wins.
     */
    private double resourceValue = 0.0;
    /**
     * Holds the most recent interruption dialog so onResultReceived can dismiss it after a pick;
     * each showInterruptionPopup call replaces it with a new instance.
     */
    private AlertDialog dialog;
    // Base spacing unit, derived from the screen width
    private int unitSize = 0;

    /**
     * Builds a fresh menu on every tap, anchored to chartImageView, and routes item clicks to
     * onChartMenuItemClicked through a method reference.
     */
    private void showChartMenu() {
        try {
            PopupMenu popupMenu = new PopupMenu(this, binding7.chartImageView);
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.dls_chart_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(this::onChartMenuItemClicked);
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids with no case fall through with no effect.
        int viewId = view.getId();
        switch (viewId) {
            case R.id.leftArrowImageView:
                // finish closes only this screen and returns to whatever launched it.
                finish();
                break;
            case R.id.chartImageView:
                showChartMenu();
                break;
            case R.id.odiChooseImageView:
                selectOdiFormat();
                break;
            case R.id.t20ChooseImageView:
                selectT20Format();
                break;
            case R.id.selectInterruptionLayout:
                showInterruptionPopup();
                break;
        }
    }

    /**
     * Makes the two format icons act as a radio pair: the odi icon gets the checked drawable
     * tinted app_color, and the t20 icon gets the unchecked drawable tinted color_hint.
     */
    private void selectOdiFormat() {
        binding7.odiChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_circle, null));
        binding7.odiChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.app_color, null));
        binding7.t20ChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck_circle, null));
        binding7.t20ChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.color_hint, null));
        resourceValue = 245.00;
    }

    /**
     * Mirror of selectOdiFormat with the two icons' roles swapped, storing 125.0 instead of
     * 245.00.
     */
    private void selectT20Format() {
        binding7.odiChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck_circle, null));
        binding7.odiChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.color_hint, null));
        binding7.t20ChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_circle, null));
        binding7.t20ChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.app_color, null));
        resourceValue = 125.0;
    }

    /**
     * Relies on unitSize set by setupViews. The click listener that leads here is registered only
     * at the end of setupViews, after unitSize is computed, so on this path the sizes below are
     * never multiplied by 0.
     */
    private void showInterruptionPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            InterruptionPopupBinding popupBinding = InterruptionPopupBinding.inflate(getLayoutInflater(), null, false);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(popupBinding.getRoot());
            // The dialog is created before it is shown so that the close listener and the window
            // settings below can refer to it.
            dialog = alertDialogBuilder.create();

            RelativeLayout.LayoutParams headerTitleParams = (RelativeLayout.LayoutParams) popupBinding.selectInterruptionTitleTextView.getLayoutParams();
            // With unitSize 16, from a 1080 px wide screen, the title gets 32 px margins on the
            // left, top and right and 24 px below.
            headerTitleParams.setMargins(2 * unitSize, 2 * unitSize, 2 * unitSize, (int) (1.5 * unitSize));
            popupBinding.selectInterruptionTitleTextView.setLayoutParams(headerTitleParams);

            RelativeLayout.LayoutParams closeImageParams = (RelativeLayout.LayoutParams) popupBinding.closeImageView.getLayoutParams();
            // The close button is a square of 8 units, 128 px at unitSize 16; 2-unit padding on
            // each side leaves 64 px for the icon.
            closeImageParams.width = 8 * unitSize;
            closeImageParams.height = 8 * unitSize;
            popupBinding.closeImageView.setLayoutParams(closeImageParams);
            popupBinding.closeImageView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);

            LinearLayout.LayoutParams intrpCardParams = (LinearLayout.LayoutParams) popupBinding.interruptionPopupCardView.getLayoutParams();
            intrpCardParams.setMargins(3 * unitSize, (int) (1.5 * unitSize), 3 * unitSize, (int) (1.5 * unitSize));
            popupBinding.interruptionPopupCardView.setLayoutParams(intrpCardParams);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            popupBinding.interruptionRecyclerView.setLayoutManager(mLayoutManager);
            // The item list is built once per dialog and never modified afterwards, so a fixed
            // size is declared.
            popupBinding.interruptionRecyclerView.setHasFixedSize(true);

            // A title changed here but not in onResultReceived still updates the label and
            // dismisses the dialog, but leaves every field's visibility as it was.
            ArrayList<CalculatorItem> calculatorItemArrayList = new ArrayList<>();
            calculatorItemArrayList.add(new CalculatorItem("Team 1's innings interrupted"));
            calculatorItemArrayList.add(new CalculatorItem("Team 2's innings interrupted"));
            calculatorItemArrayList.add(new CalculatorItem("Team 1's innings cut short"));
            calculatorItemArrayList.add(new CalculatorItem("Team 2's innings delayed"));
            calculatorItemArrayList.add(new CalculatorItem("Team 2's innings cut short"));

            // The activity is passed both as context and as the OnCalculatorSelectListener,
            // together with the inherited screenWidth.
            RecyclerView.Adapter<?> mAdapter = new CalculatorAdapter(this, calculatorItemArrayList, screenWidth, this);
            popupBinding.interruptionRecyclerView.setAdapter(mAdapter);

            // Reads the dialog field at click time, which by then points at this dialog unless
            // another popup has been built since.
            popupBinding.closeImageView.setOnClickListener(view -> dialog.dismiss());

            // Must come before show, because window features can only be requested before the
            // dialog's content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (dialog.getWindow() != null) {
                // A transparent window background removes the default dialog frame, so only the
                // popup layout's own card background is visible.
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // show sits inside the null check: if the dialog has no window, nothing is
                // displayed, yet the dialog field still holds the unshown instance.
                dialog.show();
            }
        }
    }

    @Override
    public void setupViews() {
        // The ad is shown only when the launching intent has an isaddshow extra, with any value,
        // and MultiHomeActivity's static interstitialAd is non-null; otherwise setup continues
        // silently.
        if (getIntent().hasExtra("isaddshow")) {
            InterstitialAd interstitialAd = MultiHomeActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
        // Every size on this screen and in the popup is a multiple of this value; for screenWidth
        // 1080 it is 1080 * 0.015 = 16.2, truncated to 16.
        unitSize = (int) (screenWidth * 0.015);

        // Vertical padding of 2.5 units, 40 px at unitSize 16, sets the header height around the
        // title.
        binding7.titleNameTextView.setPadding(0, (int) (2.5 * unitSize), 0, (int) (2.5 * unitSize));

        // Header icons sit in a RelativeLayout and the form rows below sit in LinearLayouts. Each
        // cast must match the view's actual parent in the layout file, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams backImageParams = (RelativeLayout.LayoutParams) binding7.leftArrowImageView.getLayoutParams();
        // A square of 7 units with 1-unit padding: at unitSize 16 this is a 112 px touch target
        // whose icon draws in the inner 80 px.
        backImageParams.height = 7 * unitSize;
        backImageParams.width = 7 * unitSize;
        backImageParams.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding7.leftArrowImageView.setLayoutParams(backImageParams);
        binding7.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        RelativeLayout.LayoutParams chartImageParams = (RelativeLayout.LayoutParams) binding7.chartImageView.getLayoutParams();
        chartImageParams.height = 7 * unitSize;
        chartImageParams.width = 7 * unitSize;
        chartImageParams.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding7.chartImageView.setLayoutParams(chartImageParams);
        binding7.chartImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        LinearLayout.LayoutParams interruptionTitleParams = (LinearLayout.LayoutParams) binding7.interruptionTitleTextView.getLayoutParams();
        interruptionTitleParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 0);
        binding7.interruptionTitleTextView.setLayoutParams(interruptionTitleParams);

        LinearLayout.LayoutParams selectIntrLayoutParams = (LinearLayout.LayoutParams) binding7.selectInterruptionLayout.getLayoutParams();
        selectIntrLayoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding7.selectInterruptionLayout.setLayoutParams(selectIntrLayoutParams);

        binding7.selectYourInterruptionTextView.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams selectFormatLayoutParams = (LinearLayout.LayoutParams) binding7.tossTeamsLayout.getLayoutParams();
        selectFormatLayoutParams.setMargins(4 * unitSize, 4 * unitSize, 4 * unitSize, 0);
        binding7.tossTeamsLayout.setLayoutParams(selectFormatLayoutParams);

        LinearLayout.LayoutParams downArrowParams = (LinearLayout.LayoutParams) binding7.downArrowImageView.getLayoutParams();
        downArrowParams.height = 6 * unitSize;
        downArrowParams.width = 6 * unitSize;
        downArrowParams.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding7.downArrowImageView.setLayoutParams(downArrowParams);
        binding7.downArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // The odi and t20 icons get identical sizing, 6 units with 1-unit margins and padding, so
        // the two toggles match.
        LinearLayout.LayoutParams odiImageParams = (LinearLayout.LayoutParams) binding7.odiChooseImageView.getLayoutParams();
        odiImageParams.height = 6 * unitSize;
        odiImageParams.width = 6 * unitSize;
        odiImageParams.setMargins(unitSize, unitSize, unitSize, unitSize);
        binding7.odiChooseImageView.setLayoutParams(odiImageParams);
        binding7.odiChooseImageView.setPadding(unitSize, unitSize, unitSize, unitSize);


        LinearLayout.LayoutParams odiSubtitleParams = (LinearLayout.LayoutParams) binding7.odiTextView.getLayoutParams();
        odiSubtitleParams.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding7.odiTextView.setLayoutParams(odiSubtitleParams);

        LinearLayout.LayoutParams t20ImageParams = (LinearLayout.LayoutParams) binding7.t20ChooseImageView.getLayoutParams();
        t20ImageParams.height = 6 * unitSize;
        t20ImageParams.width = 6 * unitSize;
        t20ImageParams.setMargins(unitSize, unitSize, unitSize, unitSize);
        binding7.t20ChooseImageView.setLayoutParams(t20ImageParams);
        binding7.t20ChooseImageView.setPadding(unitSize, unitSize, unitSize, unitSize);


        LinearLayout.LayoutParams t20SubtitleParams = (LinearLayout.LayoutParams) binding7.t20TextView.getLayoutParams();
        t20SubtitleParams.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding7.t20TextView.setLayoutParams(t20SubtitleParams);

        // Team one's card starts here. Most field titles below get a 1-unit top margin; each input
        // gets a 2-unit bottom margin and 2.5-unit vertical padding. The first title/input pair
        // uses a 2-unit top margin instead.
        binding7.teamOneTitleTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);

        LinearLayout.LayoutParams team1CardParams = (LinearLayout.LayoutParams) binding7.teamOneCardView.getLayoutParams();
        team1CardParams.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 0);
        binding7.teamOneCardView.setLayoutParams(team1CardParams);
        binding7.teamOneCardView.setPadding(unitSize, unitSize, unitSize, unitSize);

        LinearLayout.LayoutParams t1oversOrInterrLayoutParams = (LinearLayout.LayoutParams) binding7.oversAvailableTitleTextView.getLayoutParams();
        t1oversOrInterrLayoutParams.setMargins(0, 2 * unitSize, 0, 0);
        binding7.oversAvailableTitleTextView.setLayoutParams(t1oversOrInterrLayoutParams);

        LinearLayout.LayoutParams t1OverLayoutParams = (LinearLayout.LayoutParams) binding7.oversAvailableEditText.getLayoutParams();
        t1OverLayoutParams.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding7.oversAvailableEditText.setLayoutParams(t1OverLayoutParams);
        binding7.oversAvailableEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams t1remainOversLayoutParams = (LinearLayout.LayoutParams) binding7.oversRemainingInterruptionTitleTextView.getLayoutParams();
        t1remainOversLayoutParams.setMargins(0, unitSize, 0, 0);
        binding7.oversRemainingInterruptionTitleTextView.setLayoutParams(t1remainOversLayoutParams);

        LinearLayout.LayoutParams t1remainOversEditLayoutParams = (LinearLayout.LayoutParams) binding7.oversRemainingInterruptionEditText.getLayoutParams();
        t1remainOversEditLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.oversRemainingInterruptionEditText.setLayoutParams(t1remainOversEditLayoutParams);
        binding7.oversRemainingInterruptionEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams wicketslossTitleLayoutParams = (LinearLayout.LayoutParams) binding7.wicketsLostTitleTextView.getLayoutParams();
        wicketslossTitleLayoutParams.setMargins(0, unitSize, 0, 0);
        binding7.wicketsLostTitleTextView.setLayoutParams(wicketslossTitleLayoutParams);

        LinearLayout.LayoutParams t1wicketslossLayoutParams = (LinearLayout.LayoutParams) binding7.wicketsLostEditText.getLayoutParams();
        t1wicketslossLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.wicketsLostEditText.setLayoutParams(t1wicketslossLayoutParams);
        binding7.wicketsLostEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));


        LinearLayout.LayoutParams afterOverTitleParams = (LinearLayout.LayoutParams) binding7.oversRemainingAfterInterruptionTitleTextView.getLayoutParams();
        afterOverTitleParams.setMargins(0, unitSize, 0, 0);
        binding7.oversRemainingAfterInterruptionTitleTextView.setLayoutParams(afterOverTitleParams);

        LinearLayout.LayoutParams afterOverLayoutParams = (LinearLayout.LayoutParams) binding7.oversRemainingAfterInterruptionEditText.getLayoutParams();
        afterOverLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.oversRemainingAfterInterruptionEditText.setLayoutParams(afterOverLayoutParams);
        binding7.oversRemainingAfterInterruptionEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams t1RunsTitleParams = (LinearLayout.LayoutParams) binding7.enterRunsTitleTextView.getLayoutParams();
        t1RunsTitleParams.setMargins(0, unitSize, 0, 0);
        binding7.enterRunsTitleTextView.setLayoutParams(t1RunsTitleParams);

        LinearLayout.LayoutParams t1RunsLayoutParams = (LinearLayout.LayoutParams) binding7.enterRunsEditText.getLayoutParams();
        t1RunsLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.enterRunsEditText.setLayoutParams(t1RunsLayoutParams);
        binding7.enterRunsEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        // Team two's card copies team one's margins and padding so the two cards line up; its form
        // has only overs, wickets and runs rows.
        LinearLayout.LayoutParams team2CardParams = (LinearLayout.LayoutParams) binding7.teamTwoCardView.getLayoutParams();
        team2CardParams.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 0);
        binding7.teamTwoCardView.setLayoutParams(team2CardParams);
        binding7.teamTwoCardView.setPadding(unitSize, unitSize, unitSize, unitSize);

        binding7.teamTwoTitleTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);

        LinearLayout.LayoutParams t2oversOrInterrLayoutParams = (LinearLayout.LayoutParams) binding7.team2OversAvailableTitleTextView.getLayoutParams();
        t2oversOrInterrLayoutParams.setMargins(0, 2 * unitSize, 0, 0);
        binding7.team2OversAvailableTitleTextView.setLayoutParams(t2oversOrInterrLayoutParams);

        LinearLayout.LayoutParams t2OverLayoutParams = (LinearLayout.LayoutParams) binding7.team2OversAvailableEditText.getLayoutParams();
        t2OverLayoutParams.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding7.team2OversAvailableEditText.setLayoutParams(t2OverLayoutParams);
        binding7.team2OversAvailableEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams t2WicketslossTitleLayoutParams = (LinearLayout.LayoutParams) binding7.team2WicketsLostTitleTextView.getLayoutParams();
        t2WicketslossTitleLayoutParams.setMargins(0, unitSize, 0, 0);
        binding7.team2WicketsLostTitleTextView.setLayoutParams(t2WicketslossTitleLayoutParams);

        LinearLayout.LayoutParams t2wicketslossLayoutParams = (LinearLayout.LayoutParams) binding7.team2WicketsLostEditText.getLayoutParams();
        t2wicketslossLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.team2WicketsLostEditText.setLayoutParams(t2wicketslossLayoutParams);
        binding7.team2WicketsLostEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));

        LinearLayout.LayoutParams t2RunsTitleParams = (LinearLayout.LayoutParams) binding7.team2EnterRunsTitleTextView.getLayoutParams();
        t2RunsTitleParams.setMargins(0, unitSize, 0, 0);
        binding7.team2EnterRunsTitleTextView.setLayoutParams(t2RunsTitleParams);

        LinearLayout.LayoutParams t2RunsLayoutParams = (LinearLayout.LayoutParams) binding7.team2EnterRunsEditText.getLayoutParams();
        t2RunsLayoutParams.setMargins(0, unitSize, 0, 2 * unitSize);
        binding7.team2EnterRunsEditText.setLayoutParams(t2RunsLayoutParams);
        binding7.team2EnterRunsEditText.setPadding(2 * unitSize, (int) (2.5 * unitSize), 2 * unitSize, (int) (2.5 * unitSize));


        // The calculate control is a TextView styled as a button. Its 3-unit side margins keep it
        // inset like the cards, and its 2.5-unit vertical padding matches the inputs' height.
        LinearLayout.LayoutParams calculateButtonParams = (LinearLayout.LayoutParams) binding7.calculateTextView.getLayoutParams();
        calculateButtonParams.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 3 * unitSize);
        binding7.calculateTextView.setLayoutParams(calculateButtonParams);
        binding7.calculateTextView.setPadding(unitSize, (int) (2.5 * unitSize), unitSize, (int) (2.5 * unitSize));

        // Ripple drawables exist only from API 21, so older devices get the plain green background
        // through setBackgroundDrawable, which also works below API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding7.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding7.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }


        // Listeners are attached last, after every size is set, so no handler can run while
        // unitSize is still 0.
        binding7.calculateTextView.setOnClickListener(this);
        binding7.leftArrowImageView.setOnClickListener(this);
        binding7.chartImageView.setOnClickListener(this);
        binding7.selectInterruptionLayout.setOnClickListener(this);
        binding7.odiChooseImageView.setOnClickListener(this);
        binding7.t20ChooseImageView.setOnClickListener(this);

    }

    @Override
    public DlsCalculatorBinding createBinding() {
        // Assigns the field and returns it in one expression, so the returned binding and binding7
        // refer to the same views.
        return binding7 = DlsCalculatorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResultReceived(int requestCode, Object result) {
        // Only request code 1551 is handled, and results with any other code are ignored. result
        // must be a String or null, since any other type fails the cast with ClassCastException.
        if (requestCode == 1551) {
            String selectedInterruptionTitle = (String) result;
            // A null or empty title changes nothing and leaves the dialog open.
            if (!TextUtils.isEmpty(selectedInterruptionTitle)) {
                binding7.selectYourInterruptionTextView.setText(selectedInterruptionTitle);
                binding7.selectYourInterruptionTextView.setTextColor(getResources().getColor(R.color.app_color));
                // dialog is null only if no popup was ever built; otherwise the most recent one is
                // dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                }

                // Titles are compared by exact text, so they must stay identical to the strings
                // added in showInterruptionPopup. This branch shows every team 1 field and hides
                // only the team 2 runs fields; "Team 2's innings interrupted" and "Team 1's innings
                // cut short" need the same overs, wickets and interruption fields.
                if (selectedInterruptionTitle.equals("Team 1's innings interrupted")
                        || selectedInterruptionTitle.equals("Team 2's innings interrupted")
                        || selectedInterruptionTitle.equals("Team 1's innings cut short")) {
                    binding7.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.oversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.oversRemainingInterruptionTitleTextView.setVisibility(View.VISIBLE);
                    binding7.oversRemainingInterruptionEditText.setVisibility(View.VISIBLE);
                    binding7.wicketsLostTitleTextView.setVisibility(View.VISIBLE);
                    binding7.wicketsLostEditText.setVisibility(View.VISIBLE);
                    binding7.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.VISIBLE);
                    binding7.oversRemainingAfterInterruptionEditText.setVisibility(View.VISIBLE);

                    binding7.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                    binding7.enterRunsEditText.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.team2WicketsLostTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2WicketsLostEditText.setVisibility(View.VISIBLE);
                    binding7.team2EnterRunsTitleTextView.setVisibility(View.GONE);
                    binding7.team2EnterRunsEditText.setVisibility(View.GONE);

                } else if (selectedInterruptionTitle.equals("Team 2's innings delayed")) {
                    binding7.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.oversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.oversRemainingInterruptionTitleTextView.setVisibility(View.GONE);
                    binding7.oversRemainingInterruptionEditText.setVisibility(View.GONE);
                    binding7.wicketsLostTitleTextView.setVisibility(View.GONE);
                    binding7.wicketsLostEditText.setVisibility(View.GONE);
                    binding7.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.GONE);
                    binding7.oversRemainingAfterInterruptionEditText.setVisibility(View.GONE);

                    binding7.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                    binding7.enterRunsEditText.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.team2WicketsLostTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2WicketsLostEditText.setVisibility(View.VISIBLE);
                    binding7.team2EnterRunsTitleTextView.setVisibility(View.GONE);
                    binding7.team2EnterRunsEditText.setVisibility(View.GONE);

                } else if (selectedInterruptionTitle.equals("Team 2's innings cut short")) {
                    binding7.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.oversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.oversRemainingInterruptionTitleTextView.setVisibility(View.GONE);
                    binding7.oversRemainingInterruptionEditText.setVisibility(View.GONE);
                    binding7.wicketsLostTitleTextView.setVisibility(View.GONE);
                    binding7.wicketsLostEditText.setVisibility(View.GONE);
                    binding7.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.GONE);
                    binding7.oversRemainingAfterInterruptionEditText.setVisibility(View.GONE);

                    binding7.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                    binding7.enterRunsEditText.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                    binding7.team2WicketsLostTitleTextView.setVisibility(View.GONE);
                    binding7.team2WicketsLostEditText.setVisibility(View.GONE);
                    binding7.team2EnterRunsTitleTextView.setVisibility(View.VISIBLE);
                    binding7.team2EnterRunsEditText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Public and shaped as a menu-item click callback so showChartMenu can pass it as a method
     * reference. It always returns true, which marks the click as handled even for unknown ids,
     * and those open nothing.
     */
    public boolean onChartMenuItemClicked(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.overByOver:
                // The imageType value must match the string compared in
                // DLSCalculatorChartActivity.setupViews. Only OverByOver is checked there; any
                // other non-empty value, BallByBall included, takes the other branch.
                startActivity(new Intent(this, DLSCalculatorChartActivity.class).putExtra("imageType", "OverByOver"));
                break;
            case R.id.ballByBall:
                startActivity(new Intent(this, DLSCalculatorChartActivity.class).putExtra("imageType", "BallByBall"));
                break;
            default:
                break;
        }
        return true;
    }
}

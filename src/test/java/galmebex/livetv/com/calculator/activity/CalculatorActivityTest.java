/*
 * Robolectric tests that open each calculator the way a user does: open builds CalculatorActivity,
 * lays out its list with row, taps a row, and builds the started screen from the intent it sent.
 * check and rejected then fill the screen's EditTexts in the order given and tap calculate. check
 * compares each result view's text and confirms that any edit hides the results again. rejected
 * expects a toast and no result. Separate tests cover the overs field's input limit, the DLS
 * format choice and interruption popup, and the two DLS chart screens.
 */
package galmebex.livetv.com.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import galmebex.livetv.com.R;

/**
 * The calculators, opened from CalculatorActivity's list as a user taps them.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Before
    public void setUp() {
        // The expected results are written with a '.' decimal point, such as "31.25"; a fixed
        // default locale keeps locale-dependent number formatting from changing them.
        Locale.setDefault(Locale.US);
    }

    /** Lays the list out tall enough to hold every row and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView only binds rows it has laid out, and findViewHolderForAdapterPosition
        // returns null for any other row; 8000 px of height is enough for every row these tests
        // ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list's row and starts the screen it asks for. */
    private static Activity open(int position, Class<?> expected) {
        Activity home = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        row(home.findViewById(R.id.calculatorListRecyclerView), position).performClick();
        // The tap's intent is read from the list screen's own shadow, and the class it names must
        // be the expected calculator.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The unchecked cast is needed because expected comes in as Class<?>.
        return (Activity) Robolectric.buildActivity((Class<? extends Activity>) expected, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the calculator, computes each set of inputs (the result views show the expected
     * values), and checks that an edit hides the result again.
     */
    private static void check(int position, Class<?> screen, int[] fields, int[] results, String[][] sets) {
        // Each set holds the inputs for fields, in order, followed by one expected text per result
        // view; for example {"250", "10", "2", "31.25"} means 250 runs, 10 innings and 2 not outs,
        // and 250 / (10 − 2) = 31.25.
        Activity a = open(position, screen);
        for (String[] set : sets) {
            for (int i = 0; i < fields.length; i++) {
                ((EditText) a.findViewById(fields[i])).setText(set[i]);
            }
            a.findViewById(R.id.calculateTextView).performClick();
            for (int i = 0; i < results.length; i++) {
                assertTrue(shown(a, results[i]));
                assertEquals(set[fields.length + i], text(a, results[i]));
            }
        }
        ((EditText) a.findViewById(fields[0])).setText("1");
        for (int result : results) {
            assertFalse(shown(a, result));
        }
        a.findViewById(R.id.leftArrowImageView).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void battingCalculators() {
        // Every screen also turns all-zero input into "0.00" rather than a toast, unlike the
        // non-zero runs over a zero divisor in zeroDivisorShowsToast.
        check(0, BattingAverageCalculatorActivity.class,
                new int[]{R.id.enterRunsEditText, R.id.enterInningsEditText, R.id.enterNotOutEditText},
                new int[]{R.id.yourBattingAverageResultEditText},
                new String[][]{{"250", "10", "2", "31.25"}, {"0", "0", "0", "0.00"}});
        // 45 runs from 30 balls gives 45 / 30 × 100 = 150.00.
        check(1, BattingStrikeRateCalculatorActivity.class,
                new int[]{R.id.enterSRRunsEditText, R.id.ballsFacedEditText},
                new int[]{R.id.yourBattingStrikeRateResultTextView},
                new String[][]{{"45", "30", "150.00"}, {"0", "0", "0.00"}});
        // The same 250 runs give an average of 250 / 8 = 31.25 and a strike rate of 250 / 200 ×
        // 100 = 125.00.
        check(2, BattingAverageStrikeRateCalculatorActivity.class,
                new int[]{R.id.enterRunsAvgSREditText, R.id.enterAvgSRInningsEditText, R.id.enterNotOutEditText, R.id.ballsFacedAvgSREditText},
                new int[]{R.id.yourBattingAvgStrikeRateResultEditText, R.id.yourBattingAvgSRResultTextView},
                new String[][]{{"250", "10", "2", "200", "31.25", "125.00"}, {"0", "0", "0", "0", "0.00", "0.00"}});
    }

    @Test
    public void bowlingCalculators() {
        // 120 / 7 = 17.142…, which shows rounded to two places as 17.14.
        check(3, BowlingAverageCalculatorActivity.class,
                new int[]{R.id.enterBowlingSRRunsEditText, R.id.wicketsEditText},
                new int[]{R.id.yourBowlingAverageResultEditText},
                new String[][]{{"120", "7", "17.14"}, {"0", "0", "0.00"}});
        // 30 runs off 18 balls, i.e. three overs, gives 30 / 18 × 6 = 10.00.
        check(4, BowlingEconomyCalculatorActivity.class,
                new int[]{R.id.enterBowlingEcoRunsEditText, R.id.ballsEconomyEditText},
                new int[]{R.id.yourBowlingEconomyResultTextView},
                new String[][]{{"30", "18", "10.00"}, {"0", "0", "0.00"}});
        // This screen reuses the economy screen's view ids in swapped order: the first field takes
        // 60 balls, the second 3 wickets, and 60 / 3 = 20.00.
        check(5, BowlingStrikeRateCalculatorActivity.class,
                new int[]{R.id.ballsEconomyEditText, R.id.enterBowlingEcoRunsEditText},
                new int[]{R.id.yourBowlingEconomyResultTextView},
                new String[][]{{"60", "3", "20.00"}, {"0", "0", "0.00"}});
    }

    @Test
    public void runRateCalculators() {
        // Overs are in cricket notation, where the digit after the point counts balls: 2.3 is 2.5
        // overs, so 0 / 2.5 − 10 / 2 = −5.00, and 150 / 19.5 − 140 / 20 = 7.69 − 7.00 = 0.69.
        check(6, NetRunRateCalculatorActivity.class,
                new int[]{R.id.enterTotalRunsScoredEditText, R.id.oversFacedEditText, R.id.totalRunsConcededEditText, R.id.totalOversBowledEditText},
                new int[]{R.id.yourNetRunRateResultEditText},
                new String[][]{{"150", "20", "140", "20", "0.50"}, {"0", "0", "0", "0", "0.00"}, {"0", "2.3", "10", "2", "-5.00"},
                        {"150", "19.3", "140", "20", "0.69"}});
        // 6.3 overs is 6.5 overs, so 39 / 6.5 = 6.00; read as a plain decimal it would give 6.19.
        check(7, NetRunRatePerOverCalculatorActivity.class,
                new int[]{R.id.enterTotalRunsScoredEditText, R.id.oversFacedEditText},
                new int[]{R.id.yourNetRunRateResultEditText},
                new String[][]{{"150", "20", "7.50"}, {"0", "0", "0.00"}, {"0", "1.4", "0.00"}, {"39", "6.3", "6.00"}});
    }

    @Test
    public void oversFieldKeepsOneDecimalPlace() {
        Activity a = open(6, NetRunRateCalculatorActivity.class);
        EditText overs = a.findViewById(R.id.oversFacedEditText);
        overs.setText("19.5");
        assertEquals("19.5", overs.getText().toString());
        // Appending through the Editable passes its input filters, so a second digit after the
        // point is refused and the text stays "19.5".
        overs.getText().append("4");
        assertEquals("19.5", overs.getText().toString());
    }

    @Test
    public void emptyFieldShowsToast() {
        // Only runs is filled, yet the toast asks for innings, so innings is checked before
        // not-outs.
        Activity a = open(0, BattingAverageCalculatorActivity.class);
        ((EditText) a.findViewById(R.id.enterRunsEditText)).setText("100");
        a.findViewById(R.id.calculateTextView).performClick();
        // The toast uses a custom view, so its message is read from toastTextView and not from the
        // toast's own text.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
        assertEquals(a.getString(R.string.enter_innings), toastText.getText().toString());
        assertFalse(shown(a, R.id.yourBattingAverageResultEditText));
    }

    /** Enters values whose divisor is zero and taps calculate: a toast asks again, no result shows. */
    private static void rejected(int position, Class<?> screen, int[] fields, String[] values, int result, int message) {
        Activity a = open(position, screen);
        for (int i = 0; i < fields.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(values[i]);
        }
        a.findViewById(R.id.calculateTextView).performClick();
        assertFalse(shown(a, result));
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
        assertEquals(a.getString(message), toastText.getText().toString());
    }

    @Test
    public void zeroDivisorShowsToast() {
        rejected(3, BowlingAverageCalculatorActivity.class, new int[]{R.id.enterBowlingSRRunsEditText, R.id.wicketsEditText},
                new String[]{"120", "0"}, R.id.yourBowlingAverageResultEditText, R.string.enter_your_wickets);
        rejected(5, BowlingStrikeRateCalculatorActivity.class, new int[]{R.id.ballsEconomyEditText, R.id.enterBowlingEcoRunsEditText},
                new String[]{"60", "0"}, R.id.yourBowlingEconomyResultTextView, R.string.enter_your_wickets);
        // 4 innings with 4 not outs leaves a divisor of 4 − 4 = 0, which brings the not-outs
        // message.
        rejected(0, BattingAverageCalculatorActivity.class,
                new int[]{R.id.enterRunsEditText, R.id.enterInningsEditText, R.id.enterNotOutEditText},
                new String[]{"100", "4", "4"}, R.id.yourBattingAverageResultEditText, R.string.enter_not_outs);
    }

    private static void assertChosen(Activity a, int id, boolean chosen) {
        ImageView icon = a.findViewById(id);
        int drawable = chosen ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_circle;
        int color = ContextCompat.getColor(a, chosen ? R.color.app_color : R.color.color_hint);
        // The icon is compared by the resource it was inflated from, and its tint by color
        // together with SRC_ATOP mode.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
    }

    /** Opens the interruption popup, taps its row at position, and returns the label then shown. */
    private static String interruption(Activity a, int position) {
        a.findViewById(R.id.selectInterruptionLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.interruptionRecyclerView);
        // The popup always lists five interruptions; the tests below pick positions 1 to 4 of
        // them.
        assertEquals(5, list.getAdapter().getItemCount());
        View item = row(list, position);
        String name = ((TextView) item.findViewById(R.id.interruptionNameTextView)).getText().toString();
        // Tapping a row must close the popup and copy that row's label into the selection text.
        item.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(name, text(a, R.id.selectYourInterruptionTextView));
        return name;
    }

    @Test
    public void dlsChoicesAndInterruptionPopup() {
        Activity a = open(8, DLSCalculatorActivity.class);
        // ODI and T20 act as a pair: choosing one clears the other's check and tint.
        a.findViewById(R.id.odiChooseImageView).performClick();
        assertChosen(a, R.id.odiChooseImageView, true);
        assertChosen(a, R.id.t20ChooseImageView, false);
        a.findViewById(R.id.t20ChooseImageView).performClick();
        assertChosen(a, R.id.odiChooseImageView, false);
        assertChosen(a, R.id.t20ChooseImageView, true);

        // Which fields show depends only on the interruption last chosen, checked here through the
        // runs, wickets and overs-remaining fields.
        assertEquals("Team 2's innings delayed", interruption(a, 3));
        assertFalse(shown(a, R.id.wicketsLostEditText));
        assertTrue(shown(a, R.id.team2WicketsLostEditText));
        assertFalse(shown(a, R.id.team2EnterRunsEditText));
        // Each interruption lays out its own fields, whatever was chosen before.
        assertEquals("Team 2's innings interrupted", interruption(a, 1));
        assertTrue(shown(a, R.id.wicketsLostEditText));
        assertTrue(shown(a, R.id.oversRemainingAfterInterruptionEditText));
        assertEquals("Team 2's innings cut short", interruption(a, 4));
        assertFalse(shown(a, R.id.oversRemainingInterruptionEditText));
        assertTrue(shown(a, R.id.team2EnterRunsEditText));
        assertEquals("Team 1's innings cut short", interruption(a, 2));
        assertTrue(shown(a, R.id.oversRemainingInterruptionEditText));
        assertFalse(shown(a, R.id.team2EnterRunsEditText));

        a.findViewById(R.id.leftArrowImageView).performClick();
        assertTrue(a.isFinishing());
    }

    /** Taps the chart button, then the popup menu's item, and starts the chart screen. */
    private static Activity chart(Activity dls, int item) {
        dls.findViewById(R.id.chartImageView).performClick();
        // The popup opens through posted work, so the looper runs before the latest popup window
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content is either a container holding a list with the android.R.id.list id
        // or the ListView itself, so both cases are handled.
        ListView menu = popup.getContentView().findViewById(android.R.id.list) != null
                ? popup.getContentView().findViewById(android.R.id.list) : (ListView) popup.getContentView();
        // performItemClick takes the row view, its position and its id, as a real tap would pass
        // them.
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        Intent intent = shadowOf(dls).getNextStartedActivity();
        // Each chart screen is built from the intent that the menu item started.
        return Robolectric.buildActivity(DLSCalculatorChartActivity.class, intent).setup().get();
    }

    @Test
    public void dlsChartScreens() {
        Activity dls = open(8, DLSCalculatorActivity.class);
        Activity overs = chart(dls, 0);
        assertEquals(dls.getString(R.string.over_by_over), text(overs, R.id.titleNameTextView));
        RecyclerView list = overs.findViewById(R.id.calculatorChartListRecyclerView);
        View item = row(list, 0);
        assertEquals("Overs Details 50 to 0", ((TextView) item.findViewById(R.id.categoryNameTextView)).getText().toString());
        ImageView image = item.findViewById(R.id.oversDetailsImageView);
        // Two down/up pairs at the same point, 50 ms apart (at t, t+10, t+50 and t+60), make a
        // double tap, after which the image must scale by matrix.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_DOWN, 10, 10, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());

        Activity balls = chart(dls, 1);
        assertEquals(dls.getString(R.string.ball_by_ball), text(balls, R.id.titleNameTextView));
        // The ball-by-ball chart opens with an empty list.
        assertEquals(0, ((RecyclerView) balls.findViewById(R.id.calculatorChartListRecyclerView)).getAdapter().getItemCount());
        balls.findViewById(R.id.leftArrowImageView).performClick();
        assertTrue(balls.isFinishing());
    }
}

/*
 * Base for activities that build their screen from a view binding, measure the screen and get a
 * shared helper before subclasses set up their views. onCreate runs the steps in a fixed order:
 * display setup, then createBinding, then setContentView, then setupViews. dispatchTouchEvent
 * hides the keyboard when a touch falls outside the focused text field. The class also converts
 * cricket over notation to a number and shows a custom bottom toast sized from the stored screen
 * width.
 */
package galmebex.livetv.com.calculator.base;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import galmebex.livetv.com.R;
import helpers.ActivityHelper;
import helpers.DisplayUtils;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<Binding extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so every activity shares one instance, and each onCreate replaces it.
     */
    public static LayoutInflater layoutInflater;
    /**
     * Stays zero until initDisplay runs in onCreate, as does screenWidth.
     */
    public int screenHeight = 0;
    private Binding binding;
    public int screenWidth = 0;
    protected ActivityHelper helper = null;

    /**
     * Called once, from initBinding during onCreate; the result must not be null, since its root
     * becomes the content view.
     */
    public abstract Binding createBinding();

    public abstract void setupViews();


    // Hides the soft keyboard when a touch lands outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (v instanceof EditText) {
                // EditText subclasses from the android.webkit package are passed over and never
                // close the keyboard here.
                if (!v.getClass().getName().startsWith("android.webkit.")) {
                    int[] screenCoords = new int[2];
                    v.getLocationOnScreen(screenCoords);
                    // Moves the raw screen point into the view's parent coordinates, so it can be
                    // compared with getLeft, getRight, getTop and getBottom.
                    float x = event.getRawX() + v.getLeft() - screenCoords[0];
                    float y = event.getRawY() + v.getTop() - screenCoords[1];
                    if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                        if (getWindow() != null) {
                            ((InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    (getWindow().getDecorView().getWindowToken()), 0);
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }


    public void initBinding() {
        binding = createBinding();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen size and helper are set before the binding and setupViews, so subclasses can read
        // them there.
        initDisplay();
        initBinding();
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initDisplay() {
        Point size = DisplayUtils.getScreenSize(this);
        screenHeight = size.y;
        screenWidth = size.x;
        layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (this.helper == null) {
            this.helper = ActivityHelper.getInstance(this);
        }
    }

    /**
     * Overs as cricket writes them, whole overs and then balls after the point, as a number of
     * overs: 19.3 (19 overs and 3 balls) gives 19.5.
     */
    public double parseOvers(String overs) {
        double value = Double.parseDouble(overs);
        // The digit after the point is read as balls out of six: "4.5" gives 4 + 5/6, about 4.833.
        return Math.floor(value) + Math.round(value % 1 * 10) / 6.0;
    }

    public void showToast(String message) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            View layout;
            Toast toast;
            if (sdk < Build.VERSION_CODES.LOLLIPOP) {
                // The string concatenation turns a null message into the text "null" rather than
                // failing.
                Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            } else {
                layout = getLayoutInflater().inflate(R.layout.show_toast, null);
                AppCompatTextView tv = layout.findViewById(R.id.toastTextView);
                // The side margin is 1.5 percent of screen width and the top and bottom margins
                // are half as large again: a width of 1080 gives 16 and 24.
                int margin = (int) (screenWidth * 0.015);
                try {
                    // The cast assumes the text view sits in a RelativeLayout; if it fails, the
                    // method returns and no toast appears.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
                    params.setMargins(margin, (int) (margin * 1.5), margin, (int) (margin * 1.5));
                    tv.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                tv.setText(message);
                toast = new Toast(this.getApplicationContext());
                toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);
                if (sdk >= Build.VERSION_CODES.Q && !DisplayUtils.isToastBlocked(this)) {
                    toast.show();
                }
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

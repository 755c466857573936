/*
 * Turns pinch and double-tap gestures into a zoom level and an image matrix. Each touch event goes
 * to both detectors: a pinch calls zoomBy with its factor and focus point, and a double tap either
 * zooms 2x at the tap or resets. Zooming from level 1 first copies the fitted image's matrix and
 * switches to MATRIX scaling, so later scales build on the fitted layout. resetZoom returns to
 * FIT_CENTER.
 */
package galmebex.livetv.com.calculator.customviews.zoom_image;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: pinch scales the image between 1x and 4x around the fingers, a
 * double tap zooms to 2x or back to the fitted image.
 */
public class ZoomageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom relative to the fitted image; exactly 1 means the next zoomBy must take over the
     * fitted matrix again.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the new level to between 1 and MAX_SCALE: at 3 with factor 2, 6 becomes 4; at 1.5
        // with factor 0.5, 0.75 becomes 1.
        float target = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
        if (scale == 1f) {
            // Start from the fitted image's own matrix.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Scales by the ratio of new to old level, about the focus so the point under the fingers
        // stays put; going from 3 to 4 scales by 4/3.
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        setImageMatrix(zoomMatrix);
    }

    private void resetZoom() {
        scale = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }
}

/*
 * A touch listener that attaches itself in its constructor and scales the view down on press and
 * back up on release.
 */
package app.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a tappable card: the view shrinks a little while pressed and springs back on
 * release. Taps still reach the view's click listener.
 */
public final class ViewCallback implements View.OnTouchListener {
    public final View view;

    @SuppressLint("ClickableViewAccessibility")
    public ViewCallback(View view) {
        this.view = view;
        // Registration happens here, so creating the object is enough to wire it.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Animates to 96% over 100 ms; the release animation on the same properties takes over
            // from a running press animation.
            v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(100L).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
        }
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still runs.
        return false;
    }
}

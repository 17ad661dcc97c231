// Stand-in for CircleIndicator's CircleIndicator2 as the bundled carousel copy reaches its
// protected state under shrunk names (x last position, u/t the immediate out/in animators, s/r the
// unselected/selected dot backgrounds); the served class keeps these protected.
package indicators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots; the selected one is drawn with r, the others with s. */
public class CircleIndicator2 extends LinearLayout {
    public int x = -1;
    public final Animator u = scale(1.8f, 1f);
    public final Animator t = scale(1f, 1.8f);
    public int s = android.R.drawable.radiobutton_off_background;
    public int r = android.R.drawable.radiobutton_on_background;

    public CircleIndicator2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** count dots, the one at current selected. */
    public void createIndicators(int count, int current) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(i == current ? r : s);
            // Dots here are a fixed 8×8 pixels with no margins; CircleIndicator sizes and spaces
            // them from its width, height and margin attributes.
            addView(dot, new LayoutParams(8, 8));
        }
        x = current;
    }

    private static Animator scale(float from, float to) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(null, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(null, View.SCALE_Y, from, to));
        set.setDuration(0);
        return set;
    }
}

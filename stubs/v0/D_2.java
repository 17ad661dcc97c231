package v0;

import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView.LayoutParams' package-private state: {@code a} the view holder,
 * {@code c} whether the decor insets must be measured again.
 */
public class D_2 extends ViewGroup.MarginLayoutParams {
    public Q_2 a;
    /**
     * This flag starts false here; in RecyclerView.LayoutParams the insets-dirty flag starts true.
     */
    public boolean c;

    public D_2(int width, int height) {
        super(width, height);
    }
}

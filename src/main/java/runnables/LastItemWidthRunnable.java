/*
 * Adds no behaviour: it hands its arguments to FirstItemWidthRunnable and inherits run, so posting
 * it invalidates the strip's decorations in the same way.
 */
package runnables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted when the last item of a centred strip has a new width: the same re-layout as for the
 * first item, so its decoration computes the last item's offset from the width it now has.
 */
public final class LastItemWidthRunnable extends FirstItemWidthRunnable {
    public LastItemWidthRunnable(View view, int kind, RecyclerView parent) {
        super(view, kind, parent);
    }
}

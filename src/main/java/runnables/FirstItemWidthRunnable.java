/*
 * run asks the strip to invalidate its item decorations. That marks their offsets stale and
 * requests a layout, so the offsets are computed again from the items' current widths.
 */
package runnables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted when the first item of a centred strip has a new width: the strip lays out again, so its
 * decoration computes the first item's offset from the width it now has.
 */
public class FirstItemWidthRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final RecyclerView parent;

    public FirstItemWidthRunnable(View view, int kind, RecyclerView parent) {
        this.view = view;
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.invalidateItemDecorations();
    }
}

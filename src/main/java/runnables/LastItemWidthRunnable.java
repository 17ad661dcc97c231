package runnables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted when the last item of a centred strip has a new width: the strip lays out again, so its
 * decoration computes the last item's offset from the width it now has.
 */
public final class LastItemWidthRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final RecyclerView parent;

    public LastItemWidthRunnable(View view, int kind, RecyclerView parent) {
        this.view = view;
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.invalidateItemDecorations();
    }
}

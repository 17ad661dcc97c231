package v0;

import android.view.View;

/**
 * Stand-in for RecyclerView.ViewHolder's package-private state: {@code a} the item view, {@code c}
 * the position, the flags with {@code a(int)} (add), {@code k()} (invalid), {@code r()} (ignored)
 * and {@code o} (offset the position).
 */
public class Q_2 {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_IGNORE = 128;

    public final View a;
    public int c;
    public int flags;

    public Q_2(View itemView, int position) {
        this.a = itemView;
        this.c = position;
    }

    public void a(int flag) {
        flags |= flag;
    }

    public boolean k() {
        return (flags & FLAG_INVALID) != 0;
    }

    public boolean r() {
        return (flags & FLAG_IGNORE) != 0;
    }

    /**
     * applyToPreLayout is ignored and no old or pre-layout position is kept; RecyclerView's
     * offsetPosition also shifts those.
     */
    public void o(int offset, boolean applyToPreLayout) {
        c += offset;
        if (a.getLayoutParams() instanceof D_2) {
            ((D_2) a.getLayoutParams()).c = true;
        }
    }
}

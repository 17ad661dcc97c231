package v0;

import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's package-private internals as the shrunk AdapterHelper callback in
 * MediaHelper reaches them (the real fields and methods are not public API): {@code A} the layout
 * manager, {@code s} the child helper, {@code p} the recycler, {@code t0} the state, {@code w0}
 * items added or removed, {@code x0} items changed, {@code J} the holder of a child view.
 */
public class RecyclerView {
    public final LayoutManager A = new LayoutManager();
    public final ChildHelper s = new ChildHelper();
    public final I_2 p = new I_2();
    public final State t0 = new State();
    public boolean w0;
    public boolean x0;
    public boolean layoutRequested;

    public static Q_2 J(View child) {
        // Params of another type give null here, where RecyclerView's cast would throw.
        if (child == null || !(child.getLayoutParams() instanceof D_2)) {
            return null;
        }
        return ((D_2) child.getLayoutParams()).a;
    }

    /**
     * This only records the request; the real RecyclerView defers it while layout is suppressed or
     * intercepted, and otherwise asks the view hierarchy for layout.
     */
    public void requestLayout() {
        layoutRequested = true;
    }

    /**
     * The layout manager's item callbacks: {@code U} added, {@code X} removed, {@code Y} updated,
     * {@code W} moved. The base layout manager does nothing with them.
     */
    public static class LayoutManager {
        public void U(int positionStart, int itemCount) {
        }

        public void W(int from, int to) {
        }

        public void X(int positionStart, int itemCount) {
        }

        public void Y(int positionStart, int itemCount) {
        }
    }

    /** The children, hidden ones included: {@code s} count, {@code r} child, {@code u} hidden. */
    public static class ChildHelper {
        public final ArrayList<View> children = new ArrayList<>();
        public final ArrayList<View> hidden = new ArrayList<>();

        public int s() {
            return children.size();
        }

        public View r(int index) {
            return children.get(index);
        }

        public boolean u(View view) {
            return hidden.contains(view);
        }
    }

    /** The layout state: {@code f} whether the structure changed. */
    public static class State {
        public boolean f;
    }
}

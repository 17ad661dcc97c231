// Stand-in for CoordinatorLayout.LayoutParams as the bundled copy reads it (its mBehavior is
// package-private in the served jar): the behaviour is kept in a public field too.
package layout;

/** Child layout params; behavior mirrors getBehavior(). */
public class LayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior;

    public LayoutParams(androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams source) {
        super(source);
    }

    @Override
    public void setBehavior(androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior) {
        super.setBehavior(behavior);
        this.behavior = behavior;
    }
}

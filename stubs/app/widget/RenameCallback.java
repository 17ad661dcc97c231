// Stand-in for a merged library view (not identified) that posts a drawable-state refresh, run by DispatchRunnable kind 19.
package app.widget;

import android.content.Context;
import android.view.View;

/** A view whose drawable state is refreshed by a posted runnable; pendingAction is that runnable. */
public class RenameCallback extends View {
    public Runnable pendingAction;

    public RenameCallback(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

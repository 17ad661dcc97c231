package app.registry;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for two library helpers the shrinker filed under one name: androidx view binding's
 * ViewBindings.findChildViewById, and Play Billing's builder of logged billing events.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id below the root's direct children, or null. */
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup under the name the slideshow screen calls. */
    public static View findChildViewById(View rootView, int id) {
        return findChildView(rootView, id);
    }

    /** A billing log event: why it happened, for which operation, and its result. */
    public static String buildEvent(int reason, int operation, f4.a_2 result) {
        return "billing event reason=" + reason + " operation=" + operation + " " + result;
    }

    /** The same event, from the result type DispatchRunnable's billing case reads. */
    public static String createEvent(int reason, int operation, app.result.OperationResult result) {
        return "billing event reason=" + reason + " operation=" + operation + " responseCode="
                + result.responseCode + " debugMessage=" + result.debugMessage;
    }
}

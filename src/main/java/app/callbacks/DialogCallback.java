/*
 * A callback keyed by a button tag; onChoice forwards to onDialogAction, so implementers override
 * only that one.
 */
package app.callbacks;

/** Told which button of a DialogManager alert was pressed. */
public interface DialogCallback {
    void onDialogAction(String tag);

    /** The same report under the name ChoiceClickListener calls (an AppDialog's buttons). */
    default void onChoice(String tag) {
        onDialogAction(tag);
    }
}

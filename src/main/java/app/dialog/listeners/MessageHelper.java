/*
 * Holds a context and a view, and shows a short toast. The toast takes its context from the view
 * passed to showMessage, not from the stored fields.
 */
package app.dialog.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a short message for a view of a screen (TaskRunner's default kind).
 */
public final class MessageHelper {
    public final Context mContext;
    public final View view;

    public MessageHelper(Context context, View view) {
        this.mContext = context;
        this.view = view;
    }

    public void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Callback that receives a clicked item view and the drawable it picks.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableSelectListener {
    void onDrawableSelected(View itemView, Drawable drawable);
}

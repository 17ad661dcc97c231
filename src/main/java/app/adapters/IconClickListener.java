/*
 * Reports the holder's adapter position to a CameraPageListener, read when the tap happens rather
 * than when the handler was created.
 */
package app.adapters;

import android.view.View;

/** A tap on a filter-strip icon: the listener gets the icon's position in the strip. */
public final class IconClickListener implements View.OnClickListener {
    public final IconViewHolder holder;
    public final CameraPageListener listener;

    public IconClickListener(IconViewHolder holder, CameraPageListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onPageSelected(holder.getAdapterPosition());
    }
}

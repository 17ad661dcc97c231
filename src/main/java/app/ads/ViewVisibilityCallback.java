/*
 * Load callback that switches two views. On load, every mode hides the text view and shows the
 * frame. On failure, every mode hides the frame, but only mode 0 also hides the text view.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewVisibilityCallback extends d2.a_2 {
    public final int mode;
    public final TextView textView;
    public final FrameLayout frameLayout;

    public ViewVisibilityCallback(TextView textView, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

    @Override // d2.a_2
    public final void b(d2.i error) {
        switch (this.mode) {
            case 0:
                // Mode 0 hides both views, so nothing from this slot stays on screen after a
                // failure.
                this.frameLayout.setVisibility(View.GONE);
                this.textView.setVisibility(View.GONE);
                return;
            default:
                // Other modes hide only the frame and leave the text view as it was.
                this.frameLayout.setVisibility(View.GONE);
                error.toString();
                return;
        }
    }

    @Override // d2.a_2
    public final void e() {
        switch (this.mode) {
            case 0:
                this.textView.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                return;
            default:
                this.textView.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}

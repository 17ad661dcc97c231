package app.decor;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A label that turns through its texts: start shows the first one, and every delayMillis the next
 * (round and round) while the label is on screen.
 */
public final class LabelHolder {
    public final TextView textView;
    public final ArrayList<String> texts;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delayMillis = 2500L;
    public int index;

    private final Runnable nextText = this::showNext;

    public LabelHolder(TextView textView, ArrayList<String> texts) {
        this.textView = textView;
        this.texts = texts;
    }

    public void start() {
        if (texts.isEmpty()) {
            return;
        }
        index = 0;
        textView.setText(texts.get(0));
        handler.removeCallbacks(nextText);
        handler.postDelayed(nextText, delayMillis);
    }

    /** Shows the next text and plans the one after (also run by LabelTask). */
    void showNext() {
        // A label that has left the screen (its fragment's view destroyed) stops turning.
        if (!textView.isAttachedToWindow()) {
            return;
        }
        index = (index + 1) % texts.size();
        textView.setText(texts.get(index));
        handler.postDelayed(nextText, delayMillis);
    }
}

/*
 * Cycles a TextView through a list of strings on the main thread. start resets to the first text
 * and posts the first turn after delayMillis; each later turn is planned by the listener on the
 * fade-in, so the loop continues only through that listener. Once the view is detached the loop
 * stops, and only another start call resumes it.
 */
package app.decor;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;

import ui.animation.SpinnerAnimatorListener;

/**
 * A label that turns through its texts: start shows the first one, and every delayMillis the next
 * (round and round) while the label is on screen. Each turn fades the text out and the next one in
 * (TextFadeUpdateListener); the end of the fade (SpinnerAnimatorListener kind 1) plans the next turn.
 */
public final class LabelHolder {
    /** Length of each half of a turn's fade (out, then in). */
    private static final long FADE_MILLIS = 150L;

    public final TextView textView;
    public final ArrayList<String> texts;
    /**
     * Bound to the main looper, so posted turns run on the UI thread that owns the TextView.
     */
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
        // Drops a turn already queued, so calling start twice leaves one chain of turns, not two.
        handler.removeCallbacks(nextText);
        handler.postDelayed(nextText, delayMillis);
    }

    /** Fades to the next text; the fade's end plans the turn after (also run by LabelTask). */
    void showNext() {
        // A label that has left the screen (its fragment's view destroyed) stops turning.
        if (!textView.isAttachedToWindow()) {
            return;
        }
        String current = texts.get(index);
        // Wraps around: with three texts, index 2 goes back to 0.
        index = (index + 1) % texts.size();
        String next = texts.get(index);
        // The fade-out's last frame (value 0) puts the next text in, still transparent.
        ValueAnimator fadeOut = ValueAnimator.ofInt(255, 0);
        fadeOut.addUpdateListener(new TextFadeUpdateListener(this, current, next));
        ValueAnimator fadeIn = ValueAnimator.ofInt(0, 255);
        fadeIn.addUpdateListener(new TextFadeUpdateListener(this, next, next));
        fadeIn.addListener(new SpinnerAnimatorListener(this, next, current));
        AnimatorSet turn = new AnimatorSet();
        turn.playSequentially(fadeOut, fadeIn);
        // The set gives each of the two animations 150 ms, so a whole turn takes 300 ms.
        turn.setDuration(FADE_MILLIS);
        turn.start();
    }
}

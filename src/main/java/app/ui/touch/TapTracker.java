/*
 * Abstract holder of double-tap state; each subclass decides in onTap how lastTapTime and armed
 * change.
 */
package app.ui.touch;

/**
 * A double-tap detector's state for TouchListener mode 0: the time of the last tap and whether it
 * was recent enough (300 ms) for the next tap to count as the second.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean armed;

    /** Called for every tap; {@link #armed} tells whether it completes a double tap. */
    public abstract void onTap();
}

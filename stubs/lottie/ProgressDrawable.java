// Stand-in for Lottie's LottieDrawable as its asynchronous progress update reaches it (private
// members in the served jar): {@code progressLock}, {@code compositionLayer} and {@code animator}.
package lottie;

import app.ui.tasks.TaskRunner;

import layers.CompositionLayer;

import java.util.concurrent.Semaphore;

/** A drawable whose layer's progress follows its animator; the updates run off the main thread. */
public final class ProgressDrawable {
    public final Semaphore progressLock = new Semaphore(1);
    public CompositionLayer compositionLayer;
    public final Animator animator = new Animator();

    public ProgressDrawable(CompositionLayer compositionLayer) {
        this.compositionLayer = compositionLayer;
    }

    /** The update step to run when the animator moves. */
    public Runnable updateProgressRunnable() {
        return new TaskRunner(this, 9);
    }

    /** Lottie's LottieValueAnimator as far as the update reads it. */
    public static final class Animator {
        public float value;

        /**
         * Returns whatever value was last set, 0 at first; Lottie's animator derives its value
         * from the current frame.
         */
        public float getAnimatedValue() {
            return value;
        }
    }
}

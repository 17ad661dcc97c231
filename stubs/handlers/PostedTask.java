// Stand-in for androidx.core's ActivityRecreator posted step (kind 1): records the token of the
// activity being recreated in its lifecycle callbacks.
package handlers;

import recreation.RecreationCallbacks;

/** Kind 1 sets the callbacks' currently-recreating token. */
public final class PostedTask implements Runnable {
    public final Object callbacks;
    public final int kind;
    public final Object value;

    public PostedTask(Object callbacks, int kind, Object value) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.value = value;
    }

    /**
     * kind is never read, so every kind sets the token.
     */
    @Override
    public void run() {
        ((RecreationCallbacks) callbacks).currentlyRecreatingToken = value;
    }
}

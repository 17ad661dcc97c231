package app.concurrent;

import W0.i;

import java.util.concurrent.CancellationException;

/**
 * Container for a {@code boolean}, indicating if the future has been cancelled, and optionally an
 * associated {@link Throwable} cause (a {@link CancellationException}).
 */
public final class Cancellation {
    public static Cancellation NOT_CANCELLED;
    public static Cancellation CANCELLED;
    public final boolean cancelled;
    public final Throwable cause;

    static {
        // When i.r is set, both shared instances stay null, and any use of them has to handle
        // that.
        if (i.r) {
            CANCELLED = null;
            NOT_CANCELLED = null;
        } else {
            NOT_CANCELLED = new Cancellation(false, null);
            CANCELLED = new Cancellation(true, null);
        }
    }

    /**
     * cause may be null, as both shared instances show.
     */
    public Cancellation(final boolean cancellationOccurred, final CancellationException cause) {
        this.cancelled = cancellationOccurred;
        this.cause = cause;
    }
}

/*
 * Rejects a null throwable, since exception.getClass() throws NullPointerException on null;
 * FAILURE is one shared instance built at class load.
 */
package app.concurrent;

import W0.b_2;

/**
 * Holds the throwable a future failed with.
 */
public final class Failure {
    public static final Failure FAILURE = new Failure(new b_2("Failure occurred while trying to finish a future.", 0));
    public final Throwable exception;

    public Failure(final Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }
}

/*
 * A static null check; requireNotNull returns its argument unchanged so a call can wrap an
 * expression inline, with the message as the first parameter.
 */
package app.common;

/**
 * Argument checks used by the task code.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns value, or throws a NullPointerException with message when it is null.
     */
    public static Object requireNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

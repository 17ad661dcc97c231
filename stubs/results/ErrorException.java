// Stand-in under a shrunk name for Kotlin's KotlinNullPointerException, which it extends.
package results;

/** A null where Kotlin code declared none. */
public class ErrorException extends kotlin.KotlinNullPointerException {
    public ErrorException() {
    }

    public ErrorException(String message) {
        super(message);
    }
}

// Stands in for Play In-App Update's start-up of the store connection. There is no store here,
// so nothing is bound; start only records that the check was started.
package update;

/** Starts the update check service. */
public final class UpdateChecker {
    public static volatile boolean started;

    private UpdateChecker() {
    }

    public static void start() {
        started = true;
    }
}

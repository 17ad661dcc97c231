package app.decor;

/** App-wide state shared between screens. */
public final class AppState {
    /** The option last chosen in a selection screen. */
    public static String lastSelection = "";
    /** elapsedRealtime of the last accepted tap, for the one-second debounce. */
    public static long lastClickTime;
    /** Raised while a purchase started from the paywall is under way. */
    public static boolean purchasePending;

    private AppState() {
    }
}

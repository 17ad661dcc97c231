package app.config;

/** The app's ad unit ids, prices and shared ad state. */
public final class AppConstants {
    /** Plan prices shown on the paywall; empty until known (the layout's own texts show then). */
    public static String WEEKLY_PRICE = "";
    public static String MONTHLY_PRICE = "";
    public static String YEARLY_PRICE = "";

    private AppConstants() {
    }
}

package app.config;

/** The app's ad unit ids, prices and shared ad state. */
public final class AppConstants {
    /** The interstitial's ad unit, under each name the screens use. */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String INTERSTITIAL_AD_UNIT_ID = interstitialAdUnitId;
    public static String splashConfig = interstitialAdUnitId;
    public static String DIALOG_ID = interstitialAdUnitId;
    /** The native ad's unit (onboarding). */
    public static String NATIVE_AD_ID = "ca-app-pub-3940256099942544/2247696110";
    /** Finished interstitial load attempts. */
    public static int adLoadCount;
    /** A full-screen ad is on screen. */
    public static boolean adShowing;
    /** Plan prices shown on the paywall; empty until known (the layout's own texts show then). */
    public static String WEEKLY_PRICE = "";
    public static String MONTHLY_PRICE = "";
    public static String YEARLY_PRICE = "";

    private AppConstants() {
    }
}

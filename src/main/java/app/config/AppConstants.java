/*
 * Global mutable statics: ad unit strings, several aliases copied from interstitialAdUnitId or
 * nativeAdUnitId, flags that screens set around ads and external launches, and paywall prices. It
 * also has helpers that create banner views, one of which attaches the view to a frame with a
 * visibility listener, and a bridge to Kotlin's Result failure.
 */
package app.config;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.ViewVisibilityCallback;
import app.delegate.MultiRoleDelegate;

/** The app's ad unit ids, prices and shared ad state. */
public final class AppConstants {
    /** The interstitial's ad unit, under each name the screens use. */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Each alias copies the value once at class initialisation, so a later change to
     * interstitialAdUnitId does not reach it.
     */
    public static String INTERSTITIAL_AD_UNIT_ID = interstitialAdUnitId;
    public static String splashConfig = interstitialAdUnitId;
    public static String DEFAULT = interstitialAdUnitId;
    public static String DIALOG_ID = interstitialAdUnitId;
    /** The native ad's unit. */
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Copied once from nativeAdUnitId, like adUnitId below.
     */
    public static String NATIVE_AD_ID = nativeAdUnitId;
    public static String actionKey = interstitialAdUnitId;
    public static String optionsTitle = interstitialAdUnitId;
    /** Finished interstitial load attempts. */
    public static int adLoadCount;
    /** A full-screen ad is on screen. */
    public static boolean adShowing;
    /** Plan prices shown on the paywall; empty until known (the layout's own texts show then). */
    public static String WEEKLY_PRICE = "";
    public static String MONTHLY_PRICE = "";
    public static String YEARLY_PRICE = "";

    /** The native ad unit of the screens' ad frames. */
    public static String adUnitId = nativeAdUnitId;
    /** The interstitial keys of the cartoon save and the background-removal save. */
    public static String APPLY_EFFECT = interstitialAdUnitId;
    public static String state = interstitialAdUnitId;
    /** Set when the app opens another app (camera, gallery, settings), so no app-open ad follows. */
    public static boolean externalActivityLaunched;
    /** The app-open ad's unit. */
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
    /** The rewarded ad's unit (the rewarded-ad manager RewardedAdManager). */
    public static String rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    /** The banner's unit (the options dialog's collapsible banner). */
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/2014213617";
    /** A loading screen is up: no app-open ad over it. */
    public static boolean isLoadingScreen;

    /**
     * Loads the native ad of adUnitId for a screen's two ad frames. The ads stand-in's native ads
     * are blank, so the frames stay empty.
     */
    public static void loadAd(android.app.Activity activity, android.widget.FrameLayout frame,
            android.widget.FrameLayout smallFrame, String adUnitId, android.widget.TextView label,
            boolean large, boolean reload) {
    }

    /**
     * Static members only.
     */
    private AppConstants() {
    }

    /**
     * A banner AdView of {@code adUnitId} for {@code frame}; the caller adds it to the frame, sets
     * its listener and loads it. The two flags are passed as the callers pass them; what they chose
     * is not known, and nothing here reads them.
     */
    public static d2.h_2 createBannerAdView(android.content.Context context, String adUnitId,
            FrameLayout frame, boolean flagA, boolean flagB) {
        // The view is neither attached to frame nor loaded here; frame and both flags go unread,
        // so the caller must add it.
        d2.h_2 adView = new d2.h_2(context);
        adView.setAdUnitId(adUnitId);
        return adView;
    }

    /**
     * Loads an ad of {@code adUnitId} into {@code adFrame}. Until it loads, {@code loadingText}
     * stands in its place; once loaded the text hides and {@code adContainer} shows, and if the
     * load fails both hide. The two flags are passed as the callers pass them; what they chose is
     * not known, and nothing here reads them.
     */
    public static void showAd(Activity activity, FrameLayout adContainer, FrameLayout adFrame,
            String adUnitId, TextView loadingText, boolean flagA, boolean flagB) {
        // A new view is made on every call, and the frame's earlier views are removed next, so a
        // second call replaces the first ad view rather than reusing it.
        d2.h_2 adView = new d2.h_2(activity);
        adView.setAdUnitId(adUnitId);
        adFrame.removeAllViews();
        adFrame.addView(adView);
        // The listener is set before b is called on the view, so it is already in place for
        // whatever that call starts.
        adView.setAdListener(new ViewVisibilityCallback(loadingText, adContainer, 0));
        adView.b(new d2.d_2(new MultiRoleDelegate(26)));
    }

    /** Kotlin's failed Result for the throwable, as a suspended call is resumed with it. */
    public static Object createFailure(Throwable throwable) {
        // Wraps the throwable in Kotlin's Result failure form so it can be returned where a
        // suspended call expects a result value.
        return kotlin.ResultKt.createFailure(throwable);
    }
}

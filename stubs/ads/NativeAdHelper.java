// Stand-in for the app's native-ad loader on the ads SDK (AdLoader.forNativeAd, then
// NativeAdView.setNativeAd). A local network of blank ads: the load succeeds at once and the blank
// ad's view shows in its container.
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHelper {
    public final Activity activity;
    public final int kind;
    /** The unit of the last loaded native ad. */
    public String loadedAdUnitId;

    public NativeAdHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Loads a native ad of {@code adUnitId} into {@code adView} and shows it in {@code container}. */
    public void showAdMobNativeAd(NativeAdView adView, LinearLayout container, String adUnitId) {
        loadedAdUnitId = adUnitId;
        if (adView.getParent() != container) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
        adView.setVisibility(View.VISIBLE);
    }
}

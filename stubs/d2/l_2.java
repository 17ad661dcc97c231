// Stand-in for AdMob's OnUserEarnedRewardListener (shrunk name).
package d2;

import com.google.android.gms.internal.ads.x_2;

/** Told when the user has earned the reward of a rewarded ad. */
public interface l_2 {
    void u(x_2 reward);
}

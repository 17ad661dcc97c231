// Stand-in for AdMob's OnUserEarnedRewardListener under the name and method name a merged class uses.
package ads;

import com.google.android.gms.internal.ads.x_2;

/** Told when the user has earned a rewarded ad's reward; the SDK's u(...) hands on to it. */
public interface AdCallback extends d2.l_2 {
    void onUserEarnedReward(x_2 reward);

    @Override
    default void u(x_2 reward) {
        onUserEarnedReward(reward);
    }
}

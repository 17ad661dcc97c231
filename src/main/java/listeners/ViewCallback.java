package listeners;

import com.sellerel.photoeditor.activity.SplashActivity;

/** The splash's consent-failure listener (kind 26): the splash goes on without consent. */
public final class ViewCallback implements K3.f_2 {
    public final SplashActivity activity;
    public final int kind;

    public ViewCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void o(K3.d_2 formError) {
        SplashActivity.proceed(activity);
    }
}

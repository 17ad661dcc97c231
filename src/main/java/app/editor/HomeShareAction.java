/*
 * On completion, restarts the activity held by the given home menu listener through the shared
 * MediaHelper instance.
 */
package app.editor;

import app.callbacks.CompletionCallback;
import app.imagecapture.MediaHelper;

public final class HomeShareAction implements CompletionCallback {

    public final HomeMenuClickListener2 holder;

    public HomeShareAction(HomeMenuClickListener2 homeMenuClickListener2) {
        this.holder = homeMenuClickListener2;
    }

    @Override
    public final void onComplete() {
        MediaHelper.getInstance().restartActivity(this.holder.activity);
    }
}

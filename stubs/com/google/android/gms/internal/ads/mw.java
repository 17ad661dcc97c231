// Stand-in for androidx.core's ActivityRecreator clean-up step, a merged runnable the shrinker
// filed under the ads package: kind 1 unregisters the recreation's lifecycle callbacks.
package com.google.android.gms.internal.ads;

import android.app.Application;

/** Unregisters lifecycle callbacks from the application. */
public final class mw implements Runnable {
    public final Application application;
    public final int kind;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public mw(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}

// Stand-in for the consent SDK (UMP): the shrunk helper class through which the app calls
// UserMessagingPlatform.loadAndShowConsentFormIfRequired.
package android.support.v4.media.session;

import android.app.Activity;

import app.callbacks.CompletionCallback;

/** Consent forms close at once: no form is ever required here, so the callback runs now. */
public final class a_2 {
    private a_2() {
    }

    /** loadAndShowConsentFormIfRequired */
    public static void k(Activity activity, CompletionCallback onDismissed) {
        onDismissed.onComplete();
    }

    /** showPrivacyOptionsForm: the form closes at once. */
    public static void m(Activity activity, CompletionCallback onDismissed) {
        onDismissed.onComplete();
    }
}

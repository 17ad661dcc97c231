// Stand-in for Lottie's LottieTask as its notifyListeners step reaches it (private members in the
// served jar): {@code result}, {@code successListeners}, {@code failureListeners}.
package lottie;

import android.os.Handler;
import android.os.Looper;

import app.ui.tasks.TaskRunner;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/** A result with listeners, told on the main thread once the result is set. */
public final class ResultTask {
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult result;

    /**
     * A listener added after the result is set is never called here; LottieTask calls it at once
     * with the value.
     */
    public synchronized ResultTask addListener(LottieListener listener) {
        successListeners.add(listener);
        return this;
    }

    public synchronized ResultTask addFailureListener(LottieListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public void setResult(LottieResult result) {
        this.result = result;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 10));
    }
}

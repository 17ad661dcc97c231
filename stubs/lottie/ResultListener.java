// Stand-in for Lottie's LottieListener.
package lottie;

/** Hears a task's value or its error. */
public interface ResultListener {
    void onResult(Object result);
}

/*
 * One-method interface, so a lambda can implement it.
 */
package app.listeners;

/**
 * Told when the subscription ("trial") flow has finished: true after a purchase has been handled.
 */
public interface TrialNavigator {
    void launchNextScreen(boolean z);
}

/*
 * Two callbacks with no return values; the host reacts either to a position or to the close.
 */
package app.listeners;

/**
 * What a screen hosting one of the app's fragments (the paywall, the options dialog) hears from
 * it: a tapped option, or the fragment closing itself.
 */
public interface ClickCallback {
    void onFragmentClick(int position);

    void onFragmentClosed();
}

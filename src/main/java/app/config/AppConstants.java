package app.config;

/** The app's ad unit ids, prices and shared ad state. */
public final class AppConstants {
    private AppConstants() {
    }
}

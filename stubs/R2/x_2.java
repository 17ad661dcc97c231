// Stand-in for Crashlytics' SettingsProvider (shrunk name): the settings a crash is handled with.
package R2;

/** Crashlytics settings: {@code a} whether crashes are collected. */
public final class x_2 {
    public final boolean a;

    public x_2(boolean collectCrashes) {
        this.a = collectCrashes;
    }
}

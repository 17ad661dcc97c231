// Stand-in for Crashlytics' CrashlyticsReport (shrunk name).
package d4;

/** A crash report, as text. */
public final class t0_2 {
    public final String text;

    public t0_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

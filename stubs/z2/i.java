// Stand-in for AdMob's AdError (shrunk name).
package z2;

/** Why an ad could not load or show. */
public class i {
    public final int code;
    public final String message;

    public i(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}

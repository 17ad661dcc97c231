// Stand-in for the ads SDK's LoadAdError (shrunk name).
package d2;

public class i extends z2.i {
    public i(int code, String message) {
        super(code, message);
    }
}

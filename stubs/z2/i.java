// Stand-in for the ads SDK's AdError (shrunk name): a code, a message and a domain.
package z2;

public class i {
    public final int a;
    public final String b;
    public final String c;

    public i(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "AdError(" + a + ", " + b + ", " + c + ")";
    }
}

// Stand-in for Google Play services' ApiException (shrunk name).
package B2;

/** A failed Play services call; o is its status. */
public class d_2 extends Exception {
    public final Status o;

    public d_2(int statusCode) {
        super(statusCode + ": ");
        this.o = new Status(statusCode);
    }

    /** The status of a call; p is its status code. */
    public static final class Status {
        /**
         * This holds the code only, while Play services' Status also has a message and a
         * resolution.
         */
        public final int p;

        public Status(int statusCode) {
            this.p = statusCode;
        }
    }
}

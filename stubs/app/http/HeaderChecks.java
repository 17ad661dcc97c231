// Stand-in for OkHttp's header name/value checks (private in the served jar).
package app.http;

/** Rejects header names and values that may not go on the wire. */
public final class HeaderChecks {
    private HeaderChecks() {
    }

    /** A name is non-empty printable ASCII without spaces. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A value is printable ASCII, spaces and tabs. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                // Unlike OkHttp, this message never quotes the offending value.
                throw new IllegalArgumentException(String.format(
                        "Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }
}

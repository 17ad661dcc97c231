// Stand-in for Google Analytics for Firebase (measurement): one level of its logger (shrunk name).
package J6;

/** Writes a message with none to three arguments. */
public interface b_2 {
    void c(String message);

    void d(String message, Object value);

    void b(Object first, Object second, String message);

    void e(String message, Object first, Object second, Object third);
}

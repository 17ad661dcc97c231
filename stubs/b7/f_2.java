// Stand-in for Retrofit's Callback (shrunk name).
package b7;

/** Told how a call ended: c on failure, p with the response. */
public interface f_2 {
    void c(c_2 call, Throwable throwable);

    void p(c_2 call, L_2 response);
}

// Stand-in for Firebase's data transport Event (shrunk name).
package P1;

/** One event to send, with its priority. */
public final class a_2 {
    public final Object payload;
    public final c_2 priority;

    public a_2(Object payload, c_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

// Stand-in for Firebase's data transport TransportScheduleCallback (shrunk name).
package P1;

/** Told once an event was scheduled: {@code b} with null, or with the exception that stopped it. */
public interface f_2 {
    void b(Exception exception);
}

// Stand-in for kotlin.time.Duration as a boxed value (shrunk name): Java can't box Kotlin's inline
// class, so Firebase Sessions' settings hand on the raw duration (from DurationKt.toDuration).
package t6;

/** A duration; {@code a} is kotlin.time.Duration's raw value. */
public final class a_2 {
    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }
}

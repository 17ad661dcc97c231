package k6;

/** Stand-in for the shrunk name of Kotlin's Function0: a callback that takes nothing. */
public interface a_2 {
    Object a();
}

// Stand-in for Google Analytics for Firebase (measurement): where a consent setting came from
// (shrunk name).
package Z2;

/** The source of a consent setting; o is the symbol it is written as in a consent string. */
public enum i {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5');

    public final char o;

    i(char symbol) {
        this.o = symbol;
    }
}

// Stand-in for Firebase's data transport Priority (shrunk name).
package P1;

/** How urgently an event is sent. */
public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

// Stands in for Play In-App Update's AppUpdateOptions, under the shrunk name the app reads
// (G3.l_2).
package G3;

/** Which kind of update to start: 0 flexible, 1 immediate. */
public final class l_2 {
    public final int updateType;

    public l_2(int updateType) {
        this.updateType = updateType;
    }

    /** Options for a flexible update. */
    public static l_2 a() {
        return new l_2(0);
    }
}

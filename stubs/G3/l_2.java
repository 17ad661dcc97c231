// Stand-in for Play in-app update's AppUpdateOptions (shrunk name).
package G3;

/** Which kind of update is asked for: 0 flexible, 1 immediate. */
public final class l_2 {
    public final int appUpdateType;

    public l_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions(IMMEDIATE) */
    public static l_2 a() {
        return new l_2(1);
    }
}

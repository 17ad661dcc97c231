/*
 * A static slot for one banner view, shared by whoever sets and clears it.
 */
package ads;

/**
 * The app's holder of the options dialog's banner: the dialog keeps its AdView here, and its close
 * button destroys it.
 */
public final class DialogBannerHolder {
    public static d2.h_2 adView;

    /**
     * Private, since only the static field is used.
     */
    private DialogBannerHolder() {
    }
}

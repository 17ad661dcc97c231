/*
 * A plain holder whose view fields are typed Object and start null; whoever builds it assigns
 * them, and kind is stored as given.
 */
package app.binding;

/** The views of the options dialog (AdBannerDialogFragment) that its code uses. */
public final class DialogBinding {
    public final int kind;
    public Object adaptiveBannerAdContainerDialog;
    public Object adaptiveBannerAdDialog;
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;
    public Object closeButton;
    public Object txvAdaptiveBannerAdLoadingDialog;

    public DialogBinding(int kind) {
        this.kind = kind;
    }
}

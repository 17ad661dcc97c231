// Stand-in for the consent SDK's (UMP) OnConsentInfoUpdateFailureListener (shrunk name).
package K3;

/** Told when the consent information could not be updated. */
public interface f_2 {
    void o(d_2 formError);
}

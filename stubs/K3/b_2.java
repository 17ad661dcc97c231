// Stand-in for the consent SDK's (UMP) OnConsentFormLoadSuccessListener (shrunk name).
package K3;

/** Told when a consent form has loaded. */
public interface b_2 {
    void d(R2.k_2 form);
}

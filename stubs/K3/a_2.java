// Stand-in for the consent SDK's (UMP) OnConsentInfoUpdateSuccessListener (shrunk name).
package K3;

/** Told when the consent information has been updated. */
public interface a_2 {
    void a();
}

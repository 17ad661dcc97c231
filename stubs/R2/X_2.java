// Stand-in for the consent SDK's (UMP) ConsentInformation implementation (shrunk name);
// consent.ConsentInfoManager, the one the app gets, extends it.
package R2;

/**
 * Consent information; g tells whether an update request is running, guarded by lock e. status is
 * the consent status of the last update (0 unknown, 1 not required, 2 required, 3 obtained).
 */
public class X_2 {
    public final Object e = new Object();
    public boolean g;
    public int status;

    public int getStatus() {
        return this.status;
    }

    /** getConsentStatus */
    public int a() {
        return this.status;
    }
}

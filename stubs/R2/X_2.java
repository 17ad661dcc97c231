// Stand-in for the consent SDK's (UMP) ConsentInformation implementation (shrunk name).
package R2;

/** Consent information; g tells whether an update request is running, guarded by lock e. */
public final class X_2 {
    public final Object e = new Object();
    public boolean g;
}

// Stand-in for the consent SDK (UMP): the component that hands out the consent information.
package consent;

public final class ConsentFormHolder {
    private final ConsentInfoManager consentInfo = new ConsentInfoManager();

    public Object getConsentInfo() {
        return consentInfo;
    }
}

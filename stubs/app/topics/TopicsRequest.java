// Stand-in for androidx.privacysandbox's GetTopicsRequest (that library is not in the build).
package app.topics;

/** Which ads SDK asks for topics. */
public final class TopicsRequest {
    private final String adsSdkName;

    /**
     * No record-observation flag, which GetTopicsRequest also has.
     */
    public TopicsRequest(String adsSdkName) {
        this.adsSdkName = adsSdkName;
    }

    public String getAdsSdkName() {
        return adsSdkName;
    }
}

// Stand-in for androidx.privacysandbox's Topic (that library is not in the build).
package app.topics;

/** One topic: its id and the taxonomy and model versions it comes from. */
public final class TopicInfo {
    public final int topicId;
    public final long taxonomyVersion;
    public final long modelVersion;

    /**
     * Arguments come topicId first; androidx's Topic takes taxonomyVersion, modelVersion, topicId.
     */
    public TopicInfo(int topicId, long taxonomyVersion, long modelVersion) {
        this.topicId = topicId;
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
    }
}

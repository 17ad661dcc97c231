// Stand-in for androidx.privacysandbox's GetTopicsResponse (that library is not in the build).
package app.topics;

import java.util.List;

/** The topics a request returned. */
public final class TopicsResult {
    public final List<TopicInfo> topics;

    public TopicsResult(List<TopicInfo> topics) {
        this.topics = topics;
    }
}

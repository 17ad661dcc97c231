/*
 * Fetches ad topics by building a GetTopicsRequest from the request's SDK name, suspending until
 * the TopicsManager callback delivers a response, and copying each returned topic into a TopicInfo
 * list wrapped in a TopicsResult. Subclasses may override buildRequest to change the request, or
 * getTopics to replace the flow.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import executors.CallbackExecutor
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base class that fetches ad topics through [TopicsManager].
 */
abstract class TopicsFetcher(
    private val topicsManager: TopicsManager,
) {
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    open suspend fun getTopics(
        topicsRequest: TopicsRequest
    ): TopicsResult {
        val request: GetTopicsRequest = buildRequest(topicsRequest)
        // Suspends until the outcome receiver resumes the continuation with the response delivered
        // through the CallbackExecutor.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                request,
                CallbackExecutor(1),
                continuation.asOutcomeReceiver()
            )
        }
        // Keeps each topic's id, taxonomy version and model version; a response with no topics
        // yields an empty TopicsResult.
        val topics = ArrayList<TopicInfo>()
        for (topic in response.topics) {
            topics.add(TopicInfo(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
        }
        return TopicsResult(topics)
    }
}

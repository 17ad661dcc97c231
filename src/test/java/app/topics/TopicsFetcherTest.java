/*
 * Drives TopicsFetcher with the TopicsManager that Robolectric returns, checking that buildRequest
 * copies the SDK name into the platform request and that a failing getTopics call ends in an
 * exception thrown to the caller.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.adservices.topics.TopicsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bundled privacy-sandbox topics fetcher, on a device without the AdServices service (as
 * Robolectric is): the request names the SDK, and the service's error reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsFetcherTest {

    @Test
    public void theRequestNamesTheSdkAndTheServiceErrorReachesTheCaller() throws Exception {
        TopicsManager manager = RuntimeEnvironment.getApplication().getSystemService(TopicsManager.class);
        // The anonymous subclass adds nothing; it only provides a concrete instance to test.
        TopicsFetcher fetcher = new TopicsFetcher(manager) { };
        assertEquals("ads-sdk", fetcher.buildRequest(new TopicsRequest("ads-sdk")).getAdsSdkName());
        try {
            // runBlocking runs the suspend call getTopics on the test thread and rethrows whatever
            // it fails with, so the catch below receives the service's exception.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> fetcher.getTopics(new TopicsRequest("ads-sdk"), continuation));
            fail();
        } catch (Exception e) {
            // The class is matched by its simple name, so the test never has to reference the
            // exception type.
            assertEquals("ServiceUnavailableException", e.getClass().getSimpleName());
        }
    }
}

/*
 * Checks that NotificationPayload.fromConsentString reads a stored consent string back unchanged,
 * and that a string one symbol short reads back as 1 followed by zeros.
 */
package app.push.notification;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent-string role of the merged payload: a stored consent string read back. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPayloadTest {

    @Test
    public void aConsentStringReadsBackAndOneSavedBeforeATypeWasAddedReadsAsUnset() {
        // A full five-character string round-trips exactly through toString.
        assertEquals("15304", NotificationPayload.fromConsentString("15304").toString());
        // "1" and three symbols, saved when there were three consent types
        assertEquals("10000", NotificationPayload.fromConsentString("1530").toString());
    }
}

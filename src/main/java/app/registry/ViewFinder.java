package app.registry;

import app.result.OperationResult;

/** Static helpers; so far the builder of billing log events. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Describes one billing call's outcome for the event log: why it is logged (reason), which
     * operation ran, and the result's response code and debug message.
     */
    public static String createEvent(int reason, int operation, OperationResult result) {
        return "reason=" + reason + " operation=" + operation + " responseCode=" + result.responseCode
                + " debugMessage=" + result.debugMessage;
    }
}

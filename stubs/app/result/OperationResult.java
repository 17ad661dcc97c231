// Stand-in for Play Billing's BillingResult (the billing library is not in the build).
package app.result;

/** The outcome of a billing call: a response code and a debug message. */
public final class OperationResult {
    public final int responseCode;
    public final String debugMessage;

    /**
     * BillingResult is built through newBuilder() and read through getters, not through fields.
     */
    public OperationResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}

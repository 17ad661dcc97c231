// Stand-in for Play Billing's table of fixed results (the billing library is not in the build).
package app.service;

import app.result.OperationResult;

/** Fixed billing results; SERVICE_RESULT is the one for a service that did not answer in time. */
public final class ServiceResults {
    public static final OperationResult SERVICE_RESULT = new OperationResult(-3, "Timeout communicating with service.");

    private ServiceResults() {
    }
}

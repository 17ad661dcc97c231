// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (shrunk name).
package b4;

import d4.t0_2;

/** A crash report ({@code a}) and the session it belongs to. */
public final class a_2 {
    public final t0_2 a;
    public final String sessionId;

    /**
     * CrashlyticsReportWithSessionId also carries the report file; none here.
     */
    public a_2(t0_2 report, String sessionId) {
        this.a = report;
        this.sessionId = sessionId;
    }
}

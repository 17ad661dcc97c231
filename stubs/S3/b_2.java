// Stand-in for Firebase's AnalyticsConnector (shrunk name).
package S3;

/** The analytics connector other Firebase parts log through. */
public interface b_2 {
}

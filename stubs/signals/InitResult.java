// Stand-in for an ads SDK internal: the result of the signal-collection web view set-up.
package signals;

/** The set-up finished. */
public final class InitResult {
}

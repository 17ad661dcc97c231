// Stand-in for a measurement SDK holder (shrunk name) that the measurement code wraps.
package analytics;

/** A holder of the measurement service's state. */
public class ConfigHolder {
}

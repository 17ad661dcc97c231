// Stand-in for the measurement SDK's OnEventListener (AppMeasurementSdk), which is not in the build.
package measurement;

import android.os.Bundle;

/** Told of each measurement event. */
public interface MeasurementEvent {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}

// Stand-in for Play services' TelemetryData (shrunk name): the payload a telemetry call sends.
package D2;

import android.os.Parcel;
import android.os.Parcelable;

/** A batch of telemetry: {@code a} its version. */
public final class o_2 implements Parcelable {
    public final int a;

    public o_2(int version) {
        this.a = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int, not TelemetryData's safe-parcel layout.
        parcel.writeInt(this.a);
    }
}

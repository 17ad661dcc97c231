// Stand-in for an ads SDK internal: the holder of the SDK's remote configuration flags.
package adsconfig;

import com.google.android.gms.internal.ads.i6;

/** No configuration is fetched here: every flag reads as its default value. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public final Flags flags = new Flags();

    /** The flag values; a reads one. */
    public static final class Flags {
        public Object a(i6 flag) {
            return flag.defaultValue;
        }
    }
}

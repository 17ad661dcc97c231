/*
 * Reads the version from the package manager on each call to of and keeps it in an immutable
 * value.
 */
package rate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/** The installed app's version, as the rating counters record it. */
public final class AppInfo {
    public final long versionCode;
    public final String versionName;

    private AppInfo(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static AppInfo of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // PackageInfoCompat gives the long version code on every Android level. A null
            // versionName becomes an empty string, so versionName is never null.
            return new AppInfo(PackageInfoCompat.getLongVersionCode(info), info.versionName == null ? "" : info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be handled. The fallback is version 0 with an empty name.
            return new AppInfo(0L, "");
        }
    }
}

// Stand-in for an ads SDK internal (shrunk name): one flag of the SDK's remote configuration.
package com.google.android.gms.internal.ads;

/** A named flag with the value it has when no configuration was fetched. */
public final class i6 {
    public final String name;
    public final Object defaultValue;

    public i6(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

// Stand-in for an ads SDK broadcast receiver (shrunk name); only its type is used.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;

/** A receiver the ads SDK registers. */
public abstract class Gs extends BroadcastReceiver {
}

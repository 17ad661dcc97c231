/*
 * Single shared marker that FunctionRef stores as the receiver when no receiver is given.
 */
package app.reflect;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();
}

package app.reflect;

import java.io.Serializable;

/**
 * Mutable, serializable box for one object. toString prints the value, or null when it is empty.
 */
public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

}

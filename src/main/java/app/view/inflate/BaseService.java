/*
 * Abstract Service base exposing a constant flag that is always zero.
 */
package app.view.inflate;

import android.app.Service;

public abstract class BaseService
    extends Service {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}

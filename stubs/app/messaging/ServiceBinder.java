// Stand-in for Firebase Messaging's WithinAppServiceBinder: the binder a bound caller gets.
package app.messaging;

import android.os.Binder;

/** Holds the handler that runs the intents sent through the binding. */
public final class ServiceBinder extends Binder {
    public final Object handler;

    public ServiceBinder(Object handler) {
        this.handler = handler;
    }
}

// Stands in for Firebase Cloud Messaging's FirebaseMessagingService. No Firebase backend is here:
// the service handles the intents the host starts it with, as FCM does, and hands a message to
// onMessageReceived and a new registration token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import callbacks.MessageEvent;

/** Base of the app's messaging service. */
public class FirebaseMessagingService extends Service {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A NEW_TOKEN intent carries the token in "token"; any other intent (MESSAGING_EVENT or
     * c2dm RECEIVE) carries a message whose keys are the intent's extras. Messages of a type other
     * than "gcm" (deleted messages, send results) are not handed on.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                String type = intent.getStringExtra("message_type");
                // Callbacks run here on the main thread, where onStartCommand runs, not on FCM's
                // background thread; other message types, which FCM hands to onDeletedMessages,
                // onMessageSent or onSendError, are dropped.
                if (type == null || "gcm".equals(type)) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new MessageEvent(extras != null ? extras : new Bundle()));
                }
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(MessageEvent message) {
    }

    public void onNewToken(String token) {
    }
}

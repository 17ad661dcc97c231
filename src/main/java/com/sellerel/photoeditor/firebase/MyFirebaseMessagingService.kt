/*
 * Turns each incoming push message into a system notification whose tap restarts the app at
 * SplashActivity in a fresh task. When a message has no notification part, one is built from its
 * data bundle if NotificationPayload accepts that bundle. Messages that still have no notification
 * part are dropped.
 */
package com.sellerel.photoeditor.firebase

import app.push.notification.NotificationPayload

import messages.PayloadHolder

import callbacks.MessageEvent

import androidx.core.app.NotificationCompat

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.SplashActivity

import app.editor.NotificationHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: MessageEvent) {
        // Builds the notification part from the message bundle when it is not set yet
        if (remoteMessage.notification == null) {
            val bundle = remoteMessage.bundle
            if (NotificationPayload.isNotification(bundle)) {
                remoteMessage.notification = PayloadHolder(NotificationPayload(bundle))
            }
        }
        if (remoteMessage.notification != null) {
            val notification = remoteMessage.notification
            val requestCode = 19
            // CLEAR_TASK with NEW_TASK empties the existing task before SplashActivity starts, so
            // a tap always lands on the splash; the launched activity gets request=true.
            val intent = Intent(
                this,
                SplashActivity::class.java
            )
            intent.putExtra("request", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Android 12 and later require a mutability flag; with request code 19 and an equal
            // intent, a matching existing PendingIntent is reused.
            val pendingIntent = PendingIntent.getActivity(
                this, requestCode,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id given to the builder must match the channel created below, or the
            // notification is not shown on 8.0 and later.
            val notificationBuilder = NotificationCompat.Builder(this, "CamShot")
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentTitle("CamShot")
            notificationBuilder.setContentText(notification!!.value)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationHelper.createCameraChannel()
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 1 makes each new message replace the previous notification instead of
            // adding another.
            val notificationId = 1
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
    }
}

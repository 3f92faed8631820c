/*
 * Receives Firebase push messages and new registration tokens and passes them to local storage,
 * Adjust and Customer.io. Each incoming message bumps the stored notification count and uses the
 * new count as the notification id. The payload's content, title, message and type keys become a
 * high-importance, silent notification whose tap opens the content link. Customer.io calls run on
 * a service-owned coroutine scope, and each step catches its own exceptions so a failure in one
 * does not stop the others.
 */
package com.milerex.tracker.android.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.adjust.sdk.Adjust
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.milerex.tracker.android.App
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.prefs
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MessagingService"
        var link: String = ""
            private set
        const val NOTIFICATION_ID = 1
        var openFromPush: String = ""
        private var msg: String? = null
        private var flag: String? = null
        private var id: String? = null
        private var Image: String? = null
    }

    /**
     * Given a SupervisorJob, so one failing Customer.io call does not cancel the scope's other
     * children.
     */
    private val serviceScope = CoroutineScopeFactory.createScope(SupervisorJob())
    private var builder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null

    override fun onDestroy() {
        // Wrapped in runCatching so that a Crashlytics failure can never skip super.onDestroy.
        runCatching {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("last_service_stopping", TAG)
        }
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Adjust's uninstall-detection payloads are dropped before counting, so they neither show
        // a notification nor change the counter.
        if (Adjust.isAdjustUninstallDetectionPayload(remoteMessage.data)) return

        L.m("push", "onMessageReceived ")
        try {
            L.m(TAG, "From: " + remoteMessage.from)
            L.m(TAG, "Notification getData : " + remoteMessage.data)

            val notificationcount = prefs.notificationCount
            // The incremented count is written synchronously, and the same value, stored count
            // plus one, serves as the notification id and web request code. For example, a stored
            // 3 gives id 4, so earlier notifications are not replaced.
            prefs.prefs.edit().putInt("NotificationCount", notificationcount + 1).commit()
            val finalCount = notificationcount + 1

            val data = remoteMessage.data

            // openDeepLink catches its own errors and may return without posting, but the
            // Customer.io hand-off below still runs in both cases.
            openDeepLink(data, finalCount)

            //region [Customer io]
            serviceScope.launch {
                try {
                    CustomerIOFirebaseMessagingService.onMessageReceived(App.APP_CONTEXT, remoteMessage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            //endregion

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("WrongThread")
    override fun onNewToken(token: String) {
        L.m(TAG, "Refreshed token: $token")
        // Stored synchronously before the token is forwarded. The Adjust and Customer.io calls are
        // guarded separately, so either one can fail without blocking the other.
        prefs.prefs.edit().putString("FCMPushToken", token).commit()

        try {
            Adjust.setPushToken(token, App.APP_CONTEXT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //region [Customer io]
        serviceScope.launch {
            try {
                CustomerIOFirebaseMessagingService.onNewToken(App.APP_CONTEXT, token)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        //endregion

    }

    /**
     * Builds the tap target from the payload's type, then posts the notification. Keys are matched
     * ignoring case, so "Title" and "title" both count, and the entry iterated last wins. The
     * message text falls back to the app name when the payload has no message key.
     */
    private fun openDeepLink(data: Map<String, String>, finalCount: Int) {
        try {
            var link: String? = null
            var title: String? = null
            var msg: String? = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            var type: String? = null

            for ((key, value) in data.entries) {
                if (key.equals("content", ignoreCase = true)) {
                    link = value.toString()
                }else if (key.equals("title", ignoreCase = true)) {
                    title = value.toString()
                }else if (key.equals("message", ignoreCase = true)) {
                    msg = value.toString()
                }else if (key.equals("type", ignoreCase = true)) {
                    type = value.toString()
                }else if (key.equals("image", ignoreCase = true)) {
                    // image payloads are not shown
                }
            }
            val pendingIntent: PendingIntent
            // For "web", a blank link ends without a notification. The PendingIntent uses
            // finalCount as its request code with FLAG_UPDATE_CURRENT, so each web notification
            // keeps its own intent.
            if(type == "web"){
                if (link.isNullOrBlank())
                    return
                val intent = Intent(Intent.ACTION_VIEW, link!!.toUri())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                pendingIntent = PendingIntent.getActivity(applicationContext, finalCount, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            }else if(type == "deep_link"){
                pendingIntent = if(link!=null&&link.isNotEmpty()) {

                    val nextIntent = Intent(Intent.ACTION_VIEW, link.toUri()).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // Request code 0 with only FLAG_IMMUTABLE means notifications whose intents
                    // match, including the same link URI, share one PendingIntent.
                    PendingIntent.getActivity(applicationContext, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE)
                }else{
                    val nextIntent = Intent(Intent.ACTION_VIEW, link!!.toUri()).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    PendingIntent.getActivity(applicationContext, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE)
                }
            }
            else{
                // Any other type, including a missing one, also needs a non-blank link, or no
                // notification is posted.
                if (link.isNullOrBlank())
                    return

                val nextIntent = Intent(Intent.ACTION_VIEW, link!!.toUri()).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                pendingIntent = PendingIntent.getActivity(applicationContext, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE)
            }



            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val manager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Recreating an existing channel id does not reset its sound, so the null sound set
            // here only takes effect when the channel is first created.
            val channel = NotificationChannel("com.milerex.tracker.android", "bliss", NotificationManager.IMPORTANCE_HIGH)
            //region ---- Disabled Push sound ---
            channel.setSound(null, null)
            //endregion
            manager.createNotificationChannel(channel)

            mBuilder = NotificationCompat.Builder(this, "com.milerex.tracker.android")
            mBuilder!!.setContentTitle(title)
            mBuilder!!.setContentText(msg)
            mBuilder!!.setSmallIcon(R.drawable.notif_icon)
            mBuilder!!.setAutoCancel(true)
            mBuilder!!.setContentIntent(pendingIntent)
            mBuilder!!.setOngoing(false)
            mBuilder!!.setSound(null)

            // BigTextStyle lets a long message expand beyond the single-line content text.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(msg)
            mBuilder!!.setStyle(bigTextStyle)
            // Posting is skipped when canPostNotifications returns false; the counter has already
            // been incremented by then.
            if (canPostNotifications(this)) {
                manager.notify(finalCount, mBuilder!!.build())
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}

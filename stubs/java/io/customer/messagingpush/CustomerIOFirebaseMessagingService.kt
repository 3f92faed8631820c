// Stand-in for the customer.io FCM push module (io.customer.android:messaging-push-fcm, not served
// by Maven Central). Only the members the app calls; no message is treated as a customer.io push.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class CustomerIOFirebaseMessagingService {
    companion object {
        /** Returns whether customer.io handled the message; the stand-in handles none. */
        @JvmStatic
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean = false

        @JvmStatic
        fun onNewToken(context: Context, token: String) {}
    }
}

/*
 * An IntentService whose intent handler does nothing; on destroy it tags Crashlytics with its own
 * name as the last service stopping, and it swallows any error from that call.
 */
package com.milerex.tracker.android.utils

import android.app.IntentService
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PurchaseValidationService : IntentService("") {

    override fun onHandleIntent(intent: Intent?) {
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        try {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.setCustomKey("last_service_stopping", "PurchaseValidationService")
        } catch (_: Throwable) {
        }

        super.onDestroy()
    }

}

package com.milerex.tracker.android

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles uncaught exceptions in coroutines launched on [App.appScope]: the error is
 * logged and reported to Crashlytics.
 */
internal class AppScopeExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(
            "AppScope",
            "Unhandled exception in a background startup coroutine — app continues",
            exception
        )
        // runCatching keeps a failure to report to Crashlytics from escaping this handler. The
        // error has already been logged above either way.
        runCatching { FirebaseCrashlytics.getInstance().recordException(exception) }
    }
}

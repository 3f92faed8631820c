/*
 * Wraps one deferred call as a no-argument function: invoke picks the call by kind and casts arg
 * to the type that call needs, so a mismatched pair throws ClassCastException.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.signup.ui.trackGoogleSignupAndAuth
import com.stripe.android.link.ui.wallet.m
import events.EventsStore
import payload.EventPayload

class DeferredFunction(@JvmField val arg: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> App.initPrefsAsync(arg as App)
        1 -> (arg as Function0<*>).trackGoogleSignupAndAuth()
        2 -> (arg as Function1<*, *>).m()
        else -> {
            // Any kind other than 0, 1 or 2, including negatives, lands here and hands the payload
            // with its serializer to the upcoming events flow.
            val payload = arg as EventPayload
            val serializer = EventPayload.serializer() as xk.n_2
            EventsStore.upcomingEventsFlow.d(serializer, payload)
        }
    }
}

package com.milerex.tracker.android.session.lite

/**
 * Decides whether the lite running UI may start the session service.
 */
object LiteSessionStartGate {

    /** Whether the service may be started for a session: not yet started, bound,
     * and, when the session is created on entry, only once it is ready. */
    fun startsServiceSession(
        alreadyStarted: Boolean,
        bound: Boolean,
        createsSessionOnEntry: Boolean,
        sessionReady: Boolean,
    ): Boolean =
        when {
            // Once the service has started, repeat calls never start it again.
            alreadyStarted -> false
            // When the session is created on entry, the start waits for the create result;
            // otherwise binding alone is enough.
            bound -> if (createsSessionOnEntry) sessionReady else true
            else -> false
        }
}

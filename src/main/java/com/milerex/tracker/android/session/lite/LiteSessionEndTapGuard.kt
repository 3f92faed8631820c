package com.milerex.tracker.android.session.lite

/**
 * The player's end-session tap guards as pure predicates.
 */
object LiteSessionEndTapGuard {

    /** Complete is accepted only while no completion / discard is in flight and a session exists. */
    fun acceptsComplete(endInFlight: Boolean, discarding: Boolean, sessionExists: Boolean): Boolean =
        !endInFlight && !discarding && sessionExists

    /** Discard is accepted unless another discard is already running. */
    fun acceptsDiscard(discarding: Boolean): Boolean = !discarding

    /**
     * A Complete tap with nothing in flight but no session left is announced as refused.
     */
    fun announcesRefusal(endInFlight: Boolean, discarding: Boolean, sessionExists: Boolean): Boolean =
        !endInFlight && !discarding && !sessionExists

    /**
     * Whether a leftover completion flag of a Lite session should be cleared.
     */
    fun clearsStaleCompletion(isLiteSession: Boolean, completing: Boolean): Boolean =
        isLiteSession && completing
}

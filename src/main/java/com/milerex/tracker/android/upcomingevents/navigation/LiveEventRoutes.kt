/*
 * Route patterns for the live events screens, the argument key ARG_EVENT_ID that names their
 * placeholder, and builders that fill it in. Most patterns carry an {eventId} placeholder, but
 * only four have a builder here.
 */
package com.milerex.tracker.android.upcomingevents.navigation

/**
 * Navigation routes for the live events feature.
 */
object LiveEventRoutes {

    // ── Route constants ───────────────────────────────────────────────────────

    const val EVENTS_LIST         = "events"
    /**
     * eventDetail("42") gives "events/42", which this pattern matches with eventId = "42", so the
     * pattern and its builder must change together.
     */
    const val EVENT_DETAIL        = "events/{eventId}"
    /**
     * This takes the same placeholder as EVENT_DETAIL but sits under a different prefix and has no
     * builder.
     */
    const val API_EVENT_DETAIL    = "bliss-events/{eventId}"
    const val CONFIRMED           = "events/{eventId}/confirmed"
    const val LIVE_ROOM           = "events/{eventId}/watch"
    const val POST_SESSION        = "events/{eventId}/post-session"
    const val BADGE_SCREEN        = "events/{eventId}/badge"
    const val SHEET_WHERE_FROM    = "events/{eventId}/where-from"
    /**
     * This is the only placeholder route outside the events/ prefix.
     */
    const val SHEET_PAYMENT       = "stripe/PaymentSheet/{eventId}"
    const val IN_PERSON           = "events/{eventId}/in-person"
    const val MY_EVENTS           = "you/passes"
    const val HOME                = "home"

    // ── NavArguments ──────────────────────────────────────────────────────────

    const val ARG_EVENT_ID: String = "eventId"

    // ── Type-safe route builders ──────────────────────────────────────────────

    fun eventDetail(eventId: String)   = "events/$eventId"
    fun confirmed(eventId: String)     = "events/$eventId/confirmed"
    fun liveRoom(eventId: String)      = "events/$eventId/watch"
    fun badgeScreen(eventId: String)   = "events/$eventId/badge"
}

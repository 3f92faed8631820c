/*
 * Turns each step of the Upcoming Events flow into one analytics call. Each public method fixes an
 * event name and pairs its arguments with snake_case keys. props filters those pairs into a map,
 * and send passes the name and map to cioEvent. The object keeps no state, so the methods can be
 * called in any order and any number of times.
 */
package com.milerex.tracker.android.upcomingevents.analytics

import com.milerex.tracker.android.utils.cioEvent

/**
 * Analytics helper for the Upcoming Events program.
 *
 * Every call goes through [cioEvent]; this file is a typed facade so
 * call-sites read like the funnel steps. Null values and blank strings are
 * stripped before dispatch, and an empty property map is sent as null.
 */
object UpcomingEventsAnalytics {

    /** Drop blank strings + null values from a prop array. */
    private fun props(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        // Keeps argument order: mapNotNull keeps or drops each pair, and toMap lets a later
        // duplicate key overwrite an earlier one. Example: ("event_id" to "nj", "event_city" to "
        // ", "distance_mi" to null) gives {event_id=nj}.
        return pairs
            .mapNotNull { (k, v) ->
                when (v) {
                    // A null value maps to null, so mapNotNull discards the pair. Only strings are
                    // tested for blankness; numbers and booleans, including 0 and false, pass
                    // through.
                    null -> null
                    is String -> if (v.isBlank()) null else k to (v as Any)
                    else -> k to v
                }
            }
            .toMap()
    }

    /**
     * Shared exit for every public method; the map it receives comes from props, or is the
     * emptyMap passed by the no-argument events.
     */
    private fun send(eventName: String, props: Map<String, Any>) {
        // Because of this isEmpty check, an event whose arguments were all null or blank still
        // goes out by name, just without extra properties.
        cioEvent(eventName, extraProperties = if (props.isEmpty()) null else props)
    }

    // ── Calendar ───────────────────────────────────────────────

    fun eventListPage(eventsCount: Int) = send(
        "upcoming_event_list_page",
        props("events_count" to eventsCount),
    )

    /**
     * If both id and city are null, the tap is still sent, with no properties.
     */
    fun eventTapped(eventId: String?, eventCity: String?) = send(
        "upcoming_event_tapped",
        props("event_id" to eventId, "event_city" to eventCity),
    )

    // ── Description page ───────────────────────────────────────

    fun descriptionPage(eventId: String?, eventCity: String?, viewerState: String?) = send(
        "upcoming_description_page",
        props(
            "event_id" to eventId,
            "event_city" to eventCity,
            "viewer_state" to viewerState,
        ),
    )

    /**
     * Carries just the event id; a null or blank id leaves the map empty.
     */
    fun addToCalendarTapped(eventId: String?) = send(
        "upcoming_addtocalendar_tapped",
        props("event_id" to eventId),
    )

    /**
     * screen is non-null, yet a blank screen is still stripped, because props checks every String
     * for blankness.
     */
    fun shareTapped(eventId: String?, screen: String) = send(
        "upcoming_share_tapped",
        props("event_id" to eventId, "screen" to screen),
    )

    // ── Location sheet ─────────────────────────────────────────

    fun locationSheetShown(eventId: String?, eventCity: String?) = send(
        "upcoming_location_sheet_shown",
        props("event_id" to eventId, "event_city" to eventCity),
    )

    fun locationSheetDismissed(eventId: String?) = send(
        "upcoming_location_sheet_dismissed",
        props("event_id" to eventId),
    )

    /**
     * Keyed by event id alone, like locationSheetDismissed.
     */
    fun useLocationTapped(eventId: String?) = send(
        "upcoming_use_location_tapped",
        props("event_id" to eventId),
    )

    /**
     * A null or blank postalCode is removed, leaving only event_id and method.
     */
    fun locationContinueTapped(eventId: String?, postalCode: String?, method: String) = send(
        "upcoming_location_continue_tapped",
        props(
            "event_id" to eventId,
            "postal_code" to postalCode,
            "method" to method,
        ),
    )

    // ── Eligibility ────────────────────────────────────────────

    fun eligibilityChecked(eventId: String?, distanceMi: Int?, result: String?) = send(
        "upcoming_eligibility_checked",
        props(
            "event_id" to eventId,
            "distance_mi" to distanceMi,
            "result" to result,
        ),
    )

    /**
     * distanceMi is an Int, so a distance of 0 is kept; only null removes distance_mi.
     */
    fun livestreamEligibleShown(eventId: String?, distanceMi: Int?) = send(
        "upcoming_livestream_eligible_shown",
        props("event_id" to eventId, "distance_mi" to distanceMi),
    )

    // ── Join flow ──────────────────────────────────────────────

    fun joinEventTapped(eventId: String?) = send(
        "upcoming_join_event_tapped",
        props("event_id" to eventId),
    )

    // ── In-person branch ───────────────────────────────────────

    fun inpersonPage(eventId: String?, eventCity: String?, distanceMi: Int?) = send(
        "upcoming_inperson_page",
        props(
            "event_id" to eventId,
            "event_city" to eventCity,
            "distance_mi" to distanceMi,
        ),
    )

    fun inpersonTicketsTapped(eventId: String?) = send(
        "upcoming_inperson_tickets_tapped",
        props("event_id" to eventId),
    )

    /**
     * A blank url is removed like any blank string, so the event may carry only event_id.
     */
    fun inpersonTicketsiteOpened(eventId: String?, url: String?) = send(
        "upcoming_inperson_ticketsite_opened",
        props("event_id" to eventId, "url" to url),
    )

    fun inpersonTicketsiteClosed(eventId: String?) = send(
        "upcoming_inperson_ticketsite_closed",
        props("event_id" to eventId),
    )

    /**
     * Sends distance under distance_mi, the same key used by the eligibility and in-person page
     * events.
     */
    fun inpersonResultShown(eventId: String?, distanceMi: Int?) = send(
        "upcoming_inperson_result_shown",
        props("event_id" to eventId, "distance_mi" to distanceMi),
    )

    // ── Payment sheet ──────────────────────────────────────────

    fun paymentSheetShown(eventId: String?, amount: Long?) = send(
        "upcoming_payment_sheet_shown",
        props("event_id" to eventId, "amount" to amount),
    )

    fun paymentSheetDismissed(eventId: String?) = send(
        "upcoming_payment_sheet_dismissed",
        props("event_id" to eventId),
    )

    /**
     * A null or blank billingZip is removed, leaving only event_id.
     */
    fun paymentBlockedBlackout(eventId: String?, billingZip: String?) = send(
        "upcoming_payment_blocked_blackout",
        props("event_id" to eventId, "billing_zip" to billingZip),
    )

    /**
     * amount is a Long passed as-is, so 0 is kept; currency is dropped when null or blank.
     */
    fun payTapped(eventId: String?, amount: Long?, currency: String?) = send(
        "upcoming_pay_tapped",
        props("event_id" to eventId, "amount" to amount, "currency" to currency),
    )

    /**
     * Sends up to seven properties. travelDeclared is a nullable Boolean, so false is sent and
     * null is omitted; the nullable strings follow the blank rule.
     */
    fun passPurchased(
        eventId: String?,
        eventCity: String?,
        value: Long?,
        currency: String?,
        paymentMethod: String?,
        accessCode: String?,
        travelDeclared: Boolean?,
    ) = send(
        "upcoming_pass_purchased",
        props(
            "event_id" to eventId,
            "event_city" to eventCity,
            "value" to value,
            "currency" to currency,
            "payment_method" to paymentMethod,
            "access_code" to accessCode,
            "travel_declared" to travelDeclared,
        ),
    )

    // ── Confirmed ──────────────────────────────────────────────

    fun confirmedPage(eventId: String?, accessCode: String?) = send(
        "upcoming_confirmed_page",
        props("event_id" to eventId, "access_code" to accessCode),
    )

    /**
     * fromPostal goes under from_postal and is dropped when null or blank.
     */
    fun travelDeclared(eventId: String?, fromPostal: String?) = send(
        "upcoming_travel_declared",
        props("event_id" to eventId, "from_postal" to fromPostal),
    )

    // ── My Events ──────────────────────────────────────────────

    fun myEventsPage(passesCount: Int) = send(
        "upcoming_myevents_page",
        props("passes_count" to passesCount),
    )

    /**
     * Uses from_event and to_event instead of event_id; either one is omitted when null or blank.
     */
    fun switchEventTapped(fromEvent: String?, toEvent: String?) = send(
        "upcoming_switch_event_tapped",
        props("from_event" to fromEvent, "to_event" to toEvent),
    )

    /**
     * minutesToStart is sent unchanged, so zero or negative values are kept; only null is dropped.
     */
    fun enterRoomTapped(eventId: String?, minutesToStart: Long?) = send(
        "upcoming_enter_room_tapped",
        props("event_id" to eventId, "minutes_to_start" to minutesToStart),
    )

    /**
     * Keyed by event_id alone; a blank id yields an event with no properties.
     */
    fun livePlayerOpened(eventId: String?) = send(
        "upcoming_live_player_opened",
        props("event_id" to eventId),
    )

    /** Side-menu "Upcoming Event" row tapped. */
    fun sidemenuUpcomingEventTapped() = send("sidemenu_upcomingevent_tapped", emptyMap())

    /** When the user taps to see events on the My Events empty state. */
    fun myEventsEmptySeeEventsTapped() = send("upcoming_myevents_empty_see_events_tapped", emptyMap())
}

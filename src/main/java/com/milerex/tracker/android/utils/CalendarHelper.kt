/*
 * Keeps device calendar events in step with outside events keyed by zoomEventId. createEvent
 * inserts a row through the CalendarContract provider and records the new row id. updateEvent and
 * deleteEvent later look that id up again. The link lives in a private SharedPreferences file, one
 * Long per key, so createEvent must run before the other two can find anything. Every public write
 * first checks WRITE_CALENDAR and rejects an empty key, and update and delete probe the row with
 * eventExists, dropping a link whose event has vanished. Provider exceptions become null or false
 * instead of propagating.
 */
package com.milerex.tracker.android.utils

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.CalendarContract
import java.util.TimeZone
import androidx.core.content.ContextCompat

/**
 * CalendarHelper — wraps CalendarContract writes.
 *
 * Mapping SharedPreferences stores zoomEventId → calendarEventId (Long)
 * so we can update/delete the right calendar entry later.
 */
class CalendarHelper(private val context: Context) {

    /**
     * Each key is a zoomEventId and each value the provider's event _ID; -1 is reserved to mean
     * absent, see getMapping.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("zoom_calendar_sync", Context.MODE_PRIVATE)

    // ── Permissions ───────────────────────────────────────────────────────────

    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED

    // ── Find primary writable calendar ────────────────────────────────────────

    private fun getPrimaryCalendarId(): Long? {
        // Only the _ID column is fetched, so both queries read it at index 0.
        val projection = arrayOf(CalendarContract.Calendars._ID)

        // First pass: look for a visible primary calendar
        val ownerSelection = "${CalendarContract.Calendars.VISIBLE} = 1 AND " +
                "${CalendarContract.Calendars.IS_PRIMARY} = 1"
        // A query that returns no cursor falls straight through to the fallback search.
        val ownerCursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection, ownerSelection, null, null
        )
        // use closes the cursor even when the early return fires inside it.
        ownerCursor?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }

        // Fallback: any visible calendar the user can write to
        val fallbackSelection = "${CalendarContract.Calendars.VISIBLE} = 1 AND " +
                "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= " +
                "${CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR}"
        // Runs only when no visible primary calendar matched; the access-level test drops
        // calendars below contributor level, such as read-only ones.
        val fallbackCursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection, fallbackSelection, null, null
        )
        // Takes the first visible writable calendar in provider order. Returns null when none
        // matches or no cursor comes back.
        return fallbackCursor?.use {
            if (it.moveToFirst()) it.getLong(0) else null
        }
    }

    // ── Mapping helpers ───────────────────────────────────────────────────────

    fun getMapping(zoomEventId: String): Long? {
        // A missing key yields the -1 default, which is mapped to null, so a stored value of -1
        // could not be told apart from no link.
        val id = prefs.getLong(zoomEventId, -1L)
        return if (id == -1L) null else id
    }

    fun storeMapping(zoomEventId: String, calEventId: Long) {
        // apply writes to disk asynchronously, but the in-memory prefs hold the new value at once,
        // so a following getMapping in the same process finds it.
        prefs.edit().putLong(zoomEventId, calEventId).apply()
    }

    fun clearMapping(zoomEventId: String) {
        // Afterwards getMapping returns null and isLinked false, so later update or delete calls
        // return false without touching the provider.
        prefs.edit().remove(zoomEventId).apply()
    }

    fun isLinked(zoomEventId: String): Boolean = getMapping(zoomEventId) != null

    // ── Create ────────────────────────────────────────────────────────────────

    /**
     * Create a new calendar event.
     * Returns the calendar event ID, or null on failure.
     */
    fun createEvent(
        zoomEventId: String,
        title: String,
        description: String,
        startMillis: Long,
        endMillis: Long,
        timezoneId: String,
        rrule: String? = null
    ): Long? {
        // Without permission or with an empty key, nothing is written and no mapping is stored.
        if (!hasPermission() || zoomEventId.isEmpty()) return null
        // Finding no primary or writable calendar gives null, the same as a failed insert.
        val calId = getPrimaryCalendarId() ?: return null

        val values = buildContentValues(
            calId, title, description, zoomEventId,
            startMillis, endMillis, timezoneId, rrule
        )

        return try {
            // insert returns the new row's URI, such as one ending in /events/42, and its last
            // segment is the event id.
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            val calEventId = uri?.lastPathSegment?.toLongOrNull()
            // Calling createEvent again for the same key overwrites the stored link; the earlier
            // calendar event is left in place.
            if (calEventId != null) storeMapping(zoomEventId, calEventId)
            calEventId
        } catch (e: Exception) {
            // A SecurityException or any other provider failure yields null and leaves the mapping
            // unchanged.
            null
        }
    }

    // ── Update ────────────────────────────────────────────────────────────────

    fun updateEvent(
        zoomEventId: String,
        title: String,
        description: String,
        startMillis: Long,
        endMillis: Long,
        timezoneId: String,
        rrule: String?
    ): Boolean {
        if (!hasPermission() || zoomEventId.isEmpty()) return false
        // An unlinked key returns false without querying the provider.
        val calEventId = getMapping(zoomEventId) ?: return false

        // Verify the event still exists before updating
        if (!eventExists(calEventId)) {
            // Stale mapping — clear it
            clearMapping(zoomEventId)
            return false
        }

        // Unlike buildContentValues, CALENDAR_ID is not set, so the event stays in its current
        // calendar, and the timing columns that don't apply are explicitly nulled.
        val values = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, buildDescription(description, zoomEventId))
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.EVENT_TIMEZONE, timezoneId.ifEmpty { TimeZone.getDefault().id })
            if (rrule != null) {
                put(CalendarContract.Events.RRULE, rrule)
                // A recurring event takes a DURATION string instead of DTEND. For example, a 9:00
                // start and a 10:30 end give 5400000 ms / 1000 = PT5400S. Integer division drops
                // leftover milliseconds.
                put(CalendarContract.Events.DURATION, "PT${(endMillis - startMillis) / 1000}S")
                // Clearing DTEND keeps an event that switches from one-off to recurring from
                // holding both DTEND and DURATION.
                putNull(CalendarContract.Events.DTEND)
            } else {
                put(CalendarContract.Events.DTEND, endMillis)
                // Clearing RRULE and DURATION turns a previously recurring event back into a
                // single one that ends at endMillis.
                putNull(CalendarContract.Events.RRULE)
                putNull(CalendarContract.Events.DURATION)
            }
        }

        return try {
            // Appending the id to the Events URI addresses exactly one row.
            val uri = CalendarContract.Events.CONTENT_URI.buildUpon()
                .appendPath(calEventId.toString()).build()
            // Returns true only when the provider reports at least one changed row.
            context.contentResolver.update(uri, values, null, null) > 0
        } catch (e: Exception) {
            false
        }
    }

    // ── Delete ────────────────────────────────────────────────────────────────

    fun deleteEvent(zoomEventId: String): Boolean {
        if (!hasPermission() || zoomEventId.isEmpty()) return false
        val calEventId = getMapping(zoomEventId) ?: return false

        // Check the event actually exists before attempting delete
        if (!eventExists(calEventId)) {
            clearMapping(zoomEventId)
            return true // already gone, treat as success
        }

        return try {
            val uri = CalendarContract.Events.CONTENT_URI.buildUpon()
                .appendPath(calEventId.toString()).build()
            // The returned row count is not checked: whenever no exception is thrown, the mapping
            // is cleared and true is returned.
            context.contentResolver.delete(uri, null, null)
            clearMapping(zoomEventId)
            true
        } catch (e: Exception) {
            // On an exception the mapping is kept, so a later call targets the same event again.
            false
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun eventExists(calEventId: Long): Boolean {
        return try {
            val uri = CalendarContract.Events.CONTENT_URI.buildUpon()
                .appendPath(calEventId.toString()).build()
            // A missing row, a null cursor or an exception all count as not existing, and the
            // callers then clear the mapping.
            context.contentResolver.query(uri, arrayOf(CalendarContract.Events._ID), null, null, null)
                ?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Used only by createEvent. The recurring branch sets DURATION and omits DTEND, while the
     * one-off branch sets only DTEND.
     */
    private fun buildContentValues(
        calId: Long, title: String, description: String,
        zoomEventId: String, startMillis: Long, endMillis: Long,
        timezoneId: String, rrule: String?
    ): ContentValues = ContentValues().apply {
        put(CalendarContract.Events.CALENDAR_ID, calId)
        put(CalendarContract.Events.TITLE, title)
        put(CalendarContract.Events.DESCRIPTION, buildDescription(description, zoomEventId))
        put(CalendarContract.Events.DTSTART, startMillis)
        // An empty timezoneId falls back to the device's default zone id.
        put(CalendarContract.Events.EVENT_TIMEZONE, timezoneId.ifEmpty { TimeZone.getDefault().id })
        if (rrule != null) {
            put(CalendarContract.Events.RRULE, rrule)
            put(CalendarContract.Events.DURATION, "PT${(endMillis - startMillis) / 1000}S")
        } else {
            put(CalendarContract.Events.DTEND, endMillis)
        }
    }

    /** Appends the Zoom event ID to the description */
    private fun buildDescription(base: String, zoomEventId: String): String {
        val sb = StringBuilder()
        // A blank line separates the text from the label line. For example, base "Notes" gives
        // "Notes", an empty line, then the label with the key, and an empty base gives the label
        // line alone.
        if (base.isNotEmpty()) sb.append(base).append("\n\n")
        sb.append("Zoom Event ID: $zoomEventId")
        return sb.toString()
    }
}

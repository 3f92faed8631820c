/*
 * Gives events from two sources comparable start instants and orders them. Legacy events get an
 * Instant from parseLegacyEventInstant, and API items get one from toUpcomingFeedItem, both
 * through parseIsoInstant. mergeAndSort then sorts each group separately.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming

import android.content.Context
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.text.Regex

/**
 * Patterns are tried in order and the first that parses wins; the English locale lets month names
 * and AM/PM match whatever the device language is.
 */
private val LEGACY_PATTERNS = listOf(
    "d MMM yyyy h:mm a",
    "d MMM yyyy hh:mm a",
    "d MMM yyyy HH:mm",
    "MMM d, yyyy h:mm a",
    "MMM d, yyyy hh:mm a",
    "MMM d, yyyy HH:mm",
    "dd/MM/yyyy h:mm a",
    "dd/MM/yyyy HH:mm",
    "yyyy-MM-dd h:mm a",
    "yyyy-MM-dd HH:mm"
).map { DateTimeFormatter.ofPattern(it, Locale.ENGLISH) }

internal fun mergeAndSort(
    legacy: List<UpcomingFeedEntry.Legacy>,
    gurudev: List<UpcomingFeedEntry.Gurudev>
): List<UpcomingFeedEntry> {
    val compare = compareBy<UpcomingFeedEntry, Instant?>(
        nullsLast(naturalOrder())
    ) { it.startsAt }
    // Groups are not interleaved: all Gurudev entries come first, and each group is ascending by
    // start with nulls at its end, e.g. Gurudev [null, 9:00] and legacy [8:00] give 9:00, null,
    // 8:00.
    return (gurudev.sortedWith(compare) + legacy.sortedWith(compare))
}

fun parseLegacyEventInstant(
    date: String?,
    time: String?,
    startsAt: String?
): Instant? {
    // A parseable ISO startsAt overrides date and time.
    startsAt?.let { utc ->
        parseIsoInstant(utc)?.let { return it }
    }
    val datePart = date?.trim().orEmpty()
    if (datePart.isEmpty()) return null
    val timePart = time?.trim().orEmpty()
    // Normalizes to the patterns' form, e.g. time "7:30pm" becomes "7:30 PM"; with no time only
    // the date remains, which no pattern accepts.
    val combined = "$datePart $timePart".trim()
        .replace(Regex("\\s+"), " ")
        .replace(Regex("(?i)\\s*(am|pm)\\b")) { match ->
            match.groupValues[1].uppercase(Locale.ENGLISH).let { " $it" }
        }
    LEGACY_PATTERNS.forEach { formatter ->
        try {
            // The text is read as wall-clock time in the device's default zone.
            return LocalDateTime.parse(combined, formatter)
                .atZone(ZoneId.systemDefault())
                .toInstant()
        } catch (_: Exception) {
            // try next pattern
        }
    }
    return null
}

fun ApiEventItem.toUpcomingFeedItem(
    context: Context
): UpcomingFeedItem {
    val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
    val instant = parseIsoInstant(startsAt)
    // When startsAt is not parseable, falls back to day and monthShort joined by a space, skipping
    // blank parts.
    val dateLabel = instant?.atZone(ZoneId.systemDefault())
        ?.format(DateTimeFormatter.ofPattern("MMM d, EEE", locale))
        ?: listOf(day, monthShort).filter { it.isNotBlank() }.joinToString(" ")
    return UpcomingFeedItem(
        eventId = id,
        title = title,
        subtitle = subtitle,
        avatarUrl = avatarIconUrl.ifBlank { heroImageUrl },
        dateLabel = dateLabel,
        timeLabel = scheduleLabelTime.ifBlank { scheduleLabel },
        tagLabel = exclusiveLabel.ifBlank { heroTagLabel }
            .ifBlank { tags.firstOrNull()?.label.orEmpty() },
        buttonLabel = buttonLabel.ifBlank { if (hasPass) "Your pass" else "Register Now" },
        hasPass = hasPass,
        showShare = hasShare,
        shareTitle = shareTitle,
        shareDescription = shareDescription,
        startsAt = instant
    )
}

/**
 * Returns null for blank input or when neither a strict Instant form nor an offset date-time
 * parses.
 */
private fun parseIsoInstant(value: String): Instant? {
    if (value.isBlank()) return null
    return try {
        Instant.parse(value)
    } catch (_: Exception) {
        try {
            OffsetDateTime.parse(value).toInstant()
        } catch (_: Exception) {
            null
        }
    }
}

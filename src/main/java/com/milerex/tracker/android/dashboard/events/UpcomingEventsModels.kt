/*
 * Maps the events-list API response into UI models for two screens. The dashboard section shows
 * one featured card, and the view-all screen shows every event not marked completed. Both mappers
 * build cards the same way: they drop events with empty titles and tags with empty labels, and
 * normalize tag variants through upcomingEventTagVariantOf. Each returns null when no card
 * survives, so callers can leave the section out. Helpers also match the section type string and
 * build spoken card text.
 */
package com.milerex.tracker.android.dashboard.events

import com.milerex.tracker.android.upcomingevents.presentation.screen.BlissEventsListResponse

internal const val UPCOMING_EVENTS_TYPE = "UPCOMINGEVENTS"

/**
 * Trims and ignores case, so " upcomingEvents " matches; a null type gives false.
 */
internal fun isUpcomingEventsType(type: String?): Boolean =
    type?.trim().equals(UPCOMING_EVENTS_TYPE, ignoreCase = true)

/** Spoken description: title, subtitle, non-empty day and month, then tag labels, joined as sentences. */
internal fun UpcomingEventUiModel.accessibilityDescription(): String =
    buildList {
        if (title.isNotEmpty()) add(title)
        if (subtitle.isNotEmpty()) add(subtitle)
        // Day and month form one sentence only when at least one is non-empty. For example, title
        // "Run", day "12", month "Mar" and tag "Held" give "Run. 12 Mar. Held."
        listOf(day, month)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .takeIf { it.isNotEmpty() }
            ?.let { add(it) }
        for (tag in tags) add(tag.label)
    }.joinToString(". ", postfix = ".")

/**
 * Bridge mapper: convert the [BlissEventsListResponse] into the dashboard [UpcomingEventsUiModel].
 *
 * - `featuredEventId` drives which event is rendered (falls back to events[0] when no id is set).
 */
internal fun BlissEventsListResponse.toUpcomingEventsUiModel(
    title: String,
    subtitle: String,
    buttonText: String,
): UpcomingEventsUiModel? {
    val featuredEventId = dashboard?.featuredEventId
    // Ids are compared as strings. If a featured id is set but matches no event, there is no
    // fallback to the first event, so the function returns null.
    val featured = if (featuredEventId != null) {
        events.firstOrNull { it.id == featuredEventId }
    } else {
        events.firstOrNull()
    }
    // An empty title on the chosen event returns null from the whole function. A non-numeric id
    // gives a null eventId, and priceCents is always null here.
    val card = featured?.let { item ->
        if (item.title.isEmpty()) null
        else UpcomingEventUiModel(
            eventId = item.id.toLongOrNull(),
            city = item.city,
            title = item.title,
            subtitle = item.subtitle,
            day = item.day,
            month = item.monthShort,
            scheduleText = item.scheduleLabel,
            price = item.priceLabel,
            priceCents = null,
            tags = item.tags.mapNotNull { tag ->
                if (tag.label.isEmpty()) null
                else UpcomingEventTagUiModel(
                    icon = null,
                    label = tag.label,
                    variant = upcomingEventTagVariantOf(tag.variant),
                )
            },
        )
    } ?: return null
    // Stays null when the response has no myEvents block.
    val meta = dashboard?.myEvents?.let { m ->
        UpcomingEventsMyEventsUiModel(
            tag = m.tag,
            hint = m.hint,
            passesHeld = m.passesHeld,
        )
    }
    // An empty title falls back to the screen's navTitle, or "" if that is absent. An empty
    // buttonText becomes "See all".
    return UpcomingEventsUiModel(
        title = title.ifEmpty { screen?.navTitle.orEmpty() },
        subtitle = subtitle,
        buttonText = buttonText.ifEmpty { "See all" },
        events = listOf(card),
        myEvents = meta,
    )
}

/**
 * View-all screen mapper: skips completed events, keeps the API order of the rest.
 */
internal fun BlissEventsListResponse.toAllUpcomingEventsUiModel(
    title: String,
    subtitle: String,
): UpcomingEventsUiModel? {
    // Status must equal "completed" exactly, so "Completed" is kept.
    val cards = events
        .filter { it.status != "completed" }
        .mapNotNull { item ->
            if (item.title.isEmpty()) null
            else UpcomingEventUiModel(
                eventId = item.id.toLongOrNull(),
                city = item.city,
                title = item.title,
                subtitle = item.subtitle,
                day = item.day,
                month = item.monthShort,
                scheduleText = item.scheduleLabel,
                price = item.priceLabel,
                priceCents = null,
                tags = item.tags.mapNotNull { tag ->
                    if (tag.label.isEmpty()) null
                    else UpcomingEventTagUiModel(
                        icon = null,
                        label = tag.label,
                        variant = upcomingEventTagVariantOf(tag.variant),
                    )
                },
            )
        }
    // Returns null when filtering leaves no cards.
    if (cards.isEmpty()) return null
    return UpcomingEventsUiModel(
        title = title.ifEmpty { screen?.navTitle.orEmpty() },
        subtitle = subtitle.ifEmpty {
            // Null or empty parts are skipped. For example, "Upcoming" and "races" give "Upcoming
            // races".
            listOfNotNull(screen?.titlePlain, screen?.titleAccent)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        },
        buttonText = "",
        events = cards,
        myEvents = null,
    )
}

/**
 * Trims and lowercases first, so " Held " maps to HELD; null or unknown values map to DEFAULT.
 */
internal fun upcomingEventTagVariantOf(raw: String?): UpcomingEventTagVariant =
    when (raw?.trim()?.lowercase()) {
        "held" -> UpcomingEventTagVariant.HELD
        "block" -> UpcomingEventTagVariant.BLOCK
        "plain" -> UpcomingEventTagVariant.PLAIN
        else -> UpcomingEventTagVariant.DEFAULT
    }

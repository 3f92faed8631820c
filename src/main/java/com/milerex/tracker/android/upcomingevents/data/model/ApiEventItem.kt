/*
 * Holds one event as a plain value: its display texts, schedule strings, tags and optional nested
 * screen objects. Beyond what a Kotlin data class generates (equality, hashing, copy and toString
 * over all constructor properties), it has no behavior.
 */
package com.milerex.tracker.android.upcomingevents.data.model

/**
 * Properties without defaults must be passed at construction, though the bottom bar, inPerson and
 * the nested screens may be null. Most of the rest default to empty strings; status defaults to
 * "scheduled", detail to null, and hasPass and hasShare to false.
 */
data class ApiEventItem(
    val id: String,
    val slug: String,
    val city: String,
    val title: String,
    val subtitle: String,
    val day: String,
    val monthShort: String,
    val weekday: String,
    val scheduleLabel: String,
    val headerLabel: String,
    val heroTagLabel: String,
    val accessCode: String = "",
    val viewerState: String,
    val priceLabel: String,
    val canEnterRoom: Boolean,
    val tags: List<ApiTagItem>,
    val bottomBar: ApiBottomBar?,
    val whereFrom: ApiWhereFromScreen?,
    val waitingRoom: ApiWaitingRoomScreen?,
    val confirmed: ApiConfirmedScreen?,
    val room: ApiRoomScreen?,
    val inPerson: ApiInPerson?,

    val startsAt: String = "",
    val endsAt: String = "",
    val doorsOpenAt: String = "",
    val heroImageUrl: String = "",
    val avatarIconUrl: String = "",
    val scheduleLabelTime: String = "",
    val exclusiveLabel: String = "",

    val buttonLabel: String = "",
    val shareTitle: String = "",
    val shareDescription: String = "",
    val shareButtonText: String = "",

    val contentUrl: String = "",
    val contentRenderAs: String = "",

    val status: String = "scheduled",
    val detail: ApiDetailScreen? = null,
    val hasPass: Boolean = false,
    val hasShare: Boolean = false,
)

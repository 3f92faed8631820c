package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

// ── Event item ────────────────────────────────────────────────────────────────

data class BlissEventItemDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("event_name") private val eventName: String?,
    @SerializedName("hero_image_url") val heroImageUrl: String?,
    @SerializedName("avatar_icon_url") val avatarIconUrl: String?,
    @SerializedName("exclusive_label") val exclusiveLabel: String?,
    @SerializedName("button_label") val buttonLabel: String?,
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("ends_at") val endsAt: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("doors_open_at") val doorsOpenAt: String?,
    @SerializedName("date") val date: BlissDateDto?,
    @SerializedName("header_label") val headerLabel: String?,
    @SerializedName("schedule_label") val scheduleLabel: String?,
    @SerializedName("schedule_label_time") val scheduleLabelTime: String?,
    @SerializedName("price") val price: BlissPriceDto?,
    @SerializedName("viewer_state") val viewerState: String?,
    @SerializedName("can_enter_room") val canEnterRoom: Boolean?,
    @SerializedName("hero_tag") val heroTag: BlissTagDto?,
    @SerializedName("tags") val tags: List<BlissTagDto>?,
    @SerializedName("share") val share: BlissShareDto?,
    @SerializedName("content") val content: BlissContentDto?,
    @SerializedName("bottom_bar") val bottomBar: BlissBottomBarDto?,
    @SerializedName("in_person") val inPerson: BlissInPersonDto?,
    @SerializedName("screens") val screens: BlissEventScreensDto?,
    @SerializedName("pass") val pass: BlissConfirmPassDto?,
    @SerializedName("blackout") private val blackout: Any?,
)

/*
 * Groups the payloads for each screen of one event, and Gson reads each payload from its own JSON
 * key.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every screen is nullable, so when a response leaves out a key, that screen stays null.
 */
data class BlissEventScreensDto(
    @SerializedName("where_from") val whereFrom: BlissWhereFromDto?,
    @SerializedName("detail") val detail: BlissDetailScreenDto?,
    @SerializedName("waiting_room") val waitingRoom: BlissWaitingRoomDto?,
    @SerializedName("confirmed") val confirmed: BlissConfirmedScreenDto?,
    @SerializedName("room") val room: BlissRoomScreenDto?,
)

/*
 * Describes the post-session end screen that Gson parses. It has a navigation title, a title split
 * into plain and accent parts, two body texts, an avatar URL and one primary action.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndPostSessionDto(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("body_secondary") val bodySecondary: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("primary") val primary: BlissRoomEndActionDto?
)

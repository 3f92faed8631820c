/*
 * Describes a teacher from JSON, including avatar fields and the tags that go with that teacher.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Because id is private, it is filled from JSON but not readable outside the class; tags falls
 * back to an empty list when the key is absent.
 */
data class TeacherDto(
    @SerializedName("id")             private val id: Int = 0,
    @SerializedName("name")           val name: String? = null,
    @SerializedName("role")           val role: String? = null,
    @SerializedName("bio")            val bio: String? = null,
    @SerializedName("avatar_initial") val avatarInitial: String? = null,
    @SerializedName("avatar_url")     val avatarUrl: String? = null,
    @SerializedName("tags")           val tags: List<TagDto> = emptyList(),
)

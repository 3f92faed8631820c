/*
 * Describes a challenge's teacher as Gson decodes it: name and role map by property name, the
 * avatar and practice fields by snake_case keys.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class ChallengeTeacher(
    private val id: Int? = null,
    val name: String = "",
    val role: String? = null,
    @SerializedName("avatar_initial") val avatarInitial: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("years_practice") val yearsPractice: Int? = null,
    val verified: Boolean = false,
)

/*
 * Carries a teacher's id, name, optional role and avatar initial, which Gson reads from the JSON
 * key avatar_initial.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class Teacher(
    val id: Int,
    val name: String,
    val role: String? = null,
    @SerializedName("avatar_initial") val avatarInitial: String? = null,
)

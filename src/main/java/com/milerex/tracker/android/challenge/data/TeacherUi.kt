/*
 * Describes a teacher with role, bio, tags and an optional avatar URL.
 */
package com.milerex.tracker.android.challenge.data

/**
 * avatarStyle defaults to 0 and is private; avatarUrl is null unless given.
 */
data class TeacherUi(
    val name: String,
    val initial: String,
    val role: String,
    val bio: String,
    val tags: List<TagUi>,
    private val avatarStyle: Int = 0,
    val avatarUrl: String? = null,
)

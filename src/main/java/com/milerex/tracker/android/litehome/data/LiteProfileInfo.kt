package com.milerex.tracker.android.litehome.data

/**
 * Profile block (all strings, plus the settings button).
 */
data class LiteProfileInfo(
    val user_id: String?,
    val name_text: String?,
    val email_text: String?,
    val initial_text: String?,
    val img_url: String?,
    val member_since_text: String?,
    val member_since: String?,
    val settings_button: LiteProfileButton?,
)

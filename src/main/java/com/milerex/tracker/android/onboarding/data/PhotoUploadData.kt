/*
 * Holds optional photo upload settings: an enabled flag, an icon name and a title.
 */
package com.milerex.tracker.android.onboarding.data

data class PhotoUploadData(
    val enabled: Boolean? = null,
    val icon_name: String? = null,
    val title_text: String? = null
)

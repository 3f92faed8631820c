/*
 * Holds an id, an icon name and a URL, each possibly null.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsSocialLink(
    val id: String?,
    val icon_name: String?,
    val url: String?,
)

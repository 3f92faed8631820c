/*
 * Keeps a nullable Int value apart from its nullable display, unit and accent-colour texts.
 */
package com.milerex.tracker.android.litehome.data

data class LiteProfileStat(
    val id: String?,
    val label_text: String?,
    val value: Int?,
    val value_text: String?,
    val unit_text: String?,
    val accent_color: String?,
)

/*
 * Groups four nullable texts and one nullable LiteProfileButton as a value-equal data class.
 */
package com.milerex.tracker.android.litehome.data

data class LiteProfileShare(
    val title_text: String?,
    val desc_text: String?,
    val button: LiteProfileButton?,
    val share_title_text: String?,
    val share_text: String?,
)

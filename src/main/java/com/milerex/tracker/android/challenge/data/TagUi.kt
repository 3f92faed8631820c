/*
 * Pairs a tag's label text with a TagVariant value.
 */
package com.milerex.tracker.android.challenge.data

data class TagUi(
    val label: String,
    val variant: TagVariant,
)

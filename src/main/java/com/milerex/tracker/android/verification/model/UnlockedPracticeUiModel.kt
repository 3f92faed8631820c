/*
 * Non-null id and name, while eventName may be omitted when constructing.
 */
package com.milerex.tracker.android.verification.model

data class UnlockedPracticeUiModel(
    val id: String,
    val name: String,
    val eventName: String = ""
)

/*
 * One selectable answer for a question: a key, display title and optional image address.
 */
package com.milerex.tracker.android.onboarding.question

data class QuestionOptionUiModel(
    val key: String,
    val title: String,
    val imgUrl: String?
)

/*
 * Defines fixed question tag strings and builds one tag per option key.
 */
package com.milerex.tracker.android.onboarding.question

object QuestionTestTags {
    const val ROOT: String = "question_root"
    const val GRID: String = "question_grid"
    const val TITLE: String = "question_title"
    const val CONTINUE: String = "question_continue"
    const val SKIP: String = "question_skip"

    /**
     * Appends the key as-is, so "a" gives "question_option_a" and equal keys share a tag.
     */
    fun option(key: String): String = "question_option_$key"
}

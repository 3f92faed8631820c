/*
 * Holds one questionnaire answer that Gson reads from or writes to JSON keys named Response,
 * QuestionId and Question.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and any JSON
 * key that is missing leaves its field as an empty string.
 */
data class ProgramQuestionnaireResult(
    @SerializedName("Response")
    val response: String="",
    @SerializedName("QuestionId")
    val questionId: String="",
    @SerializedName("Question")
    val question: String="",
)

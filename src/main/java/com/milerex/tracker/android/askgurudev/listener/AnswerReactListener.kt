/*
 * Declares a four-String callback; the rating arrives as a String, not a number.
 */
package com.milerex.tracker.android.askgurudev.listener

interface AnswerReactListener {
    fun feedQuestion(
        hash: String,
        type: String,
        sample: String,
        rating: String
    )
}

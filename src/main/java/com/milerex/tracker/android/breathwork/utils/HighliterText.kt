/*
 * Turns a plain string into a SpannableString in which each listed phrase shows in bold; a null
 * list gives the text back unstyled.
 */
package com.milerex.tracker.android.breathwork.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

object HighliterText {
    fun highlightText(text: String, highlights: List<String>?): SpannableString {
        val spannable = SpannableString(text)
        highlights?.forEach { highlight ->
            val startIndex = text.indexOf(highlight, ignoreCase = true)
            if (startIndex != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }
}

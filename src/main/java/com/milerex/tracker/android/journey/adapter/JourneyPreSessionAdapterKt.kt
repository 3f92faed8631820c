@file:JvmName("JourneyPreSessionAdapterKt")

package com.milerex.tracker.android.journey.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import kotlin.ranges.coerceAtLeast
import kotlin.text.Regex

/**
 * Matches a leading number followed by "." or ")", or a leading bullet or dash glyph. "3) Sit"
 * matches, "3 Sit" does not.
 */
private val STEP_MARKER = Regex("^(\\d+[.)]|[•●▪◦*\\-–—])")

/**
 * A number followed directly by text, as in "12.Brew" or "2)Sit". Both are rewritten with ". "
 * after the number.
 */
private val UNSPACED_STEP_NUMBER = Regex("^(\\d+)[.)](?!\\s)")

fun pageTextOf(bulletPoints: List<String>, description: String?): PageText {
    val descriptionLines = description?.stepLines().orEmpty()
    return when {
        // When bullet points exist, the whole description goes to paragraphs, even if it is
        // numbered.
        bulletPoints.isNotEmpty() -> PageText(bulletPoints, descriptionLines)
        // Without bullet points the description is shown as steps when it looks like a numbered list,
        // otherwise as paragraphs.
        descriptionLines.looksLikeStepList() -> PageText(descriptionLines, emptyList())
        else -> PageText(emptyList(), descriptionLines)
    }
}


/**
 * Needs at least two marked lines that make up at least half of all lines. 2 of 4 qualifies; 2 of
 * 5 does not (4 < 5).
 */
internal fun List<String>.looksLikeStepList(): Boolean {
    val numbered = count { it.contains(STEP_MARKER) }
    return numbered >= 2 && numbered * 2 >= size
}


fun JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PreSessionModel.hasDisplayableContent(): Boolean =
    usableBulletPoints().isNotEmpty() ||
        !headerTitle.isNullOrBlank() ||
        !title.isNullOrBlank() ||
        !largeTitle.isNullOrBlank() ||
        !description.isNullOrBlank() ||
        !subText.isNullOrBlank() ||
        !authorName.isNullOrBlank() ||
        !icon.isNullOrBlank()

/**
 * A null list, or one holding only blank entries, yields an empty list.
 */
fun JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PreSessionModel.usableBulletPoints(): List<String> =
    bulletPoints?.filter { !it.isNullOrBlank() }?.map { it.trim() } ?: emptyList()


// Normalize a free-form description into display lines: trim each line, drop blank lines,
// and keep one entry per line.
fun String.stepLines(): List<String> =
    split('\n', '\r')
        .map { it.trim() }
        .filter { it.isNotEmpty() }

private fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

// Vertical gap between steps and between paragraphs.
private const val STEP_GAP_DP = 14f

// Indent of a step's wrapped continuation lines, the same for every step.
private const val STEP_HANGING_INDENT_DP = 24f


// Lay out detected numbered steps one per line: each line's number sits flush at the left and its wrapped
// continuation hangs a constant margin to the right of the text (a hanging indent), with an equal white
// gap between steps. Also reformats an unspaced source like "12.Brew coffee" into "12. Brew coffee".
fun buildStepList(context: Context, steps: List<String>): CharSequence {
    val gap = dpToPx(context, STEP_GAP_DP)
    val indent = dpToPx(context, STEP_HANGING_INDENT_DP)

    return SpannableStringBuilder().apply {
        steps.forEachIndexed { index, step ->
            if (index > 0) appendGap(gap)
            val start = length
            append(step.replaceFirst(UNSPACED_STEP_NUMBER, "$1. "))
            // The first line starts at margin 0 and wrapped lines start at indent. The span covers
            // only this step's text, not the gap.
            setSpan(LeadingMarginSpan.Standard(0, indent), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}


// Lay out descriptive lines as separate paragraphs set apart with a gap.
// A single paragraph is returned as plain text.
fun buildParagraphs(context: Context, paragraphs: List<String>): CharSequence {
    // A single paragraph is returned without spans.
    if (paragraphs.size == 1) return paragraphs[0]

    val gap = dpToPx(context, STEP_GAP_DP)

    return SpannableStringBuilder().apply {
        paragraphs.forEachIndexed { index, paragraph ->
            if (index > 0) {
                appendGap(gap)
            }
            append(paragraph)
        }
    }
}


private fun SpannableStringBuilder.appendGap(gap: Int)
{
    // Ends the previous line. The zero-width character then gives the gap line content so that it
    // takes up height.
    append('\n')
    // A zero-width line whose text size sets the height of the gap.
    val start = length
    append('\u200B').append('\n')
    // The size is in px, at least 1. For example, at density 3 a 14 dp gap is 42 px, which gives a
    // text size of 35.
    setSpan(AbsoluteSizeSpan((gap / 1.2f).toInt().coerceAtLeast(1)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

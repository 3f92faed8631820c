/*
 * Holds the text for a Lite or Pro choice: a heading and its highlighted part, each option's copy
 * and a Continue label.
 */
package com.milerex.tracker.android.onboarding.mode

data class SelectLiteOrProLocalCopy(
    val heading: String,
    val headingHighlight: String,
    val liteLabel: String,
    val liteTitle: String,
    val liteDescription: String,
    val proLabel: String,
    val proTitle: String,
    val proDescription: String,
    val proDescriptionSecondLine: String,
    val continueLabel: String
)

/*
 * Holds a page's list of step strings and its paragraph strings.
 */
package com.milerex.tracker.android.journey.adapter

data class PageText(
    val steps: List<String>,
    val paragraphs: List<String>
)

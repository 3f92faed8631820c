/*
 * Pairs a link's display text with its URL, compared by both values.
 */
package com.milerex.tracker.android.signup.ui

data class TermsLink(val text: String, val url: String)

package com.milerex.tracker.android.upcomingevents.presentation.screen

/** One My Events info row: an optional drawable icon, an emoji, a title and a hint. */
internal data class MyEventsInfoRowData(val iconRes: Int?, val emoji: String, val title: String, val hint: String)

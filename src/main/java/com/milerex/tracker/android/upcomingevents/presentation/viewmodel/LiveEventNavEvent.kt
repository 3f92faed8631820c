package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

/** One-shot navigation commands of [LiveEventViewModel]. */
sealed class LiveEventNavEvent

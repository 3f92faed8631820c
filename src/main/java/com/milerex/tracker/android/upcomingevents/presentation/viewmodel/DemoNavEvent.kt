/*
 * Defines navigation commands whose only case, NavigateTo, carries a destination route string.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

/** One-shot navigation commands. */
sealed class DemoNavEvent {
    data class NavigateTo(val route: String) : DemoNavEvent()
}

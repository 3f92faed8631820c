/*
 * Decides whether a player launch for playerEventId may enter the live room. run reloads the
 * events list and waits for it to settle, then looks up the matching event. It opens the live room
 * only when that event has a pass and its doors-open time has passed. Otherwise it leaves through
 * exitToUpcomingEvents.
 */
package com.milerex.tracker.android.upcomingevents.navigation

import android.app.Activity
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import java.time.Instant
import kotlinx.coroutines.flow.first
import androidx.navigation.NavHostController

class PlayerEventLauncher(
    private val playerEventId: String?,
    private val playerActivity: Activity?,
    private val openedFromDeepLink: Boolean,
    private val listVm: BlissEventsListViewModel,
    private val vm: UpcomingEventsDemoViewModel,
    private val navController: NavHostController,
) {
    suspend fun run() {
        // A null id means no launch was requested, so nothing happens.
        if (playerEventId == null) return
        if (playerEventId.isBlank()) {
            exitToUpcomingEvents(playerActivity, openedFromDeepLink)
            return
        }
        listVm.retry()
        // Suspends until the list leaves Loading. Any result other than Content, or no event with
        // a matching id, leaves id null and the launch exits.
        val uiState = listVm.state.first { it !is BlissEventsListUiState.Loading }
        val id = (uiState as? BlissEventsListUiState.Content)
            ?.response
            ?.events
            ?.firstOrNull { it.id == playerEventId }
        // The room opens once `doors_open_at` has passed, unless the replay has expired.
        val doorsOpenMillis = id?.doorsOpenAt
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        // Example: doorsOpenMillis 5000 with the current time 4999 gives false. A blank or
        // unparseable doors_open_at gives null and also false.
        val replayOpen =
            doorsOpenMillis != null &&
                System.currentTimeMillis() >= doorsOpenMillis &&
                id?.viewerState != "replay_expired"
        if (id != null && id.hasPass && replayOpen) {
            vm.selectEvent(playerEventId)
            navController.navigate(LiveEventRoutes.liveRoom(playerEventId)) {
                // Popping the events route inclusively means back from the live room does not
                // return to the events list.
                popUpTo("events") { inclusive = true }
            }
        } else {
            exitToUpcomingEvents(playerActivity, openedFromDeepLink)
        }
    }
}

// Opened straight into the player by a deep link, leaving closes the activity; otherwise the
// events list underneath stays.
private fun exitToUpcomingEvents(activity: Activity?, openedFromDeepLink: Boolean) {
    if (openedFromDeepLink) activity?.finish()
}

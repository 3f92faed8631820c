/*
 * Plays a live stream for one event and lets the viewer leave it. The event is looked up by id in
 * the event-list view model's state, and its playback id is passed to the player. The caller's
 * view model is entered once per event id and closed either by the close button or when the player
 * reports that the stream has ended. A saveable fullscreen flag drives both the player's layout
 * and the activity's orientation lock. The caller's `roomClosing` flag only shows or hides the
 * progress overlay.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.muxplayer.domain.MediaPlayerEvent
import com.milerex.tracker.android.muxplayer.domain.MediaSource
import com.milerex.tracker.android.muxplayer.domain.MediaType
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration
import com.milerex.tracker.android.muxplayer.presentation.MuxPlayerView
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.utils.RemoteKeys

/**
 * Live-room screen: plays the event's live stream, shows a close button
 * when not fullscreen and a progress overlay while the room is closing.
 */
@Composable
fun LiveRoomScreen(
    eventId: String,
    uiState: DemoUiState,
    vm: UpcomingEventsDemoViewModel,
) {
    // Only a `Content` state can yield an event. While loading or in any other state, `event` is
    // null, so the title is empty, the viewer count is null and the playback id comes from the
    // remote default.
    val blissListVm = hiltViewModel<BlissEventsListViewModel>()
    // The collection pauses when the lifecycle falls below STARTED, so `event` can lag behind the
    // view model while the screen is in the background.
    val blissState by blissListVm.state.collectAsStateWithLifecycle()
    val event = (blissState as? BlissEventsListUiState.Content)
        ?.response?.events?.find { it.id == eventId }
    // A blank playback id on the event falls back to the remote default
    val muxId = event?.waitingRoom?.muxId?.takeUnless { it.isBlank() } ?: RemoteKeys.getMuxLiveId()

    // Enter the room whenever eventId changes
    if (muxId.isNotBlank()) {
        // The effect is keyed on `eventId`, so recomposition alone does not re-enter the room.
        // Because it sits inside the `muxId` check, a blank id removes the effect and cancels it.
        // When the id becomes non-blank again, the effect relaunches, logging and entering the
        // room a second time.
        LaunchedEffect(eventId) {
            // An empty event id is reported to analytics as null rather than as an empty string.
            UpcomingEventsAnalytics.livePlayerOpened(eventId.ifEmpty { null })
            vm.enterRoom(eventId)
        }
    }

    // The flag must survive activity recreation. Rotating to landscape can recreate the activity,
    // and a plain `remember` would reset the flag to false, which would immediately unlock the
    // orientation again.
    var isFullscreen by rememberSaveable { mutableStateOf(false) }

    // Lock orientation to landscape when video is fullscreen
    val activity = androidx.compose.ui.platform.LocalContext.current as? Activity
    // This also runs on first composition, where `false` writes UNSPECIFIED.
    LaunchedEffect(isFullscreen) {
        // If the context is not an `Activity`, the safe cast yields null and no orientation is
        // set.
        activity?.requestedOrientation = if (isFullscreen) {
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // The `Unit` key means this is set up once. Disposal clears any landscape lock so it does not
    // carry over to the next screen.
    DisposableEffect(Unit) {
        onDispose {
            activity?.requestedOrientation =
                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // Children are stacked in order, so the top bar and the closing overlay draw over the
    // full-size player.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Video section
        if (muxId.isNotBlank()) {
            // The player is skipped entirely when no playback id is available, leaving only the
            // black background and the controls.
            MuxPlayerView(
                source = MediaSource(
                    playbackId = muxId,
                    mediaType = MediaType.LIVE,
                    title = event?.title ?: "",
                ),
                configuration = PlayerConfiguration.live(),
                modifier = Modifier.fillMaxSize(),
                viewerCount = event?.room?.watcherCount,
                isFullscreen = isFullscreen,
                onFullscreenToggle = { isFullscreen = !isFullscreen },
                onEvent = { muxEvent ->
                    if (muxEvent is MediaPlayerEvent.StreamEnded) {
                        // A stream that ends on its own closes the room the same way a tap on the
                        // close button does.
                        vm.closeRoom(eventId)
                    }
                },
            )
        }

        // Top bar with the close button, hidden in fullscreen
        if (!isFullscreen) {
            // `systemBarsPadding` is applied after the background, so the black fill extends under
            // the status bar while the button row sits below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.TopStart)
                    .background(Color.Black)
                    .systemBarsPadding(),
            ) {
                // Close button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(BlissEventDimension.navBarHeight)
                        .padding(horizontal = BlissEventSpacing.screenPad),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `indication = null` removes the press ripple. The semantics role lets
                    // accessibility services announce the box as a button.
                    Box(
                        modifier = Modifier
                            .size(BlissEventDimension.minTouchTarget)
                            .clip(BlissEventShape.avatar)
                            .background(Color(0x12FFFFFF))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The room is closed with the same event id that was used to enter
                                // it.
                                vm.closeRoom(eventId)
                            }
                            .semantics { role = Role.Button },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "✕",
                            style = BlissEventType.Title.card.copy(color = BlissEventColors.ink),
                        )
                    }
                }
            }
        }

        // Room closing overlay
        if (uiState.roomClosing) {
            // This semi-transparent scrim is the last child, so it covers the player and the top
            // bar while `roomClosing` is true.
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0x80000000)),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner has no progress value, so it stays indeterminate until the caller
                // clears `roomClosing`.
                CircularProgressIndicator(color = BlissEventColors.haloOrchid)
            }
        }
    }
}

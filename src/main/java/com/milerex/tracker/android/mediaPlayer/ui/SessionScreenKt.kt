/*
 * Builds a full-screen media-session player in Compose from four inputs: a state snapshot, a
 * chrome config, label strings and an action bundle. It draws a background, a heading row, a
 * scrollable middle section and a bottom row of media controls. The middle section holds the timer
 * circles, the seek bar, the loop, timer and auto-complete switches, and the volume bar. Spinners
 * and a touch-blocking dimmed layer sit over everything. Colours and the background drawable come
 * from theme attributes and resources, cached per context with remember. User input leaves only
 * through callbacks, so toggles and bars change only when the caller passes back new state. The
 * one exception is a drag in progress, which the seek bar shows from its own local state.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.mediaPlayer.SessionUiState
import kotlin.math.roundToInt

/**
 * Lite mode on its own hides the music list, the loop and auto-complete rows and the elapsed
 * circle, and it swaps the background and timer art. The stricter `lite` flag is true only when
 * lite mode and withdrawn controls are both set. It additionally hides the progress layer, the
 * volume bar and the play/pause button.
 */
@Composable
fun SessionScreen(
    state: SessionUiState,
    chrome: SessionChrome,
    labels: SessionLabels,
    actions: SessionActions,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null
) {
    // In lite mode the player controls can be withdrawn entirely.
    val lite = chrome.isLiteMode && state.controlsWithdrawn
    // Each themeColor call falls back to its default when the attribute does not resolve in the
    // current theme or its colour cannot be loaded.
    val themePrimary = themeColor(R.attr.title_text_color, Color.Black)
    val themeSecondary = themeColor(R.attr.paragraph_text_color, Color.Black)
    val iconTint = themeColor(R.attr.icon_tint, Color(0xFF7234D7))
    val divider = themeColor(R.attr.divider_color, Color(0x33000000))
    val accent = themeColor(R.attr.button_solid_color, Color(0xFF6B3FD2))

    // Resolves to 0 when the attribute is missing; ResImage then draws nothing rather than
    // failing.
    val background = themeDrawableRes(R.attr.appInnerPageBackgroundDrawable)
    val rootModifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
        .testTag("session_root")

    // Box children stack in declaration order, so the buffering spinner and the completing overlay
    // declared last are drawn above the background and the column.
    Box(rootModifier) {
        // In lite mode a fixed drawable replaces the theme background, and the test tag changes
        // with it so tests can tell which one is shown.
        ResImage(
            if (chrome.isLiteMode) R.drawable.bliss_bg else background,
            null,
            Modifier.fillMaxSize().testTag(if (chrome.isLiteMode) "session_background_bliss" else "session_background")
        )

        Column(Modifier.fillMaxSize()) {
            // songName is replaced by the fallback when it is empty or only whitespace. For
            // example, a songName of "  " shows chrome.songNameFallback.
            HeadingRow(
                title = state.songName.ifBlank { chrome.songNameFallback },
                showMusicIcon = chrome.showMusicIcon,
                color = themePrimary,
                iconTint = iconTint,
                actions = actions
            )

            // weight(1f) gives this column whatever height the heading and MediaControls leave,
            // and verticalScroll lets its content overflow. This keeps the media controls pinned
            // at the bottom however many layers are shown.
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The topBar slot appears only when all three hold: the chrome flag is on, a
                // topBar was passed, and lite mode is off.
                if (chrome.showMusicRecycler && topBar != null && !chrome.isLiteMode) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .testTag("session_music_list")
                    ) {
                        topBar()
                    }
                }

                TimerCircles(
                    state = state,
                    startTime = chrome.startTimeText,
                    elapsed = labels.timeElapsed,
                    primary = themePrimary,
                    secondary = themeSecondary,
                    iconTint = iconTint,
                    isLite = chrome.isLiteMode
                )

                // Uses the stricter `lite` flag, so in lite mode with controls not withdrawn the
                // progress layer still shows.
                if (!lite) {
                    ProgressLayer(
                        state = state,
                        seekMax = chrome.seekMax,
                        secondary = themeSecondary,
                        actions = actions,
                        audioUnavailable = chrome.audioUnavailable,
                        audioUnavailableText = labels.audioUnavailable
                    )
                }

                // Loop and auto-complete block each other. While auto-complete is checked, this
                // row is drawn at half opacity and its switch is disabled, and the row at the
                // auto-complete layer mirrors this for loop. The screen never clears either flag
                // itself; that is left to the toggle callbacks.
                if (state.showLoopLayer && !chrome.isLiteMode) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .alpha(if (state.autoCompleteChecked) 0.5f else 1f)
                            .testTag("session_loop_layer")
                    ) {
                        SettingRow(
                            R.drawable.ic_loop_icon,
                            labels.loop,
                            state.loopChecked,
                            !state.autoCompleteChecked,
                            "session_loop_switch",
                            themePrimary,
                            iconTint,
                            actions.onLoopToggle,
                            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        )
                        Divider(divider, Modifier.padding(horizontal = 16.dp))
                    }
                }
                // The set-timer switch is always enabled and, unlike loop and auto-complete, it
                // also shows in lite mode.
                if (state.showSetTimerLayer) {
                    SettingRow(
                        R.drawable.timer_bell_icon,
                        labels.setTimer,
                        state.setTimerChecked,
                        true,
                        "session_set_timer_switch",
                        themePrimary,
                        iconTint,
                        actions.onSetTimerToggle,
                        Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                            .testTag("session_set_timer_layer")
                    )
                }
                // The timer picker reuses the bottomBar slot as its wheel, so the caller decides
                // what picker content appears here.
                if (state.showSetTimerPicker) {
                    TimerPickerLayer(
                        bottomBar,
                        themePrimary,
                        accent,
                        labels.addCustomTime,
                        labels.start,
                        actions
                    )
                }
                if (state.showAutoCompleteLayer && !chrome.isLiteMode) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .alpha(if (state.loopChecked) 0.5f else 1f)
                            .testTag("session_auto_complete_layer")
                    ) {
                        // The divider above auto-complete is optional; when it is off, the row
                        // starts directly with its 35dp top padding.
                        if (chrome.showAutoCompleteDivider) Divider(divider, Modifier)
                        SettingRow(
                            R.drawable.autocomplete_icon,
                            labels.autoComplete,
                            state.autoCompleteChecked,
                            !state.loopChecked,
                            "session_auto_complete_switch",
                            themePrimary,
                            iconTint,
                            actions.onAutoCompleteToggle,
                            Modifier.padding(top = 35.dp)
                        )
                    }
                }

                // The volume bar reads its position and range from chrome rather than state and
                // reports changes through actions.onVolumeChange.
                if (!lite) {
                    VolumeController(chrome.volumeProgress, chrome.volumeMax, secondary = themeSecondary, onVolumeChange = actions.onVolumeChange)
                }
            }
            // MediaControls sits outside the scrolling column, so it is always visible. Only
            // play/pause is hidden by `lite`, while discard and complete stay.
            MediaControls(state.isPlaying, labels, themePrimary, iconTint, actions, showPlayPause = !lite)
        }

        // This spinner never shows while completing, because the completing overlay has its own
        // spinner. Otherwise it shows when preparing, during seek-touch buffering, or when network
        // buffering is flagged while playing. For example, isPlaying false with
        // showNetworkBuffering true shows no spinner.
        if (!state.completing && (state.preparingSession || (state.isPlaying && state.showNetworkBuffering) || chrome.seekTouchBuffering)) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .testTag("session_buffering"),
                color = iconTint
            )
        }
        // Declared last, so it covers every other child, including the buffering spinner.
        if (state.completing) {
            // Dimmed overlay that swallows all touches while the session is completing.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.35f), RectangleShape)
                    .pointerInput(Unit) {
                        // The loop never exits, so every pointer change is consumed for as long as
                        // the overlay stays composed. The coroutine is cancelled when completing
                        // turns false and the overlay leaves composition.
                        awaitPointerEventScope {
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    }
                    .testTag("session_completing"),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(Modifier.size(48.dp), color = Color.White)
            }
        }
    }
}

/**
 * The title is centred across the full width, but padded 50dp at the start and 66dp at the end so
 * it does not run under the 40dp corner icons. The music icon is optional; the cast icon is always
 * shown. Both use 4dp inner padding, so their touch area is larger than the drawn image.
 */
@Composable
private fun HeadingRow(title: String, showMusicIcon: Boolean, color: Color, iconTint: Color, actions: SessionActions) {
    Box(Modifier.fillMaxWidth().padding(top = 80.dp, bottom = 16.dp)) {
        if (showMusicIcon)
            DrawableIcon(
                R.drawable.ic_music_icon,
                40.dp,
                Modifier.align(Alignment.TopStart).padding(start = 16.dp).testTag("session_music_icon"),
                iconTint,
                4.dp,
                actions.onMusicIconClick
            )
        Text(
            title,
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(start = 50.dp, end = 66.dp)
                .testTag("session_song_name"),
            style = TextStyle(color = color, fontSize = 16.sp, fontFamily = InterBold, textAlign = TextAlign.Center)
        )
        DrawableIcon(
            R.drawable.ic_speaker_cast,
            40.dp,
            Modifier.align(Alignment.TopEnd).padding(end = 16.dp).testTag("session_cast"),
            iconTint,
            4.dp,
            actions.onCastClick
        )
    }
}

/**
 * The counter circle is always shown. The elapsed circle is added 20dp to its right only when
 * showDecrementLayer is set and lite mode is off.
 */
@Composable
private fun TimerCircles(state: SessionUiState, startTime: String, elapsed: String, primary: Color, secondary: Color, iconTint: Color, isLite: Boolean) {
    Row(
        Modifier.fillMaxWidth().padding(top = 50.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        TimerCircle(state.counter, startTime, "session_counter", "session_start_time", primary, secondary, iconTint, isLite)
        if (state.showDecrementLayer && !isLite)
            TimerCircle(
                state.elapsedTime,
                elapsed,
                "session_elapsed",
                null,
                primary,
                secondary,
                iconTint,
                isLite,
                Modifier.padding(start = 20.dp).testTag("session_elapsed_layer")
            )
    }
}

/**
 * Lite mode uses a 141dp untinted image with white digits; otherwise a 120dp image is tinted with
 * iconTint and the digits use the primary colour. The subtitle gets a test tag only when
 * subtitleTag is non-null.
 */
@Composable
private fun TimerCircle(value: String, subtitle: String, valueTag: String, subtitleTag: String?, primary: Color, secondary: Color, iconTint: Color, isLite: Boolean, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val size = if (isLite) 141.dp else 120.dp
        Box(Modifier.size(size), contentAlignment = Alignment.Center) {
            ResImage(
                if (isLite) R.drawable.ic_lite_player_timer_icon else R.drawable.session_timer_circle,
                if (isLite) null else iconTint,
                Modifier.fillMaxSize().testTag(if (isLite) "session_timer_bg_lite" else "session_timer_bg")
            )
            Text(
                value,
                Modifier.testTag(valueTag),
                style = TextStyle(color = if (isLite) Color.White else primary, fontSize = 22.sp, fontFamily = InterBold)
            )
        }
        Text(
            subtitle,
            Modifier.padding(top = 10.dp).then(if (subtitleTag != null) Modifier.testTag(subtitleTag) else Modifier),
            style = TextStyle(color = secondary, fontSize = 14.sp, fontFamily = InterMedium)
        )
    }
}

/**
 * When showProgressLayer is false, the layer is made fully transparent rather than removed, so it
 * keeps its space. The same flag is passed as the seek bar's clickable argument, so an invisible
 * bar also ignores touches. The unavailable-audio note shows only when the flag is set and its
 * text is not blank.
 */
@Composable
private fun ProgressLayer(state: SessionUiState, seekMax: Int, secondary: Color, actions: SessionActions, audioUnavailable: Boolean, audioUnavailableText: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .alpha(if (state.showProgressLayer) 1f else 0f)
            .testTag("session_progress_layer")
    ) {
        SeekTimes(
            state.currentPosition,
            state.remainingTime,
            secondary,
            Modifier.padding(bottom = 6.dp)
        )
        SeekBarCompose(
            state.seekProgress,
            seekMax,
            state.showProgressLayer,
            colorRes(R.color.str_seek_header, Color.White),
            colorRes(R.color.op_white, Color.White),
            colorRes(R.color.op_white, Color.White).copy(alpha = 0.3f),
            actions.onSeekChange,
            Modifier.fillMaxWidth().testTag("session_seek_bar"),
            actions.onSeekTouchStart,
            actions.onSeekTouchStop,
            R.drawable.ic_seekbar_icon
        )
        if (audioUnavailable && audioUnavailableText.isNotBlank())
            Text(
                audioUnavailableText,
                Modifier.fillMaxWidth().padding(top = 8.dp).testTag("session_audio_unavailable"),
                textAlign = TextAlign.Center,
                style = TextStyle(color = secondary, fontSize = 12.sp, fontFamily = InterMedium)
            )
    }
}

/**
 * The weighted spacer pushes the remaining time to the right edge whatever the two strings'
 * lengths are.
 */
@Composable
private fun SeekTimes(start: String, end: String, color: Color, modifier: Modifier = Modifier) {
    val style = TextStyle(color = color, fontSize = 12.sp, fontFamily = InterMedium)
    Row(modifier.fillMaxWidth()) {
        Text(
            start,
            Modifier.testTag("session_seek_position"),
            style = style
        )
        Spacer(Modifier.weight(1f))
        Text(
            end,
            Modifier.testTag("session_seek_remaining"),
            style = style
        )
    }
}

/**
 * Icon, label, then a weighted spacer, so the switch always sits at the right edge. The enabled
 * flag is passed through to the switch only; the icon and label are not dimmed here, which the
 * callers do with alpha.
 */
@Composable
private fun SettingRow(iconRes: Int, text: String, checked: Boolean, enabled: Boolean, toggleTag: String, primary: Color, iconTint: Color, onChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawableIcon(
            iconRes,
            27.dp,
            tint = iconTint
        )
        Text(
            text,
            Modifier.padding(start = 16.dp, end = 8.dp),
            style = TextStyle(color = primary, fontSize = 16.sp, fontFamily = InterMedium)
        )
        Spacer(Modifier.weight(1f))
        ToggleSwitch(checked, enabled, iconTint, onChange, Modifier.testTag(toggleTag))
    }
}

/**
 * toggleable calls onChange with the opposite of checked, but the on/off image is chosen from
 * checked. The switch therefore flips visually only after the caller passes the new value back.
 * While enabled is false, taps are ignored.
 */
@Composable
private fun ToggleSwitch(checked: Boolean, enabled: Boolean, tint: Color, onChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier
            .width(70.dp)
            .height(40.dp)
            .toggleable(value = checked, enabled = enabled, onValueChange = onChange)
    ) {
        ResImage(
            if (checked) R.drawable.switch_on_icon else R.drawable.switch_off_icon,
            tint,
            Modifier.fillMaxSize()
        )
    }
}

/**
 * Stacks a pointer icon, the caller's bottomBar picker (when one is given), and a row with the
 * add-custom-time pill and the start button.
 */
@Composable
private fun TimerPickerLayer(bottomBar: @Composable (() -> Unit)?, primary: Color, accent: Color, addCustomTime: String, start: String, actions: SessionActions) {
    Column(
        Modifier.fillMaxWidth().testTag("session_timer_picker_layer"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DrawableIcon(
            R.drawable.time_pointer_icon,
            20.dp,
            tint = primary
        )
        if (bottomBar != null) {
            Box(Modifier.fillMaxWidth().testTag("session_timer_picker")) {
                bottomBar()
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // drawableBackground and clickableNoRipple come before padding, so both the background
            // and the tap area cover the padded pill, not just the text.
            Box(
                Modifier
                    .height(45.dp)
                    .drawableBackground(R.drawable.timings_rounded_trans_bg)
                    .clickableNoRipple(actions.onAddCustomTimeClick)
                    .padding(horizontal = 16.dp)
                    .testTag("session_add_custom_time"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    addCustomTime,
                    style = TextStyle(color = primary, fontSize = 14.sp, fontFamily = InterMedium)
                )
            }
            // The start button's background drawable is tinted with the theme accent. Its label
            // colour comes from the black colour resource, with black as the fallback.
            Box(
                Modifier
                    .padding(start = 20.dp, top = 2.dp)
                    .width(120.dp)
                    .height(40.dp)
                    .drawableBackground(R.drawable.btn_start_bg, accent)
                    .clickableNoRipple(actions.onStartSessionClick)
                    .padding(horizontal = 10.dp)
                    .testTag("session_start_session"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    start,
                    style = TextStyle(
                        color = colorRes(R.color.black, Color.Black),
                        fontSize = 16.sp,
                        fontFamily = InterSemibold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Lays out a text line above a row made of a mute icon, the volume bar and a louder icon. The
 * weighted bar takes the width left between the two fixed-size icons.
 */
@Composable
private fun VolumeController(volume: Int, max: Int, secondary: Color, onVolumeChange: (Int) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            "",
            Modifier.fillMaxWidth().padding(top = 16.dp),
            style = TextStyle(color = secondary, fontSize = 16.sp, fontFamily = InterMedium, textAlign = TextAlign.Center)
        )
        Row(
            Modifier.fillMaxWidth().padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResImage(
                R.drawable.ic_mute_volume_icon,
                null,
                Modifier.size(15.dp, 18.dp)
            )
            // The volume bar is always clickable and passes no touch start or stop callbacks, so
            // only onVolumeChange fires. The filled part is white while the remaining track is
            // white at 30% alpha.
            SeekBarCompose(
                volume,
                max,
                true,
                colorRes(R.color.str_seek_header, Color.White),
                Color.White,
                Color.White.copy(alpha = 0.3f),
                onVolumeChange,
                Modifier.weight(1f).padding(horizontal = 12.dp).testTag("session_volume_bar"),
                thumbIcon = R.drawable.ic_seekbar_icon
            )
            ResImage(
                R.drawable.ic_increase_volume_icon,
                null,
                Modifier.size(23.dp, 18.dp)
            )
        }
    }
}

/**
 * The thumb image size; its width also shortens the usable track so the thumb stays inside the bar
 * at both ends.
 */
private val PillThumbWidth = 37.dp
private val PillThumbHeight = 24.dp

/**
 * A custom slider that draws a 2dp track and maps touches to an integer in 0..max. The value shown
 * comes from dragProgress during a drag and from progress otherwise. Each touch calls
 * onSeekTouchStart, then onSeekChange for the first position and for every move, then
 * onSeekTouchStop. With a thumbIcon, an image is drawn as the thumb; without one, a round thumb is
 * drawn by drawSeekBar.
 */
@Composable
private fun SeekBarCompose(
    progress: Int,
    max: Int,
    clickable: Boolean,
    thumbColor: Color,
    activeColor: Color,
    inactiveColor: Color,
    onSeekChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onSeekTouchStart: () -> Unit = {},
    onSeekTouchStop: () -> Unit = {},
    thumbIcon: Int? = null
) {
    // Set by onSizeChanged; it is 0 before the first layout, which progressAt treats as a
    // zero-length track.
    var widthPx by remember { mutableIntStateOf(0) }
    // Progress while the user is dragging; null when no drag is in progress.
    var dragProgress by remember { mutableStateOf<Int?>(null) }
    // A max of 0 or below is treated as 1 so the division never divides by zero.
    val safeMax = if (max > 0) max else 1
    // The value is clamped before dividing. For example, progress 180 with max 600 gives 0.3,
    // while progress 700 gives 1.0 and -5 gives 0.
    val fraction = (dragProgress ?: progress).coerceIn(0, safeMax).toFloat() / safeMax
    val density = LocalDensity.current
    // With no thumb image, the width is zero, so the track spans the whole bar and drawSeekBar
    // draws the round thumb.
    val thumbWidthPx = if (thumbIcon != null) with(density) { PillThumbWidth.toPx() } else 0f
    Box(
        modifier
            .height(32.dp)
            .onSizeChanged { widthPx = it.width }
            .pointerInput(clickable, safeMax, widthPx, thumbWidthPx) {
                // A non-clickable bar installs no gesture handling at all, so touches pass through
                // it without effect.
                if (!clickable) return@pointerInput
                // Maps a touch x so that the thumb centre lands under the finger. For example,
                // with width 400px, thumb 100px and max 600, the track is 300px. Then x=200 gives
                // (200-50)/300 = 0.5, so the result is 300. Any x up to 50 gives 0.
                fun progressAt(x: Float): Int {
                    val track = widthPx - thumbWidthPx
                    // A track of zero or less occurs before layout or when the bar is narrower
                    // than the thumb; every touch then maps to 0.
                    if (track <= 0f) return 0
                    val ratio = ((x - thumbWidthPx / 2f) / track).coerceIn(0f, 1f)
                    return (ratio * safeMax).roundToInt()
                }
                // A touch jumps straight to the tapped position and reports it before any
                // movement, then follows the same pointer until it lifts.
                awaitEachGesture {
                    val down = awaitFirstDown()
                    onSeekTouchStart()
                    var value = progressAt(down.position.x)
                    dragProgress = value
                    onSeekChange(value)
                    while (true) {
                        // Only the first finger is tracked. The loop ends when that pointer is
                        // missing from an event or no longer pressed.
                        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                        if (!change.pressed) break
                        value = progressAt(change.position.x)
                        dragProgress = value
                        onSeekChange(value)
                        // Consuming each move marks it as handled, so ancestors that skip consumed
                        // changes, such as the scrolling column, do not also scroll with the drag.
                        change.consume()
                    }
                    // Clearing dragProgress makes the bar fall back to the progress parameter, so
                    // it jumps to whatever value the caller last supplied.
                    dragProgress = null
                    onSeekTouchStop()
                }
            }
            .drawBehind { drawSeekBar(fraction, thumbColor, activeColor, inactiveColor, thumbWidthPx) }
    ) {
        // The image's left edge is offset by (width - thumb) * fraction, matching the thumb centre
        // in drawSeekBar minus half the thumb width. For example, 400px, 100px and 0.3 give 90px,
        // so the centre sits at 140px.
        if (thumbIcon != null)
            ResImage(
                thumbIcon,
                null,
                Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(((widthPx - thumbWidthPx) * fraction).roundToInt(), 0) }
                    .size(PillThumbWidth, PillThumbHeight)
            )
    }
}

// Draws the track and the filled part; a round thumb is drawn only when no thumb image is used.
private fun DrawScope.drawSeekBar(fraction: Float, thumbColor: Color, activeColor: Color, inactiveColor: Color, thumbWidthPx: Float) {
    // The inactive track spans the full width and the active part runs from 0 to thumbX. For
    // example, width 400, thumb 100 and fraction 0.3 give thumbX = 300*0.3 + 50 = 140.
    val trackHeight = 2.dp.toPx()
    val centerY = size.height / 2f
    val top = centerY - trackHeight / 2f
    val thumbX = (size.width - thumbWidthPx) * fraction + thumbWidthPx / 2f
    drawRect(inactiveColor, topLeft = Offset(0f, top), size = Size(size.width, trackHeight))
    drawRect(activeColor, topLeft = Offset(0f, top), size = Size(thumbX, trackHeight))
    // The round 7dp thumb is drawn only when thumbWidthPx is zero, which happens only when
    // SeekBarCompose has no thumbIcon.
    if (thumbWidthPx == 0f) {
        drawCircle(thumbColor, radius = 7.dp.toPx(), center = Offset(thumbX, centerY))
    }
}

/**
 * A 0.5dp full-width line filled with the given colour; callers add horizontal padding to inset
 * it.
 */
@Composable
private fun Divider(color: Color, modifier: Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .drawBehind { drawRect(color) }
    )
}

/**
 * The whole column, icon and label together, is one tap target. The 8dp padding is applied after
 * the click modifier, so it enlarges the tappable area around the content.
 */
@Composable
private fun ControlButton(iconRes: Int, iconSize: Dp, text: String, textColor: Color, iconTint: Color?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.clickableNoRipple(onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DrawableIcon(
            iconRes,
            iconSize,
            tint = iconTint
        )
        Text(
            text,
            Modifier.padding(top = 5.dp),
            style = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = InterMedium)
        )
    }
}

/**
 * Discard, play/pause and complete are aligned to the bottom-start, bottom-centre and bottom-end
 * of one box. The 80dp minimum height keeps the row's size when play/pause is hidden. The
 * play/pause icon and label swap together on isPlaying.
 */
@Composable
private fun MediaControls(isPlaying: Boolean, labels: SessionLabels, textColor: Color, iconTint: Color, actions: SessionActions, showPlayPause: Boolean = true) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
            .heightIn(min = 80.dp)
    ) {
        ControlButton(
            R.drawable.ic_discard_session,
            56.dp,
            labels.discard,
            textColor,
            iconTint,
            actions.onDiscardClick,
            Modifier.align(Alignment.BottomStart).padding(horizontal = 8.dp).testTag("session_discard")
        )
        if (showPlayPause) {
            ControlButton(
                if (isPlaying) R.drawable.ic_pause_session else R.drawable.play_icon,
                76.dp,
                if (isPlaying) labels.pause else labels.play,
                textColor,
                iconTint,
                actions.onPlayPauseClick,
                Modifier.align(Alignment.BottomCenter).testTag("session_play_pause")
            )
        }
        ControlButton(
            R.drawable.ic_complete_session,
            56.dp,
            labels.complete,
            textColor,
            iconTint,
            actions.onCompleteClick,
            Modifier.align(Alignment.BottomEnd).testTag("session_complete")
        )
    }
}

/**
 * The size is set first, then the optional click handler, then the inner padding. The image
 * therefore shrinks by the padding while the tap area keeps the full iconSize.
 */
@Composable
private fun DrawableIcon(iconRes: Int, iconSize: Dp, modifier: Modifier = Modifier, tint: Color? = null, padding: Dp = 0.dp, onClick: (() -> Unit)? = null) {
    Box(
        modifier.size(iconSize).then(if (onClick == null) Modifier else Modifier.clickableNoRipple(onClick)).padding(padding)
    ) { ResImage(iconRes, tint, Modifier.fillMaxSize()) }
}

/**
 * Non-positive input gives an empty string. Otherwise minutes are not capped at 59: 125 gives
 * "02:05" and 3725 gives "62:05". String.format uses the default locale for the digits.
 */
private fun formatSeconds(totalSeconds: Int): String {
    if (totalSeconds <= 0) return ""
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * getColor throws for an id with no colour; runCatching turns that into the default. The result is
 * cached until the id or the context changes.
 */
@Composable
private fun colorRes(id: Int, default: Color): Color {
    val context = LocalContext.current
    return remember(id, context) {
        runCatching { Color(context.getColor(id)) }.getOrDefault(default)
    }
}

/**
 * resolveAttribute follows references, so a resourceId of non-zero means the value came from a
 * resource and is loaded with getColor, returning null on failure. With no resourceId, the raw
 * data is used as an ARGB int. An attribute that does not resolve, or a failed load, leaves the
 * default.
 */
@Composable
private fun themeColor(attr: Int, default: Color): Color {
    val context = LocalContext.current
    return remember(attr, context) {
        val value = TypedValue()
        var result: Color = default
        if (context.theme.resolveAttribute(attr, value, true)) {
            val resolvedColor: Int? = when {
                value.resourceId != 0 -> runCatching { context.getColor(value.resourceId) }.getOrNull()
                else -> value.data
            }
            if (resolvedColor != null) result = Color(resolvedColor)
        }
        result
    }
}

/**
 * Returns the resolved resource id, or 0 when the attribute is missing; callers pass that 0 on to
 * ResImage.
 */
@Composable
private fun themeDrawableRes(attr: Int): Int {
    val context = LocalContext.current
    return remember(attr, context) {
        val value = TypedValue()
        if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }
}

/**
 * An id of 0 draws nothing and takes no space. ContentScale.None keeps the drawable at its
 * intrinsic size, centred within the modifier's bounds rather than stretched to them. A non-null
 * tint is applied as a tint colour filter.
 */
@Composable
private fun ResImage(param: Int, tint: Color?, modifier: Modifier = Modifier) {
    if (param == 0) return
    Image(
        painter = painterResource(param),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.None,
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

// Draws a (optionally tinted) drawable resource behind the content.
@Composable
private fun Modifier.drawableBackground(resId: Int, tint: Color? = null): Modifier {
    // A resource id of 0 leaves the modifier unchanged. mutate() gives this drawable its own
    // state, so setting the tint does not change other uses of the same resource.
    if (resId == 0) return this
    val context = LocalContext.current
    val tintArgb = tint?.toArgb()
    // Keyed on the tint's ARGB value, so a new tint builds a new drawable. A drawable that fails
    // to load leaves the modifier unchanged.
    val drawable = remember(resId, tintArgb, context) {
        runCatching {
            context.getDrawable(resId)?.mutate()?.also { if (tintArgb != null) it.setTintList(ColorStateList.valueOf(tintArgb)) }
        }.getOrNull()
    } ?: return this
    // The bounds are reset on every draw, so the drawable always fills the current size, truncated
    // to whole pixels.
    return drawBehind {
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}

// Click handling without any press indication.
private fun Modifier.clickableNoRipple(onClickListener: () -> Unit): Modifier =
    this.then(
        Modifier.pointerInput(onClickListener) {
            // The click fires only when the pointer goes up without cancellation.
            // waitForUpOrCancellation returns null when the gesture is consumed elsewhere or
            // leaves the bounds. The handler restarts whenever a new lambda instance is passed.
            awaitEachGesture {
                awaitFirstDown()
                if (waitForUpOrCancellation() != null) onClickListener()
            }
        }
    )

/**
 * Font families are built once at file level and shared by every text style on the screen.
 */
private val InterBold = FontFamily(Font(R.font.inter_bold))
private val InterMedium = FontFamily(Font(R.font.inter_medium))
private val InterSemibold = FontFamily(Font(R.font.inter_semibold))

/**
 * The first two labels are passed by position and the rest by name; these values are sample text
 * for the screen.
 */
private val previewLabels = SessionLabels(
    "Play",
    "Pause",
    discard = "Discard",
    complete = "Complete",
    timeElapsed = "Time Elapsed",
    loop = "Loop",
    setTimer = "Set Timer",
    autoComplete = "Auto Complete",
    addCustomTime = "Add custom time",
    start = "Start"
)
private val previewChrome = SessionChrome("Silent", "Start Time  07:30 AM", 600, 15, 9)
/**
 * With these flags, SessionScreen shows the counter and elapsed circles, the seek layer with its
 * times and the loop row, and the play/pause button shows its pause form.
 */
private val previewState = SessionUiState(
    isPlaying = true,
    counter = "01:20",
    elapsedTime = "03:40",
    currentPosition = "01:20",
    remainingTime = "08:40",
    seekProgress = 180,
    songName = "Ocean Waves",
    showProgressLayer = true,
    showDecrementLayer = true,
    showLoopLayer = true
)

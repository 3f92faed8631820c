/*
 * Renders a media-session screen in Jetpack Compose from a SessionUiState, a SessionChrome and a
 * SessionLabels, and sends taps, toggles and seeks to the callbacks held in SessionActions.
 * SessionScreen resolves its theme colors first. It then stacks a background image, a heading row,
 * a scrollable column of optional layers and a bottom row of media controls, with a loader and a
 * touch-blocking overlay drawn on top. Lite mode and the controls-withdrawn flag together hide the
 * progress, volume and play controls. The private helpers share the image and theme-lookup
 * utilities, and a resource id of 0 makes ResImage and drawableBackground draw nothing.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.mediaPlayer.SessionUiState
import kotlin.math.roundToInt

/**
 * Font families loaded from bundled resources and shared by every text style on this screen.
 */
private val InterBold = FontFamily(Font(R.font.inter_bold))
private val InterMedium = FontFamily(Font(R.font.inter_medium))
private val InterSemibold = FontFamily(Font(R.font.inter_semibold))

/**
 * Size of the drawable seek thumb. SeekBarCompose also subtracts this width from the track so the
 * thumb never runs past either end.
 */
private val PillThumbWidth = 37.dp
private val PillThumbHeight = 24.dp

/**
 * Fixed label set that only the preview functions below use, so the screen can render in the IDE
 * without string resources.
 */
private val previewLabels = SessionLabels(
    play = "Play",
    pause = "Pause",
    discard = "Discard",
    complete = "Complete",
    timeElapsed = "Time Elapsed",
    loop = "Loop",
    setTimer = "Set Timer",
    autoComplete = "Auto Complete",
    addCustomTime = "Add custom time",
    start = "Start"
)

/**
 * Positional preview chrome values, passed to SessionChrome in its constructor order.
 */
private val previewChrome = SessionChrome("Silent", "Start Time  07:30 AM", 600, 15, 9)

/**
 * Baseline preview state. Each preview copies it and overrides only the flags it wants to show.
 */
private val previewState = SessionUiState(
    isPlaying = true,
    counter = "01:20",
    elapsedTime = "03:40",
    currentPosition = "01:20",
    currentSongRemainingTime = "08:40",
    seekProgress = 180,
    songName = "Ocean Waves",
    showProgressLayer = true,
    showDecrementLayer = true,
    showAutoCompleteLayer = true
)

/**
 * Top-level session screen. The optional topBar slot is shown only when chrome.showMusicRecycler
 * is set and lite mode is off. The bottomBar slot is shown only inside the timer picker layer.
 * Visibility of each layer comes straight from flags in state and chrome, and nothing here changes
 * those flags itself.
 */
@Composable
fun SessionScreen(
    state: SessionUiState,
    chrome: SessionChrome,
    labels: SessionLabels,
    actions: SessionActions,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null
) {
    val isLite = chrome.isLiteMode
    // Workout mode needs both lite mode and withdrawn controls. It hides the progress layer, the
    // volume controller and the play/pause button, but leaves discard and complete visible.
    val showWorkout = isLite && state.controlsWithdrawn
    // Each color is read from a theme attribute, and the literal is used only when the current
    // theme does not define that attribute.
    val colorText = themeColor(R.attr.session_text, Color.Black)
    val colorTimer = themeColor(R.attr.session_timer, Color.Black)
    val colorAccent = themeColor(R.attr.session_green, Color(0xFF7234D7))
    val colorSeekTrack = themeColor(R.attr.session_seek_track, Color(0x33000000))
    val colorSeekThumb = themeColor(R.attr.session_seek_thumb, Color(0xFF6B3FD2))
    // Resolves to 0 when the theme lacks the attribute, in which case the non-lite background is
    // simply not drawn.
    val opacityDrawable = themeDrawableRes(R.attr.session_opacity)

    // Only top and bottom system-bar insets are applied, so the content can still reach the left
    // and right edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Vertical))
            .testTag("session_root")
    ) {
        // Lite mode always uses the fixed bliss background and ignores the themed drawable.
        ResImage(
            resId = if (chrome.isLiteMode) R.drawable.bliss_bg else opacityDrawable,
            tint = null,
            modifier = Modifier
                .fillMaxSize()
                .testTag(if (chrome.isLiteMode) "session_background_bliss" else "session_background")
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // ifBlank also catches names made only of whitespace, so those fall back to
            // chrome.songNameFallback too.
            HeadingRow(
                title = state.songName.ifBlank { chrome.songNameFallback },
                showMusicIcon = chrome.showMusicIcon,
                textColor = colorText,
                accentColor = colorAccent,
                actions = actions
            )

            // weight(1f) gives this scrolling column all height left over after the heading and
            // the controls, which keeps MediaControls pinned to the bottom. When the layers are
            // taller than that space, they scroll instead.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The music list needs the chrome flag, a supplied slot and non-lite mode all at
                // once.
                if (chrome.showMusicRecycler && topBar != null && !isLite) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .testTag("session_music_list")
                    ) {
                        topBar()
                    }
                }

                TimerCircles(
                    state = state,
                    startTimeText = chrome.startTimeText,
                    elapsedLabel = labels.timeElapsed,
                    textColor = colorText,
                    subtitleColor = colorTimer,
                    accentColor = colorAccent,
                    isLite = chrome.isLiteMode
                )

                if (!showWorkout) {
                    ProgressLayer(
                        state = state,
                        seekMax = chrome.seekMax,
                        secondaryColor = colorTimer,
                        actions = actions,
                        audioUnavailable = chrome.audioUnavailable,
                        audioUnavailableText = labels.audioUnavailable
                    )
                }

                // Loop and auto-complete lock each other out in the UI. When auto-complete is
                // checked, this row is dimmed to half opacity and its switch is disabled. The
                // screen does not clear either flag, so state may still hold both as true.
                if (state.showLoopLayer && !isLite) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(if (state.autoCompleteChecked) 0.5f else 1f)
                            .testTag("session_loop_layer")
                    ) {
                        SettingRow(
                            icon = R.drawable.refresh_arrow,
                            text = labels.loop,
                            checked = state.loopChecked,
                            enabled = !state.autoCompleteChecked,
                            tag = "session_loop_switch",
                            textColor = colorText,
                            accentColor = colorAccent,
                            onValueChange = actions.onLoopToggle,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        )
                        Divider(color = colorSeekTrack, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }

                // The set-timer switch is always enabled, unlike the loop and auto-complete
                // switches.
                if (state.showSetTimerLayer) {
                    SettingRow(
                        icon = R.drawable.timer_100,
                        text = labels.setTimer,
                        checked = state.setTimerChecked,
                        enabled = true,
                        tag = "session_set_timer_switch",
                        textColor = colorText,
                        accentColor = colorAccent,
                        onValueChange = actions.onSetTimerToggle,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                            .testTag("session_set_timer_layer")
                    )
                }

                // The picker receives the bottomBar slot as its content, so the actual picker UI
                // comes from the caller.
                if (state.showSetTimerPicker) {
                    TimerPickerLayer(
                        content = bottomBar,
                        textColor = colorText,
                        buttonColor = colorSeekThumb,
                        addCustomTime = labels.addCustomTime,
                        startLabel = labels.start,
                        actions = actions
                    )
                }

                // Mirror of the loop layer: when loop is checked, auto-complete is dimmed and its
                // switch disabled.
                if (state.showAutoCompleteLayer && !isLite) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .alpha(if (state.loopChecked) 0.5f else 1f)
                            .testTag("session_auto_complete_layer")
                    ) {
                        if (chrome.showAutoCompleteDivider) {
                            Divider(color = colorSeekTrack, modifier = Modifier)
                        }
                        SettingRow(
                            icon = R.drawable.circled_check,
                            text = labels.autoComplete,
                            checked = state.autoCompleteChecked,
                            enabled = !state.loopChecked,
                            tag = "session_auto_complete_switch",
                            textColor = colorText,
                            accentColor = colorAccent,
                            onValueChange = actions.onAutoCompleteToggle,
                            modifier = Modifier.padding(top = 35.dp)
                        )
                    }
                }

                if (!showWorkout) {
                    VolumeController(
                        progress = chrome.volumeProgress,
                        max = chrome.volumeMax,
                        secondaryColor = colorTimer,
                        onVolumeChange = actions.onVolumeChange
                    )
                }
            }

            // Placed outside the scrolling column, so the controls stay visible however far the
            // layers are scrolled.
            MediaControls(
                isPlaying = state.isPlaying,
                labels = labels,
                textColor = colorText,
                accentColor = colorAccent,
                actions = actions,
                showPlay = !showWorkout
            )
        }

        // The completing overlay takes priority over the loader. For example, completing=true
        // hides this spinner even while preparingSession is true. Network buffering counts only
        // while playing, and seek-touch buffering counts in any play state.
        val showLoader =
            !state.completing && (state.preparingSession ||
                    (state.isPlaying && state.showNetworkBuffering) ||
                    chrome.seekTouchBuffering)
        if (showLoader) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .testTag("session_buffering"),
                color = colorAccent
            )
        }

        // Declared last in the Box, so it draws above and receives touches before every other
        // child.
        if (state.completing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.35f))
                    .pointerInput(Unit) {
                        // Swallows touches so the controls underneath stay inactive while completing.
                        awaitPointerEventScope {
                            // The loop has no exit of its own. It stops only when completing turns
                            // false and this Box leaves composition, which cancels its pointer
                            // coroutine.
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    }
                    .testTag("session_completing"),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color.White)
            }
        }
    }
}

/**
 * Paused preview with the loop and set-timer layers turned on.
 */
@Preview(showBackground = true)
@Composable
private fun SessionScreenPausedPreview() {
    SessionScreen(
        previewState.copy(
            isPlaying = false,
            showLoopLayer = true,
            showSetTimerLayer = true,
            setTimerChecked = true
        ),
        previewChrome,
        previewLabels,
        SessionActions()
    )
}

@Preview(showBackground = true)
@Composable
private fun SessionScreenPlayingPreview() {
    SessionScreen(previewState, previewChrome, previewLabels, SessionActions())
}

/**
 * Shows the picker layer with a placeholder standing in for the bottomBar slot.
 */
@Preview(showBackground = true)
@Composable
private fun SessionScreenSetTimerPreview() {
    SessionScreen(
        previewState.copy(
            showSetTimerLayer = true,
            showSetTimerPicker = true,
            setTimerChecked = true,
            selectedTime = "15"
        ),
        previewChrome,
        previewLabels,
        SessionActions(),
        bottomBar = { PreviewSlot(180.dp, "Timer picker") }
    )
}

/**
 * Enables the music icon and music list so the topBar slot becomes visible.
 */
@Preview(showBackground = true)
@Composable
private fun SessionScreenQuickStartPreview() {
    SessionScreen(
        previewState.copy(
            songName = "Silent",
            showDecrementLayer = false,
            showSetTimerLayer = true,
            showAutoCompleteLayer = false
        ),
        previewChrome.copy(showMusicIcon = true, showMusicRecycler = true),
        previewLabels,
        SessionActions(),
        topBar = { PreviewSlot(96.dp, "Music list") }
    )
}

/**
 * Lite-mode preview: bliss background, larger circles and no elapsed circle, loop or auto-complete
 * layers.
 */
@Preview(showBackground = true)
@Composable
private fun SessionScreenBlissBackgroundPreview() {
    SessionScreen(
        previewState,
        previewChrome.copy(isLiteMode = true),
        previewLabels,
        SessionActions()
    )
}

/**
 * Grey placeholder box with a caption, used only to fill composable slots in previews.
 */
@Composable
private fun PreviewSlot(height: Dp, label: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .drawBehind { drawRect(Color(0x14000000)) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            style = TextStyle(color = Color(0x99000000), fontSize = 12.sp, fontFamily = InterMedium)
        )
    }
}

/**
 * Hairline separator drawn as a filled 0.5 dp rectangle instead of using a Material divider.
 */
@Composable
private fun Divider(color: Color, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .drawBehind { drawRect(color) }
    )
}

/**
 * Heading with an optional music-note button at the top start, a centered title and an
 * always-present cast button at the top end. Both buttons call their SessionActions callbacks
 * through clickableNoRipple.
 */
@Composable
private fun HeadingRow(
    title: String,
    showMusicIcon: Boolean,
    textColor: Color,
    accentColor: Color,
    actions: SessionActions
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 80.dp, bottom = 16.dp)
    ) {
        if (showMusicIcon) {
            DrawableIcon(
                drawableRes = R.drawable.music_note,
                sizeDp = 40.dp,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp)
                    .testTag("session_music_icon"),
                tint = accentColor,
                paddingDp = 4.dp,
                onClick = actions.onMusicIconClick
            )
        }
        // The side padding narrows the title's width from both edges toward the corner icons,
        // while the text stays centered across the full row.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(start = 50.dp, end = 66.dp)
                .testTag("session_song_name"),
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontFamily = InterBold,
                textAlign = TextAlign.Center
            )
        )
        DrawableIcon(
            drawableRes = R.drawable.to_cast,
            sizeDp = 40.dp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 16.dp)
                .testTag("session_cast"),
            tint = accentColor,
            paddingDp = 4.dp,
            onClick = actions.onCastClick
        )
    }
}

/**
 * Shows the counter circle, with the start time under it, and a second elapsed-time circle only
 * when state.showDecrementLayer is set and lite mode is off.
 */
@Composable
private fun TimerCircles(
    state: SessionUiState,
    startTimeText: String,
    elapsedLabel: String,
    textColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    isLite: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        TimerCircle(
            primary = state.counter,
            secondary = startTimeText,
            tag = "session_counter",
            secondaryTag = "session_start_time",
            textColor = textColor,
            subtitleColor = subtitleColor,
            accentColor = accentColor,
            isLite = isLite
        )
        if (state.showDecrementLayer && !isLite) {
            TimerCircle(
                primary = state.elapsedTime,
                secondary = elapsedLabel,
                tag = "session_elapsed",
                secondaryTag = null,
                textColor = textColor,
                subtitleColor = subtitleColor,
                accentColor = accentColor,
                isLite = isLite,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .testTag("session_elapsed_layer")
            )
        }
    }
}

/**
 * One timer bubble. In lite mode it uses a 141 dp untinted filled circle with white text.
 * Otherwise it uses a 120 dp rectangle drawable tinted with the accent color and text in
 * textColor.
 */
@Composable
private fun TimerCircle(
    primary: String,
    secondary: String,
    tag: String,
    secondaryTag: String?,
    textColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    isLite: Boolean,
    modifier: Modifier = Modifier
) {
    val size = if (isLite) 141.dp else 120.dp
    val secondarySize = 14.sp
    val secondaryDrawable = if (isLite) R.drawable.circle_128_filled else R.drawable.rectangle
    val backgroundTint = if (isLite) null else accentColor
    val primaryColor = if (isLite) Color.White else textColor
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            ResImage(
                resId = secondaryDrawable,
                tint = backgroundTint,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(if (isLite) "session_timer_bg_lite" else "session_timer_bg")
            )
            Text(
                text = primary,
                modifier = Modifier.testTag(tag),
                style = TextStyle(color = primaryColor, fontSize = 22.sp, fontFamily = InterBold)
            )
        }
        Text(
            text = secondary,
            modifier = Modifier
                .padding(top = 10.dp)
                .then(if (secondaryTag != null) Modifier.testTag(secondaryTag) else Modifier),
            style = TextStyle(color = subtitleColor, fontSize = secondarySize, fontFamily = InterMedium)
        )
    }
}

/**
 * Icon, label and switch in one row. The weighted Spacer pushes the switch to the far end whatever
 * the label length.
 */
@Composable
private fun SettingRow(
    icon: Int,
    text: String,
    checked: Boolean,
    enabled: Boolean,
    tag: String,
    textColor: Color,
    accentColor: Color,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawableIcon(
            drawableRes = icon,
            sizeDp = 27.dp,
            tint = accentColor
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            style = TextStyle(color = textColor, fontSize = 16.sp, fontFamily = InterMedium)
        )
        Spacer(modifier = Modifier.weight(1f))
        ToggleSwitch(
            checked = checked,
            enabled = enabled,
            tint = accentColor,
            onCheckedChange = onValueChange,
            modifier = Modifier.testTag(tag)
        )
    }
}

/**
 * Image-based switch. toggleable supplies click handling and toggle semantics, and it calls
 * onCheckedChange with the inverse of checked. When enabled is false, taps are ignored, but the
 * image still reflects checked.
 */
@Composable
private fun ToggleSwitch(
    checked: Boolean,
    enabled: Boolean,
    tint: Color,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(70.dp)
            .height(40.dp)
            .toggleable(value = checked, enabled = enabled, onValueChange = onCheckedChange)
    ) {
        // The on/off artwork is swapped by checked and tinted with the accent color.
        ResImage(
            resId = if (checked) R.drawable.switch_on_icon else R.drawable.switch_off_icon,
            tint = tint,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Expanded timer picker: a chevron, the caller's content slot if given, then an "add custom time"
 * button and a start button side by side.
 */
@Composable
private fun TimerPickerLayer(
    content: (@Composable () -> Unit)?,
    textColor: Color,
    buttonColor: Color,
    addCustomTime: String,
    startLabel: String,
    actions: SessionActions
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("session_timer_picker_layer"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DrawableIcon(
            drawableRes = R.drawable.chevron_down_100,
            sizeDp = 20.dp,
            tint = textColor
        )
        if (content != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("session_timer_picker")
            ) {
                content()
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The modifier order matters here. The background and click handler apply to the full
            // 45 dp box, and the horizontal padding only insets the label.
            Box(
                modifier = Modifier
                    .height(45.dp)
                    .drawableBackground(R.drawable.timings_rounded_trans_bg)
                    .clickableNoRipple(actions.onAddCustomTimeClick)
                    .padding(horizontal = 16.dp)
                    .testTag("session_add_custom_time"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = addCustomTime,
                    style = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = InterMedium)
                )
            }
            // The start button's background drawable is tinted with buttonColor, and a tap calls
            // onStartSessionClick.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 2.dp)
                    .width(120.dp)
                    .height(40.dp)
                    .drawableBackground(R.drawable.btn_start_bg, buttonColor)
                    .clickableNoRipple(actions.onStartSessionClick)
                    .padding(horizontal = 10.dp)
                    .testTag("session_start_session"),
                contentAlignment = Alignment.Center
            ) {
                // The start label uses the black color resource, falling back to Color.Black if
                // that lookup fails.
                Text(
                    text = startLabel,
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
 * Seek section showing position, remaining time, the seek bar and an optional audio-unavailable
 * note. When showProgressLayer is false, alpha 0 hides it while keeping its space, so the layers
 * below do not shift. Seeking is disabled at the same time.
 */
@Composable
private fun ProgressLayer(
    state: SessionUiState,
    seekMax: Int,
    secondaryColor: Color,
    actions: SessionActions,
    audioUnavailable: Boolean,
    audioUnavailableText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .alpha(if (state.showProgressLayer) 1f else 0f)
            .testTag("session_progress_layer")
    ) {
        SeekTimes(
            start = state.currentPosition,
            end = state.currentSongRemainingTime,
            color = secondaryColor,
            modifier = Modifier.padding(bottom = 6.dp)
        )

        // The seek bar reports touch start and stop as well as values. The volume bar below leaves
        // those two callbacks at their empty defaults.
        SeekBarCompose(
            value = state.seekProgress,
            max = seekMax,
            enabled = state.showProgressLayer,
            thumbColor = colorRes(R.color.str_seek_header, Color.White),
            activeTrackColor = colorRes(R.color.op_white, Color.White),
            inactiveTrackColor = colorRes(R.color.op_white, Color.White).copy(alpha = 0.3f),
            onSeek = actions.onSeekChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("session_seek_bar"),
            onTouchStart = actions.onSeekTouchStart,
            onTouchStop = actions.onSeekTouchStop,
            thumbDrawable = R.drawable.circle_128_outline
        )

        // The note needs both the chrome flag and non-blank label text, so an empty label
        // suppresses it.
        if (audioUnavailable && audioUnavailableText.isNotBlank()) {
            Text(
                text = audioUnavailableText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("session_audio_unavailable"),
                textAlign = TextAlign.Center,
                style = TextStyle(color = secondaryColor, fontSize = 12.sp, fontFamily = InterMedium)
            )
        }
    }
}

/**
 * Current position on the left and remaining time on the right, pushed apart by a weighted Spacer.
 */
@Composable
private fun SeekTimes(
    start: String,
    end: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    val style = TextStyle(color = color, fontSize = 12.sp, fontFamily = InterMedium)
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = start,
            modifier = Modifier.testTag("session_seek_position"),
            style = style
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = end,
            modifier = Modifier.testTag("session_seek_remaining"),
            style = style
        )
    }
}

/**
 * Volume row with mute and increase icons on either side of a SeekBarCompose. Every drag step
 * sends its integer value straight to onVolumeChange.
 */
@Composable
private fun VolumeController(
    progress: Int,
    max: Int,
    secondaryColor: Color,
    onVolumeChange: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = TextStyle(
                color = secondaryColor,
                fontSize = 16.sp,
                fontFamily = InterMedium,
                textAlign = TextAlign.Center
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResImage(resId = R.drawable.ic_mute_volume_icon, tint = null, modifier = Modifier.size(15.dp, 18.dp))
            SeekBarCompose(
                value = progress,
                max = max,
                enabled = true,
                thumbColor = colorRes(R.color.str_seek_header, Color.White),
                activeTrackColor = Color.White,
                inactiveTrackColor = Color.White.copy(alpha = 0.3f),
                onSeek = onVolumeChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
                    .testTag("session_volume_bar"),
                thumbDrawable = R.drawable.circle_128_outline
            )
            ResImage(resId = R.drawable.ic_increase_volume_icon, tint = null, modifier = Modifier.size(23.dp, 18.dp))
        }
    }
}

/**
 * Custom integer slider. It draws the track in drawBehind, optionally overlays a drawable thumb,
 * and turns pointer positions into values in 0..max. During a drag it shows the local drag value
 * and calls onSeek on every change. After the finger lifts, it returns to displaying the value
 * passed in.
 */
@Composable
private fun SeekBarCompose(
    value: Int,
    max: Int,
    enabled: Boolean,
    thumbColor: Color,
    activeTrackColor: Color,
    inactiveTrackColor: Color,
    onSeek: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onTouchStart: () -> Unit = {},
    onTouchStop: () -> Unit = {},
    thumbDrawable: Int? = null
) {
    // Measured width in pixels. It is 0 until the first layout, and both valueAt and the thumb
    // offset depend on it.
    var widthPx by remember { mutableIntStateOf(0) }
    // Holds the value under the finger during a drag, and is null at all other times.
    var dragValue by remember { mutableStateOf<Int?>(null) }
    // Guards against dividing by zero. With max=0, safeMax becomes 1, so any positive value draws
    // as a full bar.
    val safeMax = if (max > 0) max else 1
    // While dragging, the finger position wins over the externally supplied value.
    val fraction = (dragValue ?: value).coerceIn(0, safeMax).toFloat() / safeMax
    val density = LocalDensity.current
    // Without a thumb drawable the inset is 0, and the circle drawn in drawSeekBar marks the
    // position instead.
    val thumbWidthPx = if (thumbDrawable != null) with(density) { PillThumbWidth.toPx() } else 0f

    Box(
        modifier = modifier
            .height(32.dp)
            .onSizeChanged { widthPx = it.width }
            .pointerInput(enabled, safeMax, widthPx, thumbWidthPx) {
                // When disabled, no gesture loop is installed, so touches pass through untouched.
                if (!enabled) return@pointerInput
                // Maps a touch x to a value on the track, which excludes half a thumb at each end.
                // Example: width 337 px and thumb 37 px give a 300 px track. x=168.5 gives ratio
                // (168.5-18.5)/300 = 0.5, which is 300 for max 600. Touches beyond either end
                // clamp to 0 or max.
                fun valueAt(x: Float): Int {
                    // coerceAtLeast(1f) stops a division by zero when the bar has not been
                    // measured yet or is narrower than the thumb.
                    val track = (widthPx - thumbWidthPx).coerceAtLeast(1f)
                    val ratio = ((x - thumbWidthPx / 2f) / track).coerceIn(0f, 1f)
                    return (ratio * safeMax).roundToInt()
                }
                awaitEachGesture {
                    // Jumping to the value at the first touch means a single tap seeks without any
                    // drag.
                    val down = awaitFirstDown()
                    onTouchStart()
                    val initial = valueAt(down.position.x)
                    dragValue = initial
                    onSeek(initial)
                    while (true) {
                        // Follows only the pointer that started the gesture, and ends the drag if
                        // that pointer is no longer reported.
                        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                        if (!change.pressed) break
                        // Consuming each move keeps the enclosing vertical scroll from also acting
                        // on the drag.
                        change.consume()
                        val current = valueAt(change.position.x)
                        dragValue = current
                        onSeek(current)
                    }
                    // Runs after the pointer lifts or disappears, clearing the drag override so
                    // the externally supplied value shows again.
                    dragValue = null
                    onTouchStop()
                }
            }
            .drawBehind {
                // Reads fraction directly, so the track redraws on every recomposition that
                // changes dragValue or value.
                drawSeekBar(fraction, thumbColor, activeTrackColor, inactiveTrackColor, thumbWidthPx)
            }
    ) {
        if (thumbDrawable != null) {
            ResImage(
                resId = thumbDrawable,
                tint = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(((widthPx - thumbWidthPx) * fraction).roundToInt(), 0) }
                    .size(PillThumbWidth, PillThumbHeight)
            )
        }
    }
}

/**
 * Draws a 2 dp track centered vertically: the full width in the inactive color, then from 0 to the
 * thumb center in the active color. Example: width 337 px, thumb 37 px and fraction 0.5 give
 * thumbX = 18.5 + 300*0.5 = 168.5 px.
 */
private fun DrawScope.drawSeekBar(
    fraction: Float,
    thumbColor: Color,
    activeColor: Color,
    inactiveColor: Color,
    thumbWidthPx: Float
) {
    val trackHeight = 2.dp.toPx()
    val centerY = size.height / 2f
    val trackTop = centerY - trackHeight / 2f
    val thumbX = thumbWidthPx / 2f + (size.width - thumbWidthPx) * fraction
    drawRect(inactiveColor, topLeft = Offset(0f, trackTop), size = Size(size.width, trackHeight))
    drawRect(activeColor, topLeft = Offset(0f, trackTop), size = Size(thumbX, trackHeight))
    // Without a drawable thumb, a plain circle marks the position.
    if (thumbWidthPx == 0f) {
        drawCircle(thumbColor, radius = 7.dp.toPx(), center = Offset(thumbX, centerY))
    }
}

/**
 * Bottom controls on one Box: discard at the bottom start, play/pause at the bottom center and
 * complete at the bottom end. The min height of 80 dp keeps the row's height when play/pause is
 * hidden.
 */
@Composable
private fun MediaControls(
    isPlaying: Boolean,
    labels: SessionLabels,
    textColor: Color,
    accentColor: Color,
    actions: SessionActions,
    showPlay: Boolean = true
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
            .heightIn(min = 80.dp)
    ) {
        ControlButton(
            iconRes = R.drawable.cancel,
            sizeDp = 56.dp,
            label = labels.discard,
            textColor = textColor,
            tint = accentColor,
            onClick = actions.onDiscardClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 8.dp)
                .testTag("session_discard")
        )

        if (showPlay) {
            // The same button toggles between pause and play artwork and labels. Both send
            // onPlayPauseClick, so the caller decides what a tap means from its own state.
            ControlButton(
                iconRes = if (isPlaying) R.drawable.pause else R.drawable.play,
                sizeDp = 76.dp,
                label = if (isPlaying) labels.pause else labels.play,
                textColor = textColor,
                tint = accentColor,
                onClick = actions.onPlayPauseClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTag("session_play_pause")
            )
        }

        ControlButton(
            iconRes = R.drawable.circled_check_64,
            sizeDp = 56.dp,
            label = labels.complete,
            textColor = textColor,
            tint = accentColor,
            onClick = actions.onCompleteClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .testTag("session_complete")
        )
    }
}

/**
 * Icon above a label, clickable as one unit. The click handler comes before padding, so the 8 dp
 * padding is also part of the tap area.
 */
@Composable
private fun ControlButton(
    iconRes: Int,
    sizeDp: Dp,
    label: String,
    textColor: Color,
    tint: Color?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clickableNoRipple(onClick)
            .padding(8.dp)
    ) {
        DrawableIcon(
            drawableRes = iconRes,
            sizeDp = sizeDp,
            tint = tint
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 5.dp),
            style = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = InterMedium)
        )
    }
}

/**
 * Fixed-size icon box. Padding is applied after the size, so it shrinks the image inside the box
 * instead of growing the box. The click handler is attached only when onClick is supplied.
 */
@Composable
private fun DrawableIcon(
    @DrawableRes drawableRes: Int,
    sizeDp: Dp,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    paddingDp: Dp = 0.dp,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .size(sizeDp)
            .then(if (onClick != null) Modifier.clickableNoRipple(onClick) else Modifier)
            .padding(paddingDp)
    ) {
        ResImage(resId = drawableRes, tint = tint, modifier = Modifier.fillMaxSize())
    }
}

/**
 * Draws a drawable resource stretched to its bounds with no content description. An id of 0, for
 * example from an unresolved theme attribute, renders nothing.
 */
@Composable
private fun ResImage(@DrawableRes resId: Int, tint: Color?, modifier: Modifier = Modifier) {
    if (resId == 0) return
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

// Draws a (optionally tinted) drawable resource behind the content; unresolvable resources leave the modifier unchanged.
@Composable
private fun Modifier.drawableBackground(@DrawableRes resId: Int, tint: Color? = null): Modifier {
    if (resId == 0) return this
    val context = LocalContext.current
    // The ARGB int is used as the remember key, so an equal tint reuses the cached drawable.
    val tintArgb = tint?.toArgb()
    val drawable = remember(resId, tintArgb, context) {
        runCatching {
            // mutate gives this instance its own state, so the tint does not spread to other users
            // of the same drawable resource.
            ContextCompat.getDrawable(context, resId)?.mutate()?.apply {
                if (tintArgb != null) {
                    setTintList(ColorStateList.valueOf(tintArgb))
                }
            }
        }.getOrNull()
    } ?: return this
    return this.drawBehind {
        // Bounds are reset on each draw because the remembered drawable is reused across size
        // changes.
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}

/**
 * Resolves a theme attribute to a color. If the attribute points at a resource, the color is read
 * from it. If it holds an inline value, value.data is used as the ARGB int. The fallback is
 * returned when the attribute is missing or the resource lookup throws. The result is cached per
 * attribute and context.
 */
@Composable
private fun themeColor(attr: Int, fallback: Color): Color {
    val context = LocalContext.current
    return remember(attr, context) {
        val value = TypedValue()
        var color = fallback
        if (context.theme.resolveAttribute(attr, value, true)) {
            val resolved: Int? = if (value.resourceId != 0) {
                runCatching { ContextCompat.getColor(context, value.resourceId) }.getOrNull()
            } else {
                value.data
            }
            if (resolved != null) {
                color = Color(resolved)
            }
        }
        color
    }
}

/**
 * Returns the drawable resource an attribute points to. It returns 0 when the attribute is missing
 * or holds an inline value, and ResImage treats 0 as nothing to draw.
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
 * Reads a color resource once per id and context, and returns the fallback if the lookup throws.
 */
@Composable
private fun colorRes(resId: Int, fallback: Color): Color {
    val context = LocalContext.current
    return remember(resId, context) {
        runCatching { Color(ContextCompat.getColor(context, resId)) }.getOrDefault(fallback)
    }
}

/**
 * Formats seconds as zero-padded minutes and seconds, and returns an empty string for zero or
 * negative input. Example: 125 gives 2 minutes and 5 seconds, so "02:05". Minutes are not capped,
 * so 6000 gives "100:00".
 */
private fun formatSeconds(totalSeconds: Int): String {
    if (totalSeconds <= 0) return ""
    val mins = totalSeconds / 60
    val secs = totalSeconds % 60
    val safeMins = mins
    val safeSecs = secs
    return String.format("%02d:%02d", safeMins, safeSecs)
}

/**
 * Click handler without ripple or other indication. onClick runs only when the pointer goes up
 * normally; a cancelled gesture, such as one consumed by another handler, does not fire. The
 * pointerInput key is the lambda itself, so a new lambda instance restarts the handler.
 */
private fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier {
    return this.then(Modifier.pointerInput(onClick) {
        awaitEachGesture {
            awaitFirstDown()
            if (waitForUpOrCancellation() != null) {
                onClick()
            }
        }
    })
}

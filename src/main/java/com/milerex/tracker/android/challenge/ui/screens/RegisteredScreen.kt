/*
 * Renders the screen shown after a user has registered for a challenge: a hero card, a live
 * countdown, a bonus card and a preparation checklist, all fed by flows on AppViewModel.
 * RegisteredScreen collects the registration detail, loading, error and checklist-updating flows,
 * starts the detail load once the challenge detail exists, and then shows a skeleton, an error
 * card or the content. Checklist taps go through handleChecklistTap. It flips a local done map
 * first, then may send a cioEvent, open a share sheet or request a permission, and calls
 * completeChecklistItem. Calendar entries go through insertChallengeCalendarEvent, which turns the
 * challenge's start and end strings into millis with parseIso8601ToMillis.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.data.api.ChallengeChecklistItem
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.components.GlassCard
import com.milerex.tracker.android.challenge.ui.components.LeaveChallengeButton
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.utils.CalendarHelper
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Draws one countdown cell, a gold value over an uppercase label in a fixed-height tinted box.
 * Callers pass a weight modifier so the cells share the row width equally, and compact shrinks
 * both the text and the box, from 70dp to 58dp.
 */
@Composable
private fun CdUnit(value: String, label: String, modifier: Modifier, compact: Boolean = false) {
    val valueSize = if (compact) 26 else 32
    val labelSize = if (compact) 10 else 13
    val boxHeight = if (compact) 58.dp else 70.dp
    val labelSpacing = (if (compact) 1.0 else 1.5).sp
    Box(
        modifier = modifier
            .height(boxHeight)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.05f), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // maxLines = 1 keeps a wide value, such as a three-digit day count, from wrapping
            // inside the fixed-height box.
            Text(
                value,
                color = SattvaColors.Gold,
                maxLines = 1,
                style = SattvaType.inter(valueSize, FontWeight.Bold)
            )
            // Locale.ROOT makes the uppercasing the same in every device language instead of
            // following locale-specific case rules.
            Text(
                label.uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 2.dp),
                color = Color.White,
                style = SattvaType.inter(labelSize, FontWeight.Bold).copy(letterSpacing = labelSpacing)
            )
        }
    }
}

/**
 * Shows the bonus content card. Only when locked is false does the round arrow box become
 * clickable and open WisdomPlayListActivity; a locked card shows a different glyph and has no tap
 * target.
 */
@Composable
private fun RegBonusCard(label: String, title: String, subtitle: String, locked: Boolean = true) {
    val context = LocalContext.current
    val windowWidth = LocalWindowInfo.current.containerSize.width
    // Narrow screens (under 380dp) get a denser layout.
    val compact = with(LocalDensity.current) { windowWidth.toDp() }.value.toInt() < 380
    // Every size below has a compact and a regular value. For example, a 1080 px wide window at
    // density 3 is 360dp, which is under the limit, so the icon box is 52dp instead of 64dp.
    val iconBoxSize = if (compact) 52.dp else 64.dp
    val iconSize = if (compact) 24 else 30
    val labelSize = if (compact) 11 else 13
    val titleSize = if (compact) 15 else 18
    val subtitleSize = if (compact) 12 else 14
    val cardPadding = if (compact) 12.dp else 16.dp
    val iconGap = if (compact) 8.dp else 12.dp
    val arrowBoxSize = if (compact) 28.dp else 32.dp
    val cardShape = RoundedCornerShape(18.dp)

    // heightIn(min = 96.dp) lets the card grow with long titles but never shrink below that
    // height. The border uses the same shape as the clip so its outline follows the rounded
    // corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 96.dp)
            .clip(cardShape)
            .background(
                Brush.linearGradient(
                    listOf(
                        SattvaColors.SacredPink.copy(alpha = 0.15f),
                        SattvaColors.Lavender.copy(alpha = 0.1f)
                    )
                )
            )
            .border(1.dp, SattvaColors.SacredPink.copy(alpha = 0.3f), cardShape)
            .padding(cardPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(iconBoxSize)
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.linearGradient(listOf(SattvaColors.SacredPink, SattvaColors.Lavender))),
            contentAlignment = Alignment.Center
        ) {
            Text("\ud83d\udcd6", style = SattvaType.inter(iconSize))
        }
        Spacer(Modifier.width(iconGap))
        // weight(1f) gives the text column all the width left after the icon, the gaps and the
        // arrow box, so long titles wrap instead of pushing the arrow off the card.
        Column(Modifier.weight(1f)) {
            Text(
                label.uppercase(Locale.ROOT),
                color = SattvaColors.SacredPink,
                style = SattvaType.inter(labelSize, FontWeight.Bold).copy(letterSpacing = 1.3.sp)
            )
            Text(title, color = Color.White, style = SattvaType.inter(titleSize, FontWeight.Bold))
            Text(subtitle, color = Color.White, style = SattvaType.inter(subtitleSize))
        }
        Spacer(Modifier.width(8.dp))
        // When locked is true the modifier stays empty, so the arrow box has no click handling at
        // all rather than a disabled one.
        val openPlaylist = if (!locked) {
            Modifier.clickable {
                // The activity is started from the composition's context with no extras.
                context.startActivity(Intent(context, WisdomPlayListActivity::class.java))
            }
        } else {
            Modifier
        }
        // The clickable modifier is chained after the circular clip, so the ripple is drawn inside
        // the circle.
        Box(
            modifier = Modifier
                .size(arrowBoxSize)
                .clip(CircleShape)
                .background(SattvaColors.SacredPink.copy(alpha = 0.18f), RectangleShape)
                .border(1.dp, SattvaColors.SacredPink.copy(alpha = 0.35f), CircleShape)
                .then(openPlaylist),
            contentAlignment = Alignment.Center
        ) {
            // A locked glyph uses Color.Unspecified, so its color comes from the style or content
            // color; the open arrow is tinted pink.
            Text(
                if (locked) "\ud83d\udd12" else "\u2192",
                color = if (locked) Color.Unspecified else SattvaColors.SacredPink,
                style = SattvaType.inter(if (compact) 13 else 15, FontWeight.Bold)
            )
        }
    }
}

/**
 * Shows a labelled countdown as three equal cells for days, hours and minutes, plus an optional
 * first-session line. It only displays the numbers it is given; the ticking happens in
 * RegisteredScreen.
 */
@Composable
private fun RegCountdownCard(label: String, days: Int, hours: Int, minutes: Int, firstSessionLabel: String?) {
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val compact = with(LocalDensity.current) { windowWidth.toDp() }.value.toInt() < 380
    val labelSize = if (compact) 11 else 13
    // The session text is 15 on regular screens and 13 when compact, in line with the other sizes
    // even though the condition is written the other way round.
    val sessionSize = if (!compact) 15 else 13
    val unitSpacing = if (compact) 6.dp else 8.dp
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                label.uppercase(Locale.ROOT),
                color = Color.White,
                style = SattvaType.inter(labelSize, FontWeight.Bold).copy(letterSpacing = 1.8.sp)
            )
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(unitSpacing)
            ) {
                // %02d pads to at least two digits: 5 becomes 05, while 120 stays 120.
                CdUnit("%02d".format(days), "Days", Modifier.weight(1f), compact)
                CdUnit("%02d".format(hours), "Hours", Modifier.weight(1f), compact)
                CdUnit("%02d".format(minutes), "Minutes", Modifier.weight(1f), compact)
            }
            // A null firstSessionLabel hides both the line and the spacer above it.
            if (firstSessionLabel != null) {
                Spacer(Modifier.height(12.dp))
                // The prefix test is exact and case-sensitive. A label such as "First session at 7
                // PM" is split into "First session " and "at 7 PM"; any other label is drawn as
                // one plain line.
                if (firstSessionLabel.startsWith("First session ")) {
                    // The part after the prefix is shown in a heavier weight.
                    Row {
                        Text(
                            "First session ",
                            color = Color.White,
                            style = SattvaType.inter(sessionSize)
                        )
                        Text(
                            firstSessionLabel.removePrefix("First session "),
                            color = Color.White,
                            style = SattvaType.inter(sessionSize, FontWeight.SemiBold)
                        )
                    }
                } else {
                    Text(firstSessionLabel, color = Color.White, style = SattvaType.inter(sessionSize))
                }
            }
        }
    }
}

/**
 * Draws the preparation checklist. Each row's done mark comes from doneState when the key is
 * present there and otherwise from the item's own done flag; taps are reported by key through
 * onItemTap.
 */
@Composable
private fun RegPrepList(
    items: List<ChallengeChecklistItem>,
    doneState: Map<String, Boolean>,
    updatingKeys: Set<String>,
    onItemTap: (String) -> Unit
) {
    // These items are already complete once the user is registered and cannot be tapped.
    val lockedKeys = setOf("registration_confirmed", "zoom_link_saved")
    GlassCard {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(
                "Prepare for Day 1",
                modifier = Modifier.padding(bottom = 10.dp),
                color = Color.White,
                style = SattvaType.inter(17, FontWeight.Bold)
            )
            // Items whose key or label is null produce no row and no divider.
            items.forEachIndexed { index, item ->
                val key = item.key
                val label = item.label
                if (key != null && label != null) {
                    // containsKey is checked, rather than reading the map value directly, so that
                    // an explicit false in doneState, such as after a permission denial, wins over
                    // item.done being true.
                    val done = if (doneState.containsKey(key)) {
                        doneState[key] == true
                    } else {
                        item.done == true
                    }
                    val locked = lockedKeys.contains(key)
                    val updating = updatingKeys.contains(key)
                    // Locked rows get no clickable at all. Unlocked rows stay clickable but are
                    // disabled while their key is in updatingKeys, which blocks repeat taps during
                    // a pending update.
                    val tapModifier = if (!locked) {
                        Modifier.clickable(enabled = !updating) { onItemTap(key) }
                    } else {
                        Modifier
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(tapModifier)
                            .padding(vertical = 9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While updating, a spinner replaces the status circle and the trailing
                        // arrow is hidden.
                        if (updating) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(22.dp),
                                color = SattvaColors.Mint,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .size(22.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (done) {
                                            SattvaColors.Mint.copy(alpha = 0.18f)
                                        } else {
                                            Color.White.copy(alpha = 0.04f)
                                        },
                                        RectangleShape
                                    )
                                    .border(
                                        1.dp,
                                        if (done) {
                                            SattvaColors.Mint.copy(alpha = 0.35f)
                                        } else {
                                            Color.White.copy(alpha = 0.15f)
                                        },
                                        CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    if (done) "\u2713" else "\u25cb",
                                    color = if (done) SattvaColors.Mint else Color.White,
                                    style = if (done) {
                                        SattvaType.inter(13, FontWeight.Bold)
                                    } else {
                                        SattvaType.inter(12, FontWeight.Bold)
                                    }
                                )
                            }
                        }
                        Spacer(Modifier.width(10.dp))
                        Text(
                            label,
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            style = SattvaType.inter(15)
                        )
                        if (!locked && !updating) {
                            Text(
                                "\u2192",
                                color = SattvaColors.Lavender.copy(alpha = 0.5f),
                                style = SattvaType.inter(12)
                            )
                        }
                    }
                    // Dividers go only between rows, so five valid items draw four dividers.
                    if (index < items.lastIndex) {
                        HorizontalDivider(thickness = 0.5.dp, color = Color.White.copy(alpha = 0.06f))
                    }
                }
            }
        }
    }
}

/**
 * Full-width error card that shows the given message and a Retry box calling onRetry on tap; it
 * keeps no state of its own.
 */
@Composable
private fun RegisteredError(message: String, onRetry: () -> Unit) {
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\u26a0\ufe0f", style = SattvaType.inter(32))
            Spacer(Modifier.height(12.dp))
            Text(
                "Unable to load details",
                color = Color.White,
                style = SattvaType.inter(16, FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            Text(
                message,
                color = SattvaColors.TextTertiary,
                textAlign = TextAlign.Center,
                style = SattvaType.inter(12)
            )
            Spacer(Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(SattvaColors.Gold.copy(alpha = 0.12f), RectangleShape)
                    .border(1.dp, SattvaColors.Gold.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                    .clickable { onRetry() }
                    .padding(horizontal = 28.dp, vertical = 10.dp)
            ) {
                Text("Retry", color = SattvaColors.Gold, style = SattvaType.inter(13, FontWeight.SemiBold))
            }
        }
    }
}

/**
 * Gradient hero card with a registered badge, a headline whose part after " on " is tinted, and a
 * subtext line. Sizes switch to their compact values below 380dp of window width.
 */
@Composable
private fun RegisteredHeroCard(headline: String, subtext: String) {
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val compact = with(LocalDensity.current) { windowWidth.toDp() }.value.toInt() < 380
    val headlineSize = if (compact) 21 else 26
    val badgeSize = if (compact) 11 else 13
    val subtextSize = if (compact) 13 else 15
    val badgeSpacing = (if (compact) 1.2 else 1.6).sp
    val cardPadding = if (compact) 12.dp else 14.dp
    val badgeGap = if (compact) 10.dp else 14.dp

    // Splits the headline right after " on " so the date part can be highlighted.
    val (leadText, highlightText) = remember(headline) {
        // The match ignores case and uses only the first occurrence. For example, "Starts on
        // Monday" finds " on " at index 6 and splits at 10, giving "Starts on " and "Monday".
        val onIndex = headline.indexOf(" on ", ignoreCase = true)
        if (onIndex >= 0) {
            val splitAt = onIndex + 4
            headline.substring(0, splitAt) to headline.substring(splitAt)
        } else {
            // With no " on " in the headline, all of it stays white and nothing is highlighted.
            headline to ""
        }
    }
    // Keyed on the two split parts, so the annotated string is rebuilt only when the headline
    // changes, not on every recomposition.
    val headlineText = remember(leadText, highlightText) {
        buildAnnotatedString {
            withStyle(SpanStyle(color = Color.White)) {
                append(leadText)
            }
            if (highlightText.isNotEmpty()) {
                withStyle(SpanStyle(color = Color(0xFFF5C842))) {
                    append(highlightText)
                }
            }
        }
    }

    val cardShape = RoundedCornerShape(18.dp)
    val registeredGreen = Color(0xFF86EFAC)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 140.dp)
            .clip(cardShape)
            .background(Brush.verticalGradient(listOf(Color(0xFF5B36C9), Color(0xFF2E1A80))))
            .border(1.dp, SattvaColors.Gold.copy(alpha = 0.3f), cardShape)
    ) {
        Column(Modifier.padding(cardPadding)) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(registeredGreen.copy(alpha = 0.18f), RectangleShape)
                    .border(1.dp, registeredGreen.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp)
            ) {
                Text(
                    "\u2713 YOU'RE REGISTERED",
                    color = registeredGreen,
                    style = SattvaType.inter(badgeSize, FontWeight.Bold).copy(letterSpacing = badgeSpacing)
                )
            }
            Spacer(Modifier.height(badgeGap))
            // No color is passed here because the colors come from the span styles inside
            // headlineText.
            Text(headlineText, softWrap = true, style = SattvaType.inter(headlineSize, FontWeight.Bold))
            Spacer(Modifier.height(8.dp))
            Text(subtext, color = Color.White, style = SattvaType.inter(subtextSize, FontWeight.Normal))
        }
    }
}

/**
 * Entry composable for the registered state. It reads all shared state from vm and sends back
 * presses to navigateBackFromRegistered. Its own state is the checklist done map, the three
 * countdown values and the snackbar host.
 */
@Composable
fun RegisteredScreen(vm: AppViewModel, source: String = "") {
    val context = LocalContext.current
    // activity is null when the context is not a FragmentActivity. In that case fragmentManager is
    // null too, and the invite share sheet is skipped.
    val activity = context as? FragmentActivity
    val fragmentManager = activity?.supportFragmentManager
    // Scope tied to this composition, used to show snackbars from the non-suspending permission
    // and tap callbacks below.
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }

    val leaveLoading by vm.leaveLoading.collectAsState()
    val detail by vm.registrationDetail.collectAsState()
    val detailLoading by vm.registrationDetailLoading.collectAsState()
    val detailError by vm.registrationDetailError.collectAsState()
    val checklistUpdating by vm.checklistUpdating.collectAsState()

    BackHandler { vm.navigateBackFromRegistered() }

    // Keyed on Unit, this runs once each time the screen enters composition. first suspends until
    // the challenge flow emits a non-null value; if the screen leaves before then, the coroutine
    // is cancelled and no load starts.
    LaunchedEffect(Unit) {
        // Registration details depend on the challenge, so wait for it first.
        if (vm.challengeDetail.value == null) {
            vm.challengeDetail.first { it != null }
        }
        vm.loadRegistrationDetail()
    }

    // Keyed on the event name, so the analytics call fires once per distinct non-blank name rather
    // than on each recomposition; a null or blank name sends nothing.
    LaunchedEffect(detail?.eventName) {
        detail?.eventName?.takeIf { it.isNotBlank() }?.let { cioEvent(it) }
    }

    val confirmation = detail?.confirmation
    // When there is no confirmation, or its checklist is null, a five-item default list is used
    // with the first two items already marked done.
    val checklist = confirmation?.checklist ?: listOf(
        ChallengeChecklistItem("registration_confirmed", "Registration confirmed", true),
        ChallengeChecklistItem("zoom_link_saved", "Zoom link saved in app", true),
        ChallengeChecklistItem("enable_reminders", "Enable reminders", false),
        ChallengeChecklistItem("add_to_calendar", "Add to calendar", false),
        ChallengeChecklistItem("invite_friend", "Invite a friend to join", false)
    )

    // The map is rebuilt from the items' done flags whenever remember sees a different checklist,
    // which discards local taps. Items with a null key are left out, so RegPrepList falls back to
    // item.done for them.
    val doneState = remember(checklist) {
        mutableStateMapOf<String, Boolean>().apply {
            for (item in checklist) {
                val key = item.key
                if (key != null) {
                    put(key, item.done == true)
                }
            }
        }
    }

    // Each value resets from the confirmation's countdown whenever confirmation changes. Without a
    // countdown, the cells start at 8 days, 14 hours and 22 minutes.
    var days by remember(confirmation) { mutableIntStateOf(confirmation?.countdown?.days ?: 8) }
    var hours by remember(confirmation) { mutableIntStateOf(confirmation?.countdown?.hours ?: 14) }
    var mins by remember(confirmation) { mutableIntStateOf(confirmation?.countdown?.minutes ?: 22) }

    // Ticks the countdown down once a minute.
    LaunchedEffect(confirmation) {
        // The effect restarts with confirmation, so a new countdown gets a new loop. The stop test
        // runs after each wait and before the decrement. For example, 1 day, 0 hours and 0 minutes
        // becomes 0 days, 23 hours and 59 minutes after one tick.
        while (true) {
            delay(60000L)
            if (days <= 0 && hours <= 0 && mins <= 0) {
                break
            }
            mins -= 1
            if (mins < 0) {
                mins = 59
                hours -= 1
            }
            if (hours < 0) {
                hours = 23
                if (days > 0) {
                    days -= 1
                }
            }
        }
    }

    // Only a denial acts here: it unmarks the reminders row locally and shows a snackbar. A grant
    // leaves the done mark that was already set.
    val notifPermLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            doneState["enable_reminders"] = false
            scope.launch {
                snackbarState.showSnackbar("Notification permission denied")
            }
        }
    }

    // The event is inserted only when every requested permission is granted. Otherwise the
    // calendar row is unmarked locally and a snackbar is shown.
    val calendarPermLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            if (perms.values.all { it }) {
                insertChallengeCalendarEvent(context, vm)
                scope.launch {
                    snackbarState.showSnackbar(
                        RemoteStringHelper.getString(
                            context,
                            "str_session_added_to_calendar",
                            R.string.str_session_added_to_calendar
                        )
                    )
                }
            } else {
                doneState["add_to_calendar"] = false
                scope.launch {
                    snackbarState.showSnackbar("Calendar permission denied")
                }
            }
        }

    // Handles a row tap. The local mark flips first so the row updates at once. Tapping a row that
    // is already done only unmarks it locally and returns, with no event and no view model call.
    fun handleChecklistTap(itemKey: String) {
        val wasDone = doneState[itemKey] ?: false
        doneState[itemKey] = !wasDone
        if (wasDone) {
            return
        }
        // For a newly completed item, the row's own eventName, if it is non-blank, is sent through
        // cioEvent before any action.
        checklist.firstOrNull { it.key == itemKey }
            ?.eventName
            ?.takeIf { it.isNotBlank() }
            ?.let { cioEvent(it) }
        // Every branch calls completeChecklistItem right away, without waiting for the share,
        // permission or calendar outcome.
        when (itemKey) {
            "invite_friend" -> {
                val challenge = vm.challengeDetail.value
                val shareTitle = challenge?.shareTitle ?: "Join me on Sattva"
                // The title and description are joined by a newline with nulls dropped. When both
                // are null the joined text is empty, and the fixed invitation text is used
                // instead.
                val joined = listOfNotNull(challenge?.shareTitle, challenge?.shareDescription).joinToString("\n")
                val shareText = if (joined.isBlank()) "Join me in this 21-Day Meditation Challenge!" else joined
                if (fragmentManager != null) {
                    CustomShareSheetDialog.newInstance(
                        context, shareTitle, shareText, null, "invite_friend", false, null, true
                    ).show(fragmentManager, "InviteFriendShare")
                }
                vm.completeChecklistItem(itemKey)
            }
            "enable_reminders" -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that no request is made, and the item is still completed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notifPermLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
                vm.completeChecklistItem(itemKey)
            }
            "add_to_calendar" -> {
                // If calendar permission is already held, the event is inserted directly.
                // Otherwise calendarPermLauncher's result decides whether it is inserted.
                if (CalendarHelper(context).hasPermission()) {
                    insertChallengeCalendarEvent(context, vm)
                    scope.launch {
                        snackbarState.showSnackbar(
                            RemoteStringHelper.getString(
                                context,
                                "str_session_added_to_calendar",
                                R.string.str_session_added_to_calendar
                            )
                        )
                    }
                } else {
                    calendarPermLauncher.launch(
                        arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                    )
                }
                vm.completeChecklistItem(itemKey)
            }
            else -> vm.completeChecklistItem(itemKey)
        }
    }

    // The snackbar host is layered over the scrolling content in the same Box and anchored above
    // the navigation bar.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Spacer(Modifier.height(16.dp))
            // weight(1f) gives the scrolling column the height left below the top spacer, so
            // verticalScroll has a bounded height to scroll within.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 22.dp)
            ) {
                // detailError is copied to a local val so the null check smart-casts before the
                // value is passed to RegisteredError.
                val error = detailError
                // Loading takes priority over everything. The error card shows only when no detail
                // is loaded, so a failed reload keeps showing the previous detail.
                if (detailLoading) {
                    RegisteredSkeleton()
                } else if (error != null && detail == null) {
                    RegisteredError(error) { vm.loadRegistrationDetail() }
                } else if (detail != null) {
                    // Each card falls back to fixed text when the confirmation or the matching
                    // field is null.
                    RegisteredHeroCard(
                        confirmation?.headline ?: "See you on May 1st",
                        confirmation?.subtext
                            ?: "Your seat is saved. We'll remind you 15 minutes before each session."
                    )
                    Spacer(Modifier.height(18.dp))
                    RegCountdownCard(
                        confirmation?.countdown?.label ?: "JOURNEY BEGINS IN",
                        days,
                        hours,
                        mins,
                        confirmation?.countdown?.firstSessionLabel
                    )
                    Spacer(Modifier.height(18.dp))
                    // lock defaults to true, so without a bonus section the card stays locked and
                    // its arrow does nothing.
                    RegBonusCard(
                        confirmation?.bonus?.label ?: "BONUS UNLOCKED NOW",
                        confirmation?.bonus?.title ?: "15 Ways to Meditate",
                        confirmation?.bonus?.author ?: "By Sri Sri Ravi Shankar \u00b7 Start exploring",
                        confirmation?.bonus?.lock ?: true
                    )
                    Spacer(Modifier.height(18.dp))
                    RegPrepList(checklist, doneState, checklistUpdating) { itemKey ->
                        handleChecklistTap(itemKey)
                    }
                    Spacer(Modifier.height(20.dp))
                    // The leave event is sent before cancelRegistration, and only when
                    // leaveEventName is non-blank.
                    LeaveChallengeButton(leaveLoading) {
                        detail?.leaveEventName?.takeIf { it.isNotBlank() }?.let { cioEvent(it) }
                        vm.cancelRegistration()
                    }
                    Spacer(Modifier.height(80.dp))
                } else {
                    // This branch covers the case of not loading, with no detail and no error,
                    // such as before the first load starts; it also shows the skeleton.
                    RegisteredSkeleton()
                }
            }
        }
        SnackbarHost(
            snackbarState,
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Placeholder made of four rounded blocks in place of the content cards. All blocks share one
 * animated brush, so the shimmer moves in step across them.
 */
@Composable
private fun RegisteredSkeleton() {
    val brush = shimmerBrush()
    val blockShape = RoundedCornerShape(18.dp)
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .height(156.dp)
                .clip(blockShape)
                .background(brush)
        )
        Spacer(Modifier.height(18.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .height(168.dp)
                .clip(blockShape)
                .background(brush)
        )
        Spacer(Modifier.height(18.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .height(116.dp)
                .clip(blockShape)
                .background(brush)
        )
        Spacer(Modifier.height(18.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(blockShape)
                .background(brush)
        )
    }
}

/**
 * Creates a calendar event for the current challenge at most once per challenge id. It returns
 * without doing anything when there is no challenge detail, when the helper reports the key as
 * already linked, or when the start time cannot be parsed.
 */
private fun insertChallengeCalendarEvent(context: Context, vm: AppViewModel) {
    val challenge = vm.challengeDetail.value ?: return
    val helper = CalendarHelper(context)
    // The link key ties the event to the challenge id; for example, id 42 gives challenge_42.
    val linkKey = "challenge_${challenge.id}"
    if (helper.isLinked(linkKey)) {
        return
    }
    val startMillis = parseIso8601ToMillis(challenge.startsAt) ?: return
    // Without an end time the event lasts one hour.
    val endMillis = parseIso8601ToMillis(challenge.endsAt) ?: (startMillis + 3600000L)
    // The start and end are absolute epoch millis from parsing, and the device's default zone id
    // is passed as the event zone. A null subtitle becomes an empty description.
    helper.createEvent(
        linkKey,
        challenge.title,
        challenge.subtitle ?: "",
        startMillis,
        endMillis,
        TimeZone.getDefault().id
    )
}

/**
 * Returns epoch millis for the first pattern that parses, or null for null, blank or unmatched
 * input. All patterns are read in UTC. The quoted 'Z' is matched as a plain letter, and only the
 * second pattern reads a real offset such as +0530, which then takes the place of UTC.
 */
private fun parseIso8601ToMillis(isoString: String?): Long? {
    if (isoString == null || isoString.isBlank()) {
        return null
    }
    // SimpleDateFormat.parse(String) accepts text that has extra characters after a match, so
    // order matters. The date-only pattern comes last; placed earlier, it would match a full
    // timestamp and drop the time.
    for (pattern in listOf(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )) {
        try {
            // SimpleDateFormat is not thread-safe; making one per attempt means no instance is
            // shared.
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            // A failed parse throws, and the exception is caught below so the next pattern is
            // tried; a successful parse returns at once.
            return format.parse(isoString)?.time
        } catch (e: Exception) {
            // Not this pattern; try the next one.
        }
    }
    return null
}

/**
 * Returns a diagonal gradient whose bright middle band moves as the infinite transition animates
 * offset from 0 to 1000 over 1200 ms and then jumps back to 0.
 */
@Composable
private fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_offset"
    )
    val colors = listOf(
        Color.White.copy(alpha = 0.08f),
        Color.White.copy(alpha = 0.18f),
        Color.White.copy(alpha = 0.08f)
    )
    // The gradient spans 300 px on each axis and ends at (offset, offset); at offset 600 it runs
    // from (300, 300) to (600, 600). Beyond that span, the default clamp mode extends the dim edge
    // color.
    return Brush.linearGradient(
        colors,
        start = Offset(offset - 300f, offset - 300f),
        end = Offset(offset, offset)
    )
}

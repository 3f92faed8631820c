/*
 * Renders the upcoming-events list screen from a view model's UI state. The root composable
 * collects that state and builds a top bar whose single action is either a search entry or a share
 * button. It then switches the body between a spinner, a tap-to-retry error and a lazy list. The
 * list hides rows whose status is "completed", derives LazyColumn keys that stay unique even when
 * ids repeat or are blank, and adds an amber warning strip when the response flags blocked events.
 * Sharing shows a dialog through the hosting activity's fragment manager, and is skipped when the
 * activity is finishing, destroyed or has saved its state.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsScreenDto
import com.milerex.tracker.android.upcomingevents.presentation.components.ApiEventRow
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissNavCircleInset
import com.milerex.tracker.android.upcomingevents.presentation.components.UpcomingEventsTopBar
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush
import com.milerex.tracker.android.utils.CustomShareSheetDialog

/**
 * Events list screen. Nav row uses [UpcomingEventsTopBar] (Back + title + one action).
 * Body: eyebrow + title, intro, [ApiEventRow] per event.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun EventsListScreen(
    onBack: () -> Unit,
    onEventClick: (id: String) -> Unit = {},
    onSearch: () -> Unit = {},
    model: BlissEventsListViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are only applied
    // while the screen is at least started.
    val ui by model.state.collectAsStateWithLifecycle()
    // The safe cast yields null when the composition's context is not a FragmentActivity; in that
    // case a share tap still logs analytics but opens no dialog.
    val activity = LocalContext.current as? FragmentActivity

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(pageBrush),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
        ) {
            // Nav bar values come only from the Content state, so during Loading and Error the
            // title and share label are empty strings and logoTitle is null, which makes the bar
            // show the share action with an empty label.
            val content = ui as? BlissEventsListUiState.Content
            val screen = content?.response?.screen
            val navTitle = screen?.navTitle ?: ""
            // A blank tag is turned into null here, so a whitespace-only tag falls back to the
            // share action instead of showing an empty search entry.
            val logoTitle = content?.response?.dashboard?.myEvents?.tag?.takeIf { it.isNotBlank() }
            val shareCd = screen?.share?.buttonText ?: ""

            EventsListNavBar(
                navTitle = navTitle,
                logoTitle = logoTitle,
                shareCd = shareCd,
                onBack = onBack,
                onSearch = onSearch,
                onShare = {
                    UpcomingEventsAnalytics.shareTapped(null, "list")
                    activity?.let { shareEventsList(it, screen) }
                },
            )
            // weight(1f) gives the body only the height left under the nav bar, so the fillMaxSize
            // loading and error layouts centre within that space rather than the whole screen.
            Box(modifier = Modifier.weight(1f)) {
                // Binding the state to u lets the Error and Content branches smart-cast and read
                // message and response.
                when (val u = ui) {
                    is BlissEventsListUiState.Loading -> LoadingState()
                    is BlissEventsListUiState.Error ->
                        ErrorState(
                            message = u.message,
                            onRetry = model::retry,
                        )
                    is BlissEventsListUiState.Content ->
                        EventsListContent(
                            response = u.response,
                            onEventClick = onEventClick,
                        )
                }
            }
        }
    }
}

/**
 * Builds a top bar with exactly one action slot, choosing between search and share.
 */
@Composable
private fun EventsListNavBar(
    navTitle: String,
    logoTitle: String?,
    shareCd: String,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onShare: () -> Unit,
) {
    UpcomingEventsTopBar(
        title = navTitle,
        modifier = Modifier.fillMaxWidth(),
        onNavigate = onBack,
        actions = {
            // The tag (when present) opens search; otherwise the share label is shown.
            if (logoTitle != null) {
                NavAction(
                    logoTitle = logoTitle,
                    cd = logoTitle,
                    onClick = onSearch,
                )
            } else {
                // The visible text comes from the API share label, but the accessibility
                // description is a fixed English string, so screen readers announce it even when
                // the label is empty.
                NavAction(
                    logoTitle = shareCd,
                    cd = "Share upcoming events",
                    onClick = onShare,
                )
            }
        },
    )
}

@Composable
private fun NavAction(
    logoTitle: String,
    cd: String,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the ripple inside the input shape, and because padding comes
    // after clickable in the chain the padded area is part of the touch target.
    val shape = BlissEventShape.input
    Text(
        text = logoTitle,
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .semantics {
                // Role and contentDescription make the text read as a button and announce cd
                // instead of the visible text.
                role = Role.Button
                contentDescription = cd
            }
            .padding(horizontal = BlissNavCircleInset, vertical = 12.dp),
        maxLines = 1,
        style = BlissEventType.topAction,
    )
}

@Composable
private fun LoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = BlissEventColors.ink)
    }
}

/**
 * Error layout: tap anywhere to [onRetry]. [message] comes from
 * [BlissEventsListUiState.Error].
 */
@Composable
private fun ErrorState(
    message: String,
    onRetry: () -> Unit,
) {
    // The whole area is clickable, so a tap anywhere, not only on the message, calls the view
    // model's retry.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(onClick = onRetry),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = message,
            style = BlissEventType.Desc.body.copy(color = BlissEventColors.ink2),
        )
    }
}

/**
 * Lays out the loaded response as one lazy list: optional header items, then either the event rows
 * or an empty message, then an optional warning strip.
 */
@Composable
private fun EventsListContent(
    response: BlissEventsListResponse,
    onEventClick: (id: String) -> Unit,
) {
    val screen = response.screen
    val events = response.events
    // Hide API rows marked completed.
    val visibleEvents = events.filter { it.status != "completed" }
    /** One analytics fire when the content enters composition. */
    LaunchedEffect(Unit) {
        // Because the key is Unit, a new response arriving while this composable stays in
        // composition does not log again, so the reported count is the one from first entry.
        UpcomingEventsAnalytics.eventListPage(visibleEvents.size)
    }
    /** Stable LazyColumn keys (handles duplicate API `id`s). */
    val itemKeys =
        remember(visibleEvents) {
            // The seen set is rebuilt whenever visibleEvents changes. For ids ["a", "", "a", "b"]
            // the keys are "a", "row-1", "row-2", "b": the blank id and the second "a" fall back
            // to their index.
            val seen = mutableSetOf<String>()
            visibleEvents.mapIndexed { index, ev ->
                when {
                    // The blank check runs first so blank ids never enter seen, and seen.add both
                    // tests and records the id, so only the first occurrence keeps it as its key.
                    ev.id.isNotBlank() && seen.add(ev.id) -> ev.id
                    else -> "row-$index"
                }
            }
        }
    // Each optional text is normalised so that null and blank both become null, letting the list
    // omit the item instead of rendering empty text.
    val eyebrow = screen?.label.orEmpty().takeIf { it.isNotBlank() }
    val title = screen?.titlePlain.orEmpty().takeIf { it.isNotBlank() }
    val accent = screen?.titleAccent.orEmpty().takeIf { it.isNotBlank() }
    val intro = screen?.intro.orEmpty().takeIf { it.isNotBlank() }
    val blockedHint = screen?.blockedHint.orEmpty().takeIf { it.isNotBlank() }
    val warningIcon = screen?.warningIcon.orEmpty().takeIf { it.isNotBlank() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                start = BlissEventSpacing.screenPad,
                end = BlissEventSpacing.screenPad,
                top = 8.dp,
                bottom = BlissEventSpacing.screenPad,
            ),
        verticalArrangement = Arrangement.spacedBy(BlissEventSpacing.blockGap),
    ) {
        /** Section label. */
        if (eyebrow != null) {
            item(key = "eyebrow") { EyebrowWithLine(eyebrow) }
        }
        // Title and accent share one item keyed "title", which is emitted when either part is
        // present; each Text inside is drawn only if its own part exists.
        if (title != null || accent != null) {
            item(key = "title") {
                Column {
                    if (title != null) {
                        Text(
                            text = title,
                            style = BlissEventType.screenTitle,
                        )
                    }
                    if (accent != null) {
                        Text(
                            text = accent,
                            style = BlissEventType.serifAccent,
                        )
                    }
                }
            }
        }
        if (intro != null) {
            item(key = "intro") {
                Text(
                    text = intro,
                    style = BlissEventType.bodyLargeSecondary,
                )
            }
        }
        // The empty message appears both when the API sent no events and when every event was
        // completed; a missing empty text renders as a blank item.
        if (visibleEvents.isEmpty()) {
            item(key = "empty") {
                Text(
                    text = screen?.empty.orEmpty(),
                    style = BlissEventType.Desc.body.copy(color = BlissEventColors.ink2),
                )
            }
        } else {
            // itemKeys is derived from the same visibleEvents, so the getOrElse fallback only
            // applies if the two lists ever differ in size. Each row logs the tap with id and city
            // before passing the raw id to onEventClick, and that id may be blank or repeated even
            // though the key is not.
            itemsIndexed(visibleEvents, key = { index, _ -> itemKeys.getOrElse(index) { "row-$index" } }) { _, ev ->
                ApiEventRow(
                    event = ev,
                    selected = false,
                    onClick = {
                        UpcomingEventsAnalytics.eventTapped(
                            eventId = ev.id,
                            eventCity = ev.city,
                        )
                        onEventClick(ev.id)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Amber strip only when some events are blocked and a non-blank hint is present.
        if (response.anyBlocked && blockedHint != null) {
            // The strip is placed after all event rows, or after the empty message, at the bottom
            // of the list.
            item(key = "blockedHint") {
                WarnStrip(text = blockedHint, cautionGlyph = warningIcon)
            }
        }
    }
}

@Composable
private fun EyebrowWithLine(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 16 by 1 dp violet rule drawn at 80 percent alpha, placed before the label text.
        Box(
            modifier =
                Modifier
                    .height(1.dp)
                    .width(16.dp)
                    .background(BlissEventColors.violet.copy(alpha = 0.8f), RectangleShape),
        )
        Text(
            text = text,
            style = BlissEventType.bodySecondary,
        )
    }
}

/**
 * Draws an amber-bordered caption row with an optional leading glyph.
 */
@Composable
private fun WarnStrip(
    text: String,
    cautionGlyph: String? = null,
) {
    // Border and background use the same 11 dp rounded shape so the fill and the outline line up
    // at the corners.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, BlissEventColors.warnBorder, RoundedCornerShape(11.dp))
                .background(BlissEventColors.warnFill, RoundedCornerShape(11.dp))
                .padding(horizontal = 11.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The glyph is dropped when null or blank, while the hint text itself is always drawn.
        if (!cautionGlyph.isNullOrBlank()) {
            Text(
                text = cautionGlyph,
                style = BlissEventType.Desc.caption.copy(color = BlissEventColors.amber),
            )
        }
        Text(
            text = text,
            style = BlissEventType.Desc.caption.copy(color = BlissEventColors.amber),
        )
    }
}

/**
 * With a null screen, or no share block, both title and text fall back to empty strings and the
 * dialog is still built.
 */
private fun shareEventsList(activity: FragmentActivity, screen: BlissEventsScreenDto?) {
    val shareTitle = screen?.share?.shareTitle.orEmpty()
    val description = screen?.share?.description.orEmpty()

    val dialog =
        CustomShareSheetDialog.newInstance(
            context = activity,
            shareTitle = shareTitle,
            shareText = description,
        )
    // The dialog is created first but only shown if the activity is still alive and its fragment
    // manager has not saved state, since a fragment transaction is not allowed after that.
    if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
    // The "CustomShareSheet" tag registers the dialog under that name in the activity's fragment
    // manager.
    dialog.show(activity.supportFragmentManager, "CustomShareSheet")
}

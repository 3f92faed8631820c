/*
 * Shows the screen that follows a confirmed event: a tick badge, titles, a ticket card with the
 * access code, an add-to-calendar button and a bottom button that leads to the user's events.
 * ConfirmedScreen gets the event from rememberConfirmedEvent unless a caller passes one, takes the
 * access code from uiState.passes, and reads all wording from item.confirmed, hiding each section
 * whose text is empty. Two remembered flags carry the screen's state: addedToCalendar switches the
 * calendar button label, and actionTaken lets only the first of Done or My Events run its
 * callback. addToCalendar turns the event into a calendar insert intent and reports each failure
 * through vm.showToast.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.DashPathEffect
import android.provider.CalendarContract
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissResultBadge
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissTag
import com.milerex.tracker.android.upcomingevents.presentation.components.TagVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.UpcomingEventsTopBar
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.HaloBrush
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush
import java.time.Instant

/**
 * Opacity handed to the result badge together with TickRing.
 */
private const val TICK_RING_ALPHA = 0.65f
private val TicketBorder = Color(0x52A78BFA)
/**
 * TicketFillStart and TicketFillEnd are the two ends of the ticket card's diagonal background
 * gradient.
 */
private val TicketFillStart = Color(0x2E7C3AED)
private val TicketFillEnd = Color(0x05FFFFFF)
private val TicketPad = 13.dp
private val DashOn = 5.dp
/**
 * Gaps are as long as dashes, so the dashed rule repeats 5dp on and 5dp off.
 */
private val DashOff = DashOn
private val TickRing = Color(0xFFFDBA74)
private val BodyGap = 14.dp
private val LabelSize = 9.sp
private val ColumnGap = 26.dp

/**
 * Top bar whose only action is a text label that works as a button and calls onDone when tapped.
 */
@Composable
private fun ConfirmedNavBar(
    title: String,
    doneLabel: String,
    onDone: () -> Unit,
) {
    UpcomingEventsTopBar(
        title = title,
        modifier = Modifier.fillMaxWidth(),
        actions = {
            Text(
                text = doneLabel,
                modifier = Modifier
                    .clip(BlissEventShape.pill)
                    .semantics {
                        // clickable is given no role, so the button role is set here for
                        // accessibility services to announce it.
                        role = Role.Button
                    }
                    .clickable(onClick = onDone)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                style = BlissEventType.topAction,
            )
        },
    )
}

/**
 * Builds the confirmation layout from the event item and the stored pass. The default for item is
 * evaluated during composition, so the event list view model is only consulted when the caller
 * passes nothing. With a null item every wording field is empty: only the tick, the "Done"
 * fallback and an empty ticket card remain.
 */
@Composable
fun ConfirmedScreen(
    eventId: String,
    uiState: DemoUiState,
    vm: UpcomingEventsDemoViewModel,
    onDone: () -> Unit,
    onMyEvents: () -> Unit,
    item: ApiEventItem? = rememberConfirmedEvent(eventId),
) {
    val context = LocalContext.current
    // A missing pass or a blank code gives "", which keeps TicketCard from drawing the access code
    // section.
    val accessCode = uiState.passes[eventId]?.trim().orEmpty()

    // Keyed on eventId, so the page event is logged once per event id and not on each
    // recomposition; a code that arrives later is not logged again. Empty ids and codes are sent
    // as null.
    LaunchedEffect(eventId) {
        UpcomingEventsAnalytics.confirmedPage(
            eventId.ifEmpty { null },
            accessCode.ifEmpty { null },
        )
    }

    // Held with remember, so it lasts across recompositions but not past this composable leaving
    // composition.
    var addedToCalendar by remember {
        mutableStateOf(false)
    }
    // Shared by the Done and My Events handlers, so a double tap or a tap on both buttons invokes
    // only one navigation callback.
    var actionTaken by remember {
        mutableStateOf(false)
    }

    val external = item?.confirmed
    val screenNavTitle = external?.navTitle.orEmpty()
    val screenPlainTitle = external?.titlePlain.orEmpty()
    val screenAccentTitle = external?.titleAccent.orEmpty()
    val screenIntro = external?.intro.orEmpty()
    val screenDescription = external?.foot.orEmpty()
    val screenReminderFooter = external?.reminderFoot.orEmpty()
    val calendarLabel = external?.calendarLabel.orEmpty()
    val calendarAddedLabel = external?.calendarAddedLabel.orEmpty()
    val screenMyEventsLabel = external?.myEventsLabel.orEmpty()
    // Unlike the other labels, which hide their element when empty, Done and the tick glyph fall
    // back to fixed text when missing or blank.
    val screenDoneLabel = external?.doneLabel?.takeIf(String::isNotBlank) ?: "Done"
    val screenTickGlyph = external?.tickGlyph?.takeIf(String::isNotBlank) ?: "✓"

    val s = BlissEventSpacing

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBrush),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            ConfirmedNavBar(
                title = screenNavTitle,
                doneLabel = screenDoneLabel,
                onDone = {
                    if (!actionTaken) {
                        actionTaken = true
                        onDone()
                    }
                },
            )

            // weight(1f) gives the scrolling body whatever height the nav bar and bottom column
            // leave, which keeps the bottom button pinned.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s.screenPad),
                    verticalArrangement = Arrangement.spacedBy(BodyGap),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // spacedBy also inserts BodyGap after this spacer, so the badge sits 14 + 14 =
                    // 28dp below the nav bar; the closing spacer mirrors this at the bottom.
                    Spacer(modifier = Modifier.height(BodyGap))

                    // The badge draws the tick glyph inside a circle clipped over HaloBrush.
                    BlissResultBadge(
                        BlissEventDimension.avatarSizeLarge,
                        TickRing,
                        TICK_RING_ALPHA,
                        280,
                        1800,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(HaloBrush),
                    ) {
                        Text(
                            text = screenTickGlyph,
                            style = BlissEventType.Title.checkmark.copy(color = Color.White),
                        )
                    }

                    // The block is skipped when both parts are empty; otherwise each non-empty
                    // part gets its own centred line.
                    if (screenPlainTitle.isNotEmpty() || screenAccentTitle.isNotEmpty()) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            if (screenPlainTitle.isNotEmpty()) {
                                Text(
                                    text = screenPlainTitle,
                                    textAlign = TextAlign.Center,
                                    style = BlissEventType.screenTitle.copy(textAlign = TextAlign.Center),
                                )
                            }
                            if (screenAccentTitle.isNotEmpty()) {
                                Text(
                                    text = screenAccentTitle,
                                    textAlign = TextAlign.Center,
                                    style = BlissEventType.serifAccent.copy(textAlign = TextAlign.Center),
                                )
                            }
                        }
                    }

                    if (screenIntro.isNotEmpty()) {
                        Text(
                            text = screenIntro,
                            textAlign = TextAlign.Center,
                            style = BlissEventType.bodySecondary.copy(textAlign = TextAlign.Center),
                        )
                    }

                    // The card is drawn for every state, even when item is null.
                    TicketCard(
                        item = item,
                        accessCode = accessCode,
                        description = screenDescription,
                    )

                    // The button appears when either label is set. Before a successful handoff it
                    // shows calendarLabel; after addToCalendar calls back with true it shows
                    // calendarAddedLabel, which can be empty if only calendarLabel was provided.
                    // The setter lambda lets the plain function write this Compose state.
                    if (calendarLabel.isNotEmpty() || calendarAddedLabel.isNotEmpty()) {
                        val label = if (addedToCalendar) calendarAddedLabel else calendarLabel
                        BlissEventButton(
                            text = label,
                            modifier = Modifier.fillMaxWidth(),
                            variant = BlissButtonVariant.Ghost,
                            onClick = {
                                addToCalendar(
                                    eventId = eventId,
                                    item = item,
                                    context = context,
                                    vm = vm,
                                    added = addedToCalendar,
                                    addedState = { value: Boolean -> addedToCalendar = value },
                                )
                            },
                        )
                    }

                    if (screenReminderFooter.isNotEmpty()) {
                        Text(
                            text = screenReminderFooter,
                            textAlign = TextAlign.Center,
                            style = BlissEventType.bodySubtle.copy(textAlign = TextAlign.Center),
                        )
                    }

                    Spacer(modifier = Modifier.height(BodyGap))
                }
            }

            // Lies outside the scrolling column, so it stays at the bottom; navigationBarsPadding
            // lifts it above the system navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(start = s.screenPad, top = 12.dp, end = s.screenPad, bottom = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With an empty label the padded column still takes space but holds no button.
                if (screenMyEventsLabel.isNotEmpty()) {
                    BlissEventButton(
                        text = screenMyEventsLabel,
                        modifier = Modifier.fillMaxWidth(),
                        variant = BlissButtonVariant.Primary,
                        onClick = {
                            if (!actionTaken) {
                                actionTaken = true
                                onMyEvents()
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Validates the event, turns its start and end into epoch milliseconds, and starts the system
 * calendar's insert screen. Every failure ends in a toast and leaves the added flag false, so the
 * user can try again.
 */
private fun addToCalendar(
    eventId: String,
    item: ApiEventItem?,
    context: Context,
    vm: UpcomingEventsDemoViewModel,
    added: Boolean,
    addedState: (Boolean) -> Unit,
) {
    // Ignore repeated taps once the event has been handed to a calendar app.
    if (added) {
        return
    }

    // Logged before validation, so taps that end in a toast are counted too; taps after a
    // successful handoff are not.
    UpcomingEventsAnalytics.addToCalendarTapped(
        eventId.ifEmpty { null },
    )

    if (item == null || item.startsAt.isEmpty()) {
        vm.showToast("Event details are unavailable")
        return
    }

    // Instant.parse accepts ISO-8601 instant text; any parse failure becomes null and leads to the
    // time toast.
    val begin = try {
        Instant.parse(item.startsAt).toEpochMilli()
    } catch (_: Throwable) {
        null
    }
    if (begin == null) {
        vm.showToast("Event time is unavailable")
        return
    }

    // Without a usable end time the event is assumed to last 90 minutes.
    val end = try {
        // An empty endsAt reaches the elvis fallback and a malformed one throws into the catch;
        // both give begin + 5,400,000 ms. The end is not checked against begin.
        item.endsAt.takeIf(String::isNotEmpty)?.let {
            Instant.parse(it).toEpochMilli()
        } ?: (begin + 90 * 60 * 1000L)
    } catch (_: Throwable) {
        begin + 90 * 60 * 1000L
    }

    val cityPart = item.city.takeIf(String::isNotEmpty)
    val titlePart = item.title.takeIf(String::isNotEmpty)
    // With both parts the title reads "city – title"; with one it is that part alone; with neither
    // it is "".
    val eventTitle = listOfNotNull(cityPart, titlePart).joinToString(" – ")

    val intent = Intent(Intent.ACTION_INSERT).apply {
        // ACTION_INSERT on the events URI opens the calendar app's editor prefilled with these
        // extras; the user still saves the event there.
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.Events.TITLE, eventTitle)
        putExtra(CalendarContract.Events.EVENT_LOCATION, item.city)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
        // begin and end are UTC epoch milliseconds from Instant, which matches the UTC zone given
        // here.
        putExtra(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
        putExtra(CalendarContract.Events.DESCRIPTION, "Bliss by Example Foundation")
    }

    // The flag is set only after startActivity returns, so it records that a calendar app received
    // the intent, not that the event was saved. Exceptions other than ActivityNotFoundException
    // propagate.
    try {
        context.startActivity(intent)
        addedState(true)
    } catch (_: ActivityNotFoundException) {
        vm.showToast("No calendar app found on this device")
    }
}

/**
 * One-pixel-high strip carrying a dashed line along its top edge. drawWithCache builds the path
 * effect and stroke width once per size change instead of on every draw.
 */
@Composable
private fun DashedRule(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .drawWithCache {
                val dash = DashOn.toPx()
                val gap = DashOff.toPx()
                val pathEffect = DashPathEffect(floatArrayOf(dash, gap), 0f).toComposePathEffect()
                val strokeWidth = 1.dp.toPx()
                onDrawBehind {
                    drawLine(
                        color = BlissEventColors.line2,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth,
                        pathEffect = pathEffect,
                    )
                }
            },
    )
}

/**
 * Ticket-style card: title row, optional subtitle, DATE and STARTS fields, and, only when an
 * access code exists, a dashed divider followed by the code and description.
 */
@Composable
private fun TicketCard(
    item: ApiEventItem?,
    accessCode: String,
    description: String,
) {
    // Joins weekday, day and short month with single spaces, skipping blank parts: a blank weekday
    // gives just "day month", and all blanks give "", which hides the DATE field.
    val date = remember(item) {
        listOfNotNull(
            item?.weekday?.takeIf(String::isNotBlank),
            item?.day?.takeIf(String::isNotBlank),
            item?.monthShort?.takeIf(String::isNotBlank),
        ).joinToString(" ")
    }

    // The schedule label may carry a prefix separated by '·'; only the part after it is shown.
    val startsAt = remember(item) {
        // substringAfter splits at the first '·' only, so "a · b · c" becomes "b · c" after
        // trimming.
        val rawLabel = item?.scheduleLabel.orEmpty()
        (if (rawLabel.contains('·')) {
            rawLabel.substringAfter('·')
        } else {
            rawLabel
        }).trim()
    }

    val cardShape = BlissEventShape.card
    // Vertical padding sits on the outer column and horizontal padding on the inner ones, so the
    // dashed rule runs edge to edge across the card. Offset.Infinite stretches the gradient to the
    // far corner of the drawn area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(
                Brush.linearGradient(
                    0f to TicketFillStart,
                    1f to TicketFillEnd,
                    start = Offset.Zero,
                    end = Offset.Infinite,
                ),
            )
            .border(1.dp, TicketBorder, cardShape)
            .padding(vertical = TicketPad),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = TicketPad),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = item?.title.orEmpty(),
                    modifier = Modifier.weight(1f, fill = false),
                    style = BlissEventType.bodyPrimaryLarge,
                )
                // Every item gets the same "Livestream" tag.
                BlissTag(
                    text = "Livestream",
                    variant = TagVariant.Default,
                    countryTag = BlissEventColors.chipPriceInk,
                )
            }
            val subtitle = item?.subtitle.orEmpty()
            if (subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    style = BlissEventType.bodySecondary,
                )
            }
            // The row appears when either value exists and holds only the non-empty fields.
            if (date.isNotEmpty() || startsAt.isNotEmpty()) {
                Spacer(modifier = Modifier.height(11.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ColumnGap),
                ) {
                    if (date.isNotEmpty()) {
                        TicketField(
                            label = "DATE",
                            value = date,
                        )
                    }
                    if (startsAt.isNotEmpty()) {
                        TicketField(
                            label = "STARTS",
                            value = startsAt,
                        )
                    }
                }
            }
        }
        if (accessCode.isNotEmpty()) {
            DashedRule(
                modifier = Modifier.padding(vertical = 12.dp),
            )
            Column(
                modifier = Modifier.padding(horizontal = TicketPad),
            ) {
                Text(
                    text = "ACCESS CODE",
                    style = BlissEventType.smallLabel,
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = accessCode,
                    modifier = Modifier.semantics { contentDescription = "Access code $accessCode" },
                    style = BlissEventType.screenTitle,
                )
                if (description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = description,
                        style = BlissEventType.bodySecondary,
                    )
                }
            }
        }
    }
}

/**
 * Label-over-value pair used for the DATE and STARTS fields.
 */
@Composable
private fun TicketField(
    label: String,
    value: String,
) {
    Column {
        Text(
            text = label,
            style = BlissEventType.metaLabel,
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = value,
            style = BlissEventType.bodyPrimary,
        )
    }
}

/**
 * Returns the event whose id equals eventId from the Hilt-provided list view model. It returns
 * null while the state is not Content, when the response or its event list is null, or when
 * nothing matches; with duplicate ids the first one wins. Because the state is collected, the
 * screen recomposes with the item once it loads.
 */
@Composable
private fun rememberConfirmedEvent(eventId: String): ApiEventItem? {
    val vm: BlissEventsListViewModel = hiltViewModel()

    val uiState by vm.state.collectAsStateWithLifecycle()
    val content = uiState as? BlissEventsListUiState.Content ?: return null

    return content.response?.events?.firstOrNull { it.id == eventId }
}

/*
 * Builds the home screen of the events app in Jetpack Compose, a vertically scrolling stack made
 * of an app bar, a greeting, a streak card, a recommendation, upcoming events and circles.
 * HomeScreen reads the event list from a Hilt view model and takes the held passes from the
 * DemoUiState it is given. From these it picks one event to show and counts the passes, then
 * passes both down to UpcomingEventsSection. Clicks leave through callback lambdas, so navigation
 * stays with the caller. HomeScreenWithDrawer wraps the screen in BlissDrawer and wires the menu
 * button to open it.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.presentation.components.ApiEventRow
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissDrawer
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissTag
import com.milerex.tracker.android.upcomingevents.presentation.components.LocalDrawerOpen
import com.milerex.tracker.android.upcomingevents.presentation.components.TagVariant
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.HaloBrush
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush

/**
 * Each inner list is the colour stop list for one circle tile, matched by index to circleLabels,
 * and CirclesSection draws one tile per entry here.
 */
private val circleGradients = listOf(
    listOf(Color(0xFF4F46E5), Color(0xFF7C3AED)),
    listOf(Color(0xFF0EA5E9), Color(0xFF6366F1)),
    listOf(Color(0xFFEC4899), Color(0xFFA855F7)),
)

/**
 * Looked up by the gradient index in CirclesSection, so it needs at least as many entries as
 * circleGradients or that lookup throws IndexOutOfBoundsException.
 */
private val circleLabels = listOf("Morning Circle", "Evening Calm", "Deep Focus")

@Composable
fun HomeScreen(
    uiState: DemoUiState,
    onMenuClick: () -> Unit,
    onSeeAllEvents: () -> Unit,
    onEventClick: (String) -> Unit,
    onMyEventsClick: () -> Unit,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposing
    // the screen keeps the same view model and its state.
    val vm: BlissEventsListViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // list does not update while the screen is in the background.
    val listState by vm.state.collectAsStateWithLifecycle()
    // Every state other than Content yields an empty list, so while loading or on error no event
    // row is shown and only the section header remains.
    val events = (listState as? BlissEventsListUiState.Content)?.response?.events ?: emptyList()
    // This is an exact, case-sensitive match on the literal "completed", so any other status value
    // stays in the list.
    val upcomingEvents = events.filterNot { it.status == "completed" }
    // The pass count comes from the passed-in uiState and not from the fetched events, so the My
    // events card can show even when the event list is empty.
    val heldCount = uiState.passes.size
    // Prefer the first upcoming event that isn't held yet, else the first upcoming one.
    val nextEvent = upcomingEvents.firstOrNull { !uiState.isHeld(it.id) } ?: upcomingEvents.firstOrNull()

    // The page brush is drawn on this outer Box, not on the scrolling Column, so the background
    // stays fixed while the content moves over it.
    Box(
        Modifier.fillMaxSize().background(pageBrush),
    ) {
        // statusBarsPadding is placed before verticalScroll, so the scroll viewport itself starts
        // below the status bar rather than the content scrolling under it.
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
        ) {
            HomeAppBar(onMenuClick = onMenuClick)
            Spacer(Modifier.height(BlissEventSpacing.blockGap))
            // spacedBy inserts blockGap between every child, including before the final Spacer.
            Column(
                Modifier.fillMaxWidth().padding(horizontal = BlissEventSpacing.screenPad),
                verticalArrangement = Arrangement.spacedBy(BlissEventSpacing.blockGap),
            ) {
                GreetingText()
                StreakCard()
                RecommendationSection()
                UpcomingEventsSection(
                    nextEvent = nextEvent,
                    heldCount = heldCount,
                    onSeeAllEvents = onSeeAllEvents,
                    onEventClick = onEventClick,
                    onMyEventsClick = onMyEventsClick,
                )
                CirclesSection()
                // With the gap that spacedBy adds above it, this leaves 2 × blockGap of empty
                // space below the circles.
                Spacer(Modifier.height(BlissEventSpacing.blockGap))
            }
        }
    }
}

/**
 * Adapts HomeScreen to drawer-based navigation, turning the menu click into a drawer open and "See
 * all" into a navigate call with the route "events".
 */
@Composable
fun HomeScreenWithDrawer(
    uiState: DemoUiState,
    currentRoute: String,
    onNavigate: (String) -> Unit,
    onEventClick: (String) -> Unit,
    onMyEventsClick: () -> Unit,
    onToast: (String) -> Unit,
) {
    BlissDrawer(
        currentRoute = currentRoute,
        onNavigate = onNavigate,
        onToast = onToast,
        remember { {} },
    ) {
        // This is read inside the drawer's content lambda, so it takes whatever value BlissDrawer
        // provides in that scope, and it is called only when the menu button is tapped.
        val openDrawer = LocalDrawerOpen.current
        HomeScreen(
            uiState = uiState,
            onMenuClick = { openDrawer() },
            onSeeAllEvents = { onNavigate("events") },
            onEventClick = onEventClick,
            onMyEventsClick = onMyEventsClick,
        )
    }
}

// ── App bar: burger · bliss wordmark · [✦] [✧] ─────────────────────────────

@Composable
private fun HomeAppBar(onMenuClick: () -> Unit) {
    // The two weight(1f) spacers split the leftover width equally, which places the wordmark
    // midway between the burger and the action pair.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = BlissEventSpacing.screenPad, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BurgerButton(onMenuClick)
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HaloIcon(18.dp)
            Text("bliss", style = BlissEventType.Title.brand.copy(color = BlissEventColors.ink))
        }
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionIconButton("✦", "Search")
            ActionIconButton("✧", "Notifications")
        }
    }
}

/**
 * Draws a 34×30dp rounded button with three violet bars. The bars are 1.5dp high with 4dp gaps, so
 * they stack to 12.5dp and are centred in the box.
 */
@Composable
private fun BurgerButton(onClick: () -> Unit) {
    Box(
        Modifier
            .size(width = 34.dp, height = 30.dp)
            .clip(RoundedCornerShape(9.dp))
            .border(1.dp, BlissEventColors.line2, RoundedCornerShape(9.dp))
            .background(Color.White.copy(alpha = 0.06f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .semantics {
                role = Role.Button
                contentDescription = "Open navigation menu"
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            repeat(3) {
                Box(
                    Modifier
                        .width(16.dp)
                        .height(1.5.dp)
                        .background(BlissEventColors.haloViolet),
                )
            }
        }
    }
}

/**
 * Shows a text glyph as the icon and exposes the label only through semantics, so screen readers
 * announce "Search" or "Notifications" and not the glyph.
 */
@Composable
private fun ActionIconButton(icon: String, label: String) {
    Box(
        Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
            .semantics {
                role = Role.Button
                contentDescription = label
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(icon, style = BlissEventType.Normal.icon.copy(color = BlissEventColors.ink2))
    }
}

/** A round halo mark with a spark glyph. */
@Composable
private fun HaloIcon(size: Dp) {
    // A 999dp corner radius is clamped to half the size, which turns any square size into a
    // circle.
    Box(
        Modifier
            .size(size)
            .clip(RoundedCornerShape(999.dp))
            .background(HaloBrush)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "✦",
            color = Color.White,
            fontSize = (size.value * 0.55f).sp,
            fontFamily = InterFamily,
        )
    }
}

// ── Greeting ────────────────────────────────────────────────────────────────

@Composable
private fun GreetingText() {
    // Two spans in one string let the greeting keep a single text style while the second part
    // alone is bold.
    val greeting = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
            append("Good evening, ")
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Alex")
        }
    }
    Text(greeting, style = BlissEventType.Title.large.copy(color = BlissEventColors.ink))
}

// ── Streak card ─────────────────────────────────────────────────────────────

@Composable
private fun StreakCard() {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(BlissEventShape.card)
            .background(
                Brush.linearGradient(
                    listOf(
                        BlissEventColors.haloViolet.copy(alpha = 0.20f),
                        Color.Transparent,
                    ),
                ),
            )
            .border(1.dp, BlissEventColors.line, BlissEventShape.card)
            .padding(BlissEventSpacing.cardPad),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // offset moves the tag up by 4dp when drawn but does not change the layout, so the spacing
        // of the texts below stays the same.
        Box(Modifier.offset(y = (-4).dp)) {
            BlissTag(text = "Streak", variant = TagVariant.Default)
        }
        Text(
            "Day 1 and growing",
            style = BlissEventType.Title.cardHeadline.copy(color = BlissEventColors.ink),
        )
        Text(
            "Keep your momentum going with daily practice",
            style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ink2),
        )
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Equal weights give each stat cell half of the row width after the 12dp gap.
            StatCell("Status", "0 / 10", Modifier.weight(1f))
            StatCell("Trees planted", "2", Modifier.weight(1f))
        }
    }
}

/**
 * Takes its outer modifier from the caller so the row can give it a weight, then adds its own
 * clip, fill, border and padding after it.
 */
@Composable
private fun StatCell(label: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier
            .clip(BlissEventShape.card)
            .background(BlissEventColors.fill)
            .border(1.dp, BlissEventColors.line, BlissEventShape.card)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(label, style = BlissEventType.Desc.captionSmall.copy(color = BlissEventColors.ink3))
        Text(value, style = BlissEventType.Title.statValue.copy(color = BlissEventColors.ink))
    }
}

// ── Recommendation ──────────────────────────────────────────────────────────

@Composable
private fun RecommendationSection() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHead("Today's recommendation", onSeeAll = null)
        Box(
            Modifier
                .fillMaxWidth()
                .clip(BlissEventShape.card)
                .background(BlissEventColors.fill)
                .border(1.dp, BlissEventColors.line, BlissEventShape.card)
                .padding(BlissEventSpacing.cardPad),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Plain gradient artwork with its semantics cleared, so only the three texts
                // beside it are read out.
                Box(
                    Modifier
                        .size(74.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(Color(0xFFE879A8), Color(0xFF9333EA)),
                            ),
                        )
                        .clearAndSetSemantics { },
                )
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    // maxLines = 2 limits a long title to two lines so the card height stays
                    // bounded next to the 74dp artwork.
                    Text(
                        "Surrender & Guidance",
                        maxLines = 2,
                        style = BlissEventType.Title.card.copy(color = BlissEventColors.ink),
                    )
                    Text("Sacred Sound · 6 mins", style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ink2))
                    Text("1,464 meditating", style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ink3))
                }
            }
        }
    }
}

// ── Section head ────────────────────────────────────────────────────────────

@Composable
private fun SectionHead(title: String, onSeeAll: (() -> Unit)?) {
    // The title takes all width left over by weight(1f), which pushes the optional pill to the end
    // of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = BlissEventType.Title.section.copy(color = BlissEventColors.ink),
        )
        // A null callback hides the pill completely, and only the upcoming events section passes a
        // non-null one.
        if (onSeeAll != null) {
            Box(
                Modifier
                    .clip(BlissEventShape.pill)
                    .border(1.dp, BlissEventColors.line, BlissEventShape.pill)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onSeeAll)
                    .padding(horizontal = 10.dp, vertical = 4.dp)
                    .semantics {
                        role = Role.Button
                        contentDescription = "See all events"
                    },
            ) {
                Text("See all", style = BlissEventType.Desc.caption.copy(color = BlissEventColors.gold))
            }
        }
    }
}

// ── Upcoming events block ───────────────────────────────────────────────────

@Composable
private fun UpcomingEventsSection(
    nextEvent: ApiEventItem?,
    heldCount: Int,
    onSeeAllEvents: () -> Unit,
    onEventClick: (String) -> Unit,
    onMyEventsClick: () -> Unit,
) {
    // Each part is optional. With no next event and no passes, only the header with its See all
    // pill is shown.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHead("Upcoming events", onSeeAll = onSeeAllEvents)
        if (nextEvent != null) {
            ApiEventRow(
                event = nextEvent,
                onClick = { onEventClick(nextEvent.id) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The card is skipped when no passes are held, so a zero count never reaches MyEventsCard.
        if (heldCount > 0) {
            MyEventsCard(count = heldCount, onClick = onMyEventsClick)
        }
    }
}

/**
 * The whole card is one tap target with a Button role. Its border uses the held-tag colour and a
 * small dot in the ok colour marks it.
 */
@Composable
private fun MyEventsCard(count: Int, onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .clip(BlissEventShape.card)
            .background(BlissEventColors.fill)
            .border(1.dp, BlissEventColors.tagHeldBorder, BlissEventShape.card)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .padding(BlissEventSpacing.cardPad)
            .semantics { role = Role.Button },
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(8.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(BlissEventColors.ok)
                    .clearAndSetSemantics { },
            )
            Column(Modifier.weight(1f)) {
                Text(
                    "$count ${if (count == 1) "pass" else "passes"} · waiting room and access code",
                    style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ink2),
                )
            }
            Text("My events →", style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ok))
        }
    }
}

// ── Circles ─────────────────────────────────────────────────────────────────

@Composable
private fun CirclesSection() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHead("Circles", onSeeAll = null)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The gradients list sets the number of tiles, and each one has weight 1f, so three
            // gradients give three equal-width tiles with two 8dp gaps.
            circleGradients.forEachIndexed { i, grad ->
                CircleBox(
                    label = circleLabels[i],
                    gradient = grad,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Draws a 72dp gradient tile filling the width of its weighted column, with the label centred
 * beneath it.
 */
@Composable
private fun CircleBox(
    label: String,
    gradient: List<Color>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(72.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(gradient))
                .clearAndSetSemantics { },
        )
        Text(
            label,
            style = BlissEventType.Desc.captionSmall.copy(color = BlissEventColors.ink2),
        )
    }
}

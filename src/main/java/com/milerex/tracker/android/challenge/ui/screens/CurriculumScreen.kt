/*
 * Draws a challenge's curriculum screen in Jetpack Compose from the state flows of AppViewModel.
 * CurriculumScreen asks the view model to load the curriculum once, collects curriculumState and
 * selectedDay, and shows a shimmer placeholder, an error message with an optional retry, or the
 * loaded content. Loaded data flows down through CurriculumContent into a hero card and one card
 * per week, whose rows expand to show teacher details when their day number equals selectedDay.
 * Row taps go back up through onDaySelected to vm.onSessionClicked, so which row is expanded
 * depends only on view model state and never on local state. System back, the top bar back button
 * and the share button all hand off to the view model or to a share dialog.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.challenge.data.CurriculumUi
import com.milerex.tracker.android.challenge.data.CurriculumUiState
import com.milerex.tracker.android.challenge.data.DayUi
import com.milerex.tracker.android.challenge.data.TagUi
import com.milerex.tracker.android.challenge.data.TagVariant
import com.milerex.tracker.android.challenge.data.WeekUi
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.cioEvent
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Both gradient stops are used for the screen background and again for the hero card, so changing
 * them recolours both.
 */
private val BgTop = Color(0xFF5B36C9)
private val BgBottom = Color(0xFF2E1A80)

/**
 * Compose reads these Long literals as ARGB, so the first byte after 0x is the alpha; these
 * translucent overlays are drawn on top of the purple gradient.
 */
private val CardBg = Color(0x14FFFFFF)
private val CardBorder = Color(0x2EFFFFFF)
private val RowExpandedBg = Color(0x1FF5C86B)
private val DividerColor = Color(0x1AFFFFFF)
private val RowDividerColor = Color(0x0FFFFFFF)

/**
 * The accent for the expanded row, today's date and chip, the hero accent title and SUCCESS tags;
 * YellowBorder is a translucent form of it.
 */
private val Yellow = Color(0xFFF5C86B)
private val YellowBorder = Color(0x4DF5C86B)
/**
 * These style the day badge of collapsed rows; SelCircleText is the badge text on the expanded
 * row's gradient badge.
 */
private val CircleBg = Color(0x2EA78BFA)
private val CircleBorder = Color(0x59A78BFA)
private val CircleTextDim = Color(0xFFA78BFA)
private val SelCircleText = Color(0xFF2A1480)

private val TextMuted90 = Color(0xE6FFFFFF)

/**
 * Gradient stops for the avatar circle, which shows behind the initial when no image URL is given.
 */
private val AvatarPink = Color(0xFFF7B2C4)
private val AvatarPurple = Color(0xFFA78BFA)

/** Renders the top bar and the list of curriculum weeks for [CurriculumUi]. */
@Composable
private fun CurriculumContent(
    ui: CurriculumUi,
    selectedDay: Int?,
    onDaySelected: (Int) -> Unit,
    onBack: () -> Unit,
    onShare: () -> Unit,
) {
    // Remembered for as long as this composable stays in composition, so every week card compares
    // against the same date and the TODAY highlight does not move if the screen stays open across
    // midnight.
    val today = remember { LocalDate.now() }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        // TopBar sits outside the LazyColumn, so it stays fixed while the hero and weeks scroll.
        TopBar(onBack = onBack, onShare = onShare)
        LazyColumn(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            contentPadding = PaddingValues(bottom = 48.dp),
        ) {
            // The hero card is the first item and has no key; the weeks follow in the order of
            // ui.weeks.
            item { HeroCard(ui) }
            // Each week is keyed by its weekNumber so scroll position and item state follow the
            // week when the list changes; weekNumber must be unique, since LazyColumn throws on
            // duplicate keys.
            ui.weeks.forEach { week ->
                item(key = "week_${week.weekNumber}") {
                    // Every card gets the same selectedDay, so any row in any week whose day
                    // number matches it is drawn expanded.
                    SessionListCard(week, selectedDay, today, onDaySelected)
                }
            }
        }
    }
}

/**
 * Entry composable that holds all the AppViewModel wiring; everything below it receives only plain
 * values and callbacks.
 */
@Composable
fun CurriculumScreen(vm: AppViewModel, challengeId: String) {
    // System back follows the same rule as the top bar arrow: when exitOnCurriculumBack is true
    // the activity closes, otherwise the view model navigates back.
    BackHandler(onBack = {
        if (vm.exitOnCurriculumBack) vm.closeActivity() else vm.back()
    })

    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition; a new challengeId passed while the screen stays composed does not start
    // another load.
    LaunchedEffect(Unit) { vm.loadCurriculum(challengeIdOverride = challengeId) }

    // Any emission from either flow recomposes this screen; keeping selectedDay apart from the
    // curriculum state lets a row expand without producing a new curriculum state.
    val curriculumState by vm.curriculumState.collectAsState()
    val selectedDay by vm.selectedDay.collectAsState()

    val context = LocalContext.current
    // The share sheet is a dialog fragment and needs a FragmentManager; when the context is not a
    // FragmentActivity, fm is null and the share tap opens nothing.
    val fragmentActivity = context as? FragmentActivity
    val fm = fragmentActivity?.supportFragmentManager

    // The gradient sits on the outer Box, so it shows behind all three states.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(BgTop, BgBottom)))
    ) {
        // Idle shows the same shimmer as Loading, so the placeholder is already visible before
        // loadCurriculum has moved the state on.
        when (val state = curriculumState) {
            is CurriculumUiState.Loading,
            CurriculumUiState.Idle -> CurriculumShimmer()

            is CurriculumUiState.Error -> {
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = state.message, color = TextMuted90, fontSize = 15.sp)
                    // Retry appears only when the error state allows it; otherwise the message
                    // stands alone.
                    if (state.canRetry) {
                        Spacer(Modifier.height(16.dp))
                        // Retry calls refreshCurriculum, not loadCurriculum, and passes no
                        // challenge id.
                        Button(
                            onClick = { vm.refreshCurriculum() },
                            colors = ButtonDefaults.buttonColors(containerColor = Yellow),
                        ) { Text("Retry") }
                    }
                }
            }

            is CurriculumUiState.Success -> {
                val ui = state.curriculum

                // Fire the curriculum landing event whenever its name changes.
                val landingEvent = ui.landingEventName
                LaunchedEffect(landingEvent) {
                    // A blank landingEventName sends no event.
                    ui.landingEventName.takeIf { it.isNotBlank() }?.let { cioEvent(it) }
                }

                // Recreated on each recomposition of the Success branch, so it always captures the
                // current ui and fm.
                val onShare: () -> Unit = {
                    ui.shareEventName.takeIf { it.isNotBlank() }.let { cioEvent(it) }
                    fm?.let {
                        // A blank shareTitle falls back to the hero title parts joined by one
                        // space, with blank parts dropped; plain "30 Day" and accent "Reset" give
                        // "30 Day Reset", and a blank plain part gives just "Reset".
                        val shareTitle = ui.shareTitle.ifBlank {
                            listOf(ui.heroTitlePlain, ui.heroTitleAccent).filter(String::isNotBlank).joinToString(" ")
                        }
                        // The shared text is the title, followed by a newline and the description
                        // only when the description is not blank.
                        val shareContent = buildString {
                            append(shareTitle)
                            if (ui.shareDescription.isNotBlank()) {
                                append("\n")
                                append(ui.shareDescription)
                            }
                        }
                        // The arguments are positional, so their order must match the parameters
                        // of newInstance.
                        CustomShareSheetDialog.newInstance(
                            context,
                            shareTitle,
                            shareContent,
                            null,
                            "curriculum",
                            false,
                            null,
                            true,
                        ).show(it, "CustomShareSheet")
                    }
                }

                // onBack repeats the BackHandler rule so the top bar arrow and system back behave
                // the same way.
                CurriculumContent(
                    ui = ui,
                    selectedDay = selectedDay,
                    onDaySelected = { day -> vm.onSessionClicked(day) },
                    onBack = { if (vm.exitOnCurriculumBack) vm.closeActivity() else vm.back() },
                    onShare = onShare,
                )
            }
        }
    }
}

// ── Shimmer Loading ──

@Composable
private fun CurriculumShimmer() {
    // A single infinite transition drives one alpha that both placeholder blocks share, so they
    // pulse together between 0.15 and 0.38 opacity, 900 ms each way.
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.15f,
        targetValue = 0.38f,
        animationSpec = infiniteRepeatable(
            animation = tween(900, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "alpha",
    )
    val shimmerColor = Color.White.copy(alpha = alpha)

    // systemBarsPadding here stands in for the separate status bar and navigation bar paddings
    // that the loaded content applies.
    LazyColumn(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        item {
            Column(Modifier.fillMaxWidth().padding(horizontal = 22.dp)) {
                // The 56 dp spacer matches the TopBar height, and the two blocks below stand in
                // for the hero card and the first week card.
                Spacer(Modifier.height(56.dp))
                Box(
                    Modifier.fillMaxWidth().height(140.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .background(shimmerColor)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth().height(320.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(shimmerColor)
                )
            }
        }
    }
}

// ── Components ──

@Composable
private fun TopBar(onBack: () -> Unit, onShare: () -> Unit) {
    // The title is centred across the full Box; the two buttons are pinned to the start and end
    // edges and moved 22 dp inward by offset, matching the cards' horizontal padding.
    Box(
        Modifier.fillMaxWidth().height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "CURRICULUM",
            color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
            letterSpacing = 2.sp, maxLines = 1,
        )
        NavButton(
            "‹", onBack,
            Modifier.size(36.dp).align(Alignment.CenterStart).offset(x = 22.dp),
        )
        NavButton(
            "↗", onShare,
            Modifier.size(36.dp).align(Alignment.CenterEnd).offset(x = (-22).dp),
        )
    }
}

/**
 * A square tappable box showing one text glyph; clip comes before background and clickable, so the
 * fill and the ripple both follow the rounded corners.
 */
@Composable
private fun NavButton(txt: String, onClick: () -> Unit, mod: Modifier = Modifier) {
    Box(
        modifier = mod.clip(RoundedCornerShape(9.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { Text(txt, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }
}

@Composable
private fun HeroCard(ui: CurriculumUi) {
    // Uses the same gradient as the screen background, so the card stands out mainly through its
    // yellow border.
    Box(
        Modifier.padding(horizontal = 22.dp).fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.verticalGradient(listOf(BgTop, BgBottom)))
            .border(1.dp, YellowBorder, RoundedCornerShape(18.dp))
    ) {
        Column(Modifier.padding(18.dp)) {
            // Both title halves go into one Text so they wrap as a single run; the space is
            // appended only after a non-blank plain part, so a blank plain part leaves no leading
            // space.
            Text(
                buildAnnotatedString {
                    if (ui.heroTitlePlain.isNotBlank()) {
                        withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight.Bold)) { append(ui.heroTitlePlain) }
                        append(" ")
                    }
                    withStyle(SpanStyle(color = Yellow, fontWeight = FontWeight.Bold)) { append(ui.heroTitleAccent) }
                },
                fontSize = 24.sp,
                lineHeight = 24.sp,
            )
            Spacer(Modifier.height(4.dp))
            // Neither summary line is checked for blank, so empty strings still keep their
            // spacers.
            Text(
                ui.summaryLine1, color = Color.White, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold, lineHeight = 19.sp,
            )
            Spacer(Modifier.height(16.dp))
            Text(ui.summaryLine2, color = Color.White, fontSize = 16.sp, lineHeight = 19.sp)
        }
    }
}

@Composable
private fun SessionListCard(
    ui: WeekUi,
    selectedDay: Int?,
    today: LocalDate,
    onDaySelected: (Int) -> Unit,
) {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 22.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(CardBg)
            .border(1.dp, CardBorder, RoundedCornerShape(14.dp))
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The index is used only to leave out the divider after the last row.
            ui.days.forEachIndexed { idx, day ->
                val expanded = selectedDay != null && selectedDay == day.day
                // A row is expanded when its day number equals selectedDay, so a null selectedDay
                // expands none; isToday is worked out from startsAt for every row on each
                // recomposition.
                SessionRow(day, isExpanded = expanded, isToday = isSameDateAsToday(day.startsAt, today)) {
                    onDaySelected(day.day)
                }
                // Dividers go only between rows, so a week of n days draws n − 1 of them; seven
                // days give six.
                if (idx < ui.days.lastIndex) HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = RowDividerColor,
                )
            }
        }
    }
}

@Composable
private fun SessionRow(day: DayUi, isExpanded: Boolean, isToday: Boolean, onClick: () -> Unit) {
    // The chevron turns to 180 degrees with the default animation spec when the row expands and
    // back to 0 when it collapses.
    val angle by animateFloatAsState(if (isExpanded) 180f else 0f, label = "chevron")
    // Today colours only the date label and expansion colours the chevron, so one row can show
    // both.
    val dateColor = if (isToday) Yellow else Color.White
    val chevronTint = if (isExpanded) Yellow else Color.White

    Box(
        Modifier.fillMaxWidth()
            .background(if (isExpanded) RowExpandedBg else Color.Transparent)
    ) {
        Column(Modifier.fillMaxWidth()) {
            // Only this header Row is clickable, so taps in the expanded teacher section do not
            // toggle the row; padding comes after clickable, so the ripple covers the padded area.
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both badge forms are 36 dp with the same text size, so switching between them
                // does not change the row height.
                if (isExpanded) {
                    Box(
                        Modifier.padding(top = 2.dp).size(36.dp).clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Yellow, Color(0xFFE8A84A)))),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            day.dayLabel, color = SelCircleText, fontSize = 14.sp,
                            fontWeight = FontWeight.Bold, lineHeight = 14.sp,
                        )
                    }
                } else {
                    Box(
                        Modifier.padding(top = 2.dp).size(36.dp).clip(CircleShape)
                            .border(1.dp, CircleBorder, CircleShape)
                            .background(CircleBg),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            day.dayLabel, color = CircleTextDim, fontSize = 14.sp,
                            fontWeight = FontWeight.Bold, lineHeight = 14.sp,
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives this column all the width left over by the badge and the date
                // group, so long titles wrap instead of pushing the date out.
                Column(Modifier.weight(1f)) {
                    Text(
                        day.title, color = Color.White, fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold, lineHeight = 21.sp,
                    )

                    if (isToday) {
                        Spacer(Modifier.height(4.dp))
                        TodayChip()
                    }

                    // Without a teacher the row shows only the title and, when today, the chip.
                    day.teacher?.let {
                        Spacer(Modifier.height(6.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TeacherAvatar(it.initial, 18.dp, 10.sp, it.avatarUrl)
                            Spacer(Modifier.width(6.dp))
                            // The collapsed row shows the shortened name, while the expanded
                            // section shows the full name.
                            Text(shortTeacherName(it.name), color = Color.White, fontSize = 13.sp)
                        }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(day.dateLabel, color = dateColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        Icons.Default.KeyboardArrowDown,
                        null,
                        modifier = Modifier.size(12.dp).rotate(angle),
                        tint = chevronTint,
                    )
                }
            }
            // The section shows only when the row is expanded and has a teacher; the inner check
            // keeps the content empty if a DayUi without a teacher arrives while the exit
            // animation is still drawing.
            AnimatedVisibility(
                visible = isExpanded && day.teacher != null,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                if (day.teacher != null) {
                    ExpandedSection(day)
                }
            }
        }
        // Accent bar along the left edge of the expanded row.
        if (isExpanded) {
            // matchParentSize sizes this overlay to the Column after it is measured without
            // changing the Box's size, so the 3 dp bar spans the whole row, including the expanded
            // section.
            Box(Modifier.matchParentSize()) {
                Box(Modifier.fillMaxHeight().width(3.dp).background(Yellow))
            }
        }
    }
}

@Composable
private fun ExpandedSection(ui: DayUi) {
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = DividerColor,
        )
        // Expanded teacher section.
        Column(Modifier.padding(start = 16.dp, top = 14.dp, end = 20.dp, bottom = 16.dp)) {
            // ExpandedSection is called only when teacher is non-null; the let draws nothing
            // otherwise.
            ui.teacher?.let { t ->
                Row(verticalAlignment = Alignment.Top) {
                    TeacherAvatar(t.initial, 52.dp, 24.sp, t.avatarUrl)
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        // Clipped to one line with an ellipsis, so a long full name cannot push
                        // the role and bio down.
                        Text(
                            t.name, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold,
                            lineHeight = 17.sp, overflow = TextOverflow.Ellipsis, maxLines = 1,
                        )
                        // Role, bio and tags each appear, along with their spacer, only when they
                        // are non-blank or non-empty.
                        if (t.role.isNotBlank()) {
                            Spacer(Modifier.height(4.dp))
                            Text(
                                t.role.uppercase(), color = Yellow, fontSize = 12.sp,
                                fontWeight = FontWeight.Bold, letterSpacing = 0.sp, lineHeight = 17.sp,
                            )
                        }
                        if (t.bio.isNotBlank()) {
                            Spacer(Modifier.height(8.dp))
                            Text(
                                t.bio, color = Color.White, fontSize = 14.sp,
                                fontWeight = FontWeight.Normal, lineHeight = 15.sp,
                            )
                        }
                        if (t.tags.isNotEmpty()) {
                            Spacer(Modifier.height(10.dp))
                            // Tags go in a single Row that does not wrap, laid out in list order
                            // with 8 dp gaps.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                t.tags.forEach { TagChip(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TagChip(tag: TagUi) {
    // Only the SUCCESS variant is yellow and every other variant is white; the fill is the same
    // translucent white for all variants, so the variant changes only the text colour and the
    // border alpha (0.45 or 0.25).
    val isSuccess = tag.variant == TagVariant.SUCCESS
    val bg = if (isSuccess) Yellow else Color.White
    val border = if (isSuccess) Yellow.copy(alpha = 0.45f) else Color.White.copy(alpha = 0.25f)
    Box(
        Modifier.clip(RoundedCornerShape(6.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .border(1.dp, border, RoundedCornerShape(6.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) { Text(tag.label, color = bg, fontSize = 12.sp, fontWeight = FontWeight.Bold) }
}

@Composable
private fun TeacherAvatar(initial: String, size: Dp, fs: TextUnit, url: String? = null) {
    // The gradient circle is the fallback: with a non-blank url the cropped image fills the circle
    // and the initial is not drawn, otherwise the initial shows at font size fs.
    Box(
        Modifier.size(size).clip(CircleShape)
            .background(Brush.linearGradient(listOf(AvatarPink, AvatarPurple))),
        contentAlignment = Alignment.Center,
    ) {
        if (!url.isNullOrBlank()) {
            // crossfade fades the image in over the gradient once it has loaded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Text(initial, color = Color.White, fontSize = fs, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
private fun TodayChip() {
    // The dot blinks between full and 0.15 opacity, 600 ms each way, while the TODAY text stays
    // fully opaque.
    val transition = rememberInfiniteTransition(label = "dot_blink")
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.15f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "dot_alpha",
    )
    // The start padding is applied before the clip, so it spaces the chip from the column edge
    // instead of widening the chip.
    Box(
        Modifier.padding(start = 6.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Yellow.copy(alpha = 0.22f))
            .border(1.dp, Yellow.copy(alpha = 0.45f), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("•", color = Yellow.copy(alpha = alpha), fontSize = 11.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(4.dp))
            Text("TODAY", color = Yellow, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Decides isToday for each session row by turning startsAt into a date in the device's time zone.
 */
private fun isSameDateAsToday(startsAt: String?, today: LocalDate): Boolean {
    // A null or blank start time is never today.
    if (startsAt.isNullOrBlank()) return false
    return try {
        // startsAt must be a timestamp with an offset, such as a Z or +hh:mm suffix; converting to
        // the device zone before taking the date means 23:30 at +00:00 counts as the next day on a
        // device at +02:00.
        val sessionDate = OffsetDateTime.parse(startsAt)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDate()
        // The full date is compared, so a session on the same calendar date in another year does
        // not count as today.
        sessionDate == today
    } catch (_: Exception) {
        // Any string that fails to parse, including a time without an offset, counts as not today
        // instead of throwing during composition.
        false
    }
}

/**
 * Compared against the lowercased first word, so "Dr.", "DR." and "dr." all match; the entries
 * include the dot, so "Dr" without one does not match.
 */
private val namePrefixes = setOf("dr.", "mr.", "mrs.", "ms.", "prof.", "sr.", "jr.")

/** Shortens a name to its first word, keeping an honorific prefix together with the word after it. */
private fun shortTeacherName(name: String): String {
    // Splitting on runs of spaces means repeated spaces yield no empty parts, so a name like "Dr.
    // Jane" with two spaces still returns "Dr. Jane".
    val parts = name.trim().split(Regex(" +"))
    // "Prof. Ann Lee" gives "Prof. Ann", "Ann Lee" gives "Ann", and a lone "Dr." gives "Dr."; an
    // empty or all-space name splits to one empty part, so the result is "" and the name fallback
    // is not reached.
    return if (parts.size >= 2 && parts[0].lowercase() in namePrefixes) "${parts[0]} ${parts[1]}"
    else parts.firstOrNull() ?: name
}

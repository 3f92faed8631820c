/*
 * Renders a dashboard section as one vertical column: an optional header with a see-all pill, an
 * optional subtitle, a list of event cards with the first drawn as featured, and an optional My
 * Events card. Data flows one way, from UpcomingEventsUiModel down into private composables.
 * Clicks flow back up through the three callbacks, and each event card passes its own model to
 * onEventClick. Every pressable element owns an interaction source and shrinks while pressed, with
 * no ripple. The colours, shapes, easing and timing constants at the end are shared by all of
 * them.
 */
package com.milerex.tracker.android.dashboard.events

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import java.util.Locale

/**
 * Android implementation of the Dashboard "Upcoming Events" section: title header, subtitle,
 * first featured event card, remaining event cards, then an optional My Events card.
 */
@Composable
fun UpcomingEventsSection(
    model: UpcomingEventsUiModel,
    onSeeAllClick: () -> Unit,
    onEventClick: (UpcomingEventUiModel) -> Unit,
    onMyEventsClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Padding comes after fillMaxWidth, so content is inset 16dp inside the full width on every
    // side, because SectionVerticalMargin equals SectionHorizontalPadding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SectionHorizontalPadding, vertical = SectionVerticalMargin),
    ) {
        // The header is shown when either text is present. SectionHeader handles the case where
        // only one of the two is set.
        if (model.title.isNotEmpty() || model.buttonText.isNotEmpty()) {
            SectionHeader(
                title = model.title,
                buttonText = model.buttonText,
                onClick = onSeeAllClick,
            )
        }
        // The spacer is inside the check, so an empty subtitle leaves no 6dp gap.
        if (model.subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = model.subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = BlissEventType.bodyLargeSecondary,
            )
        }

        // This 10dp gap is added even when the list is empty and there is no header or subtitle.
        Spacer(modifier = Modifier.height(10.dp))
        // The 9dp gap goes only before cards after the first, so n cards get n-1 gaps. Only index
        // 0 gets the featured styling.
        model.events.forEachIndexed { index, event ->
            if (index > 0) Spacer(modifier = Modifier.height(9.dp))
            // State remembered inside the card (interaction source, press animation, accessibility
            // text) is tied to the value listKey returns for this event. If that value changes,
            // the card's state is rebuilt instead of being reused by position.
            key(event.listKey(index)) {
                UpcomingEventCard(
                    model = event,
                    isFeatured = index == 0,
                    onClick = { onEventClick(event) },
                )
            }
        }

        // When myEvents is null, both the card and its 9dp spacer are left out.
        model.myEvents?.let { myEvents ->
            Spacer(modifier = Modifier.height(9.dp))
            MyEventsCard(
                model = myEvents,
                onClick = onMyEventsClick,
            )
        }
    }
}

/**
 * Lays out the title and the pill in one row. Whatever fills the weighted slot pushes the pill to
 * the trailing edge.
 */
@Composable
private fun SectionHeader(
    title: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all remaining width and is cut with an ellipsis after two lines, so a
        // long title never pushes the pill off screen.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = BlissEventType.sectionHeading,
            )
        } else {
            // An empty title is replaced by an equally weighted spacer, so the pill stays
            // right-aligned.
            Spacer(modifier = Modifier.weight(1f))
        }

        if (buttonText.isNotEmpty()) {
            // The 12dp gap exists only when the pill is shown.
            Spacer(modifier = Modifier.width(12.dp))
            SeeAllPill(buttonText, onClick)
        }
    }
}

@Composable
private fun SeeAllPill(text: String, onClick: () -> Unit) {
    // remember keeps one source across recompositions. A new source on each pass would lose the
    // pressed state partway through a touch.
    val interactionSource = remember { MutableInteractionSource() }
    // The same source is handed to clickable below, which is how touch presses reach this state.
    val pressed by interactionSource.collectIsPressedAsState()
    // Pressed sets the target to 0.94 and release sets it to 1, each eased over 160ms.
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) PillPressScale else 1f,
        animationSpec = tween(durationMillis = PressDurationMs, easing = BlissEase),
        label = "seeAllPressScale",
    )

    // graphicsLayer is first in the chain, so the clip, border and text all scale together.
    // Scaling happens only at draw time, so the row's layout never shifts. indication = null makes
    // the scale the only press feedback.
    Box(
        modifier = Modifier
            .graphicsLayer { scaleX = pressScale; scaleY = pressScale }
            .clip(CircleShape)
            .border(1.dp, CardLineStrong, CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 12.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The shared body style is copied with HaloGold as its colour, leaving the shared style
        // itself unchanged.
        Text(
            text = text,
            maxLines = 1,
            style = BlissEventType.bodySecondary.copy(color = HaloGold),
        )
    }
}

/**
 * The opt-in is needed for FlowRow, which lays out the tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun UpcomingEventCard(
    model: UpcomingEventUiModel,
    isFeatured: Boolean,
    onClick: () -> Unit,
) {
    // Uses the same press-scale pattern as SeeAllPill, but shrinks only to 0.975. On a 360dp-wide
    // card that is about 9dp narrower while held.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) CardPressScale else 1f,
        animationSpec = tween(durationMillis = PressDurationMs, easing = BlissEase),
        label = "eventCardPressScale",
    )
    // The description is recomputed only when the model changes by equality, not on every
    // press-driven recomposition.
    val accessibilityText = remember(model) { model.accessibilityDescription() }

    // A featured card gets a gradient fill and FeatureBorder. Other cards get a flat fill and
    // CardLine.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .graphicsLayer { scaleX = pressScale; scaleY = pressScale }
            .clip(CardShape)
            .background(
                if (isFeatured) {
                    Brush.linearGradient(listOf(FeatureGradientStart, FeatureGradientEnd))
                } else {
                    // Both branches yield a Brush, so background sees one argument type. Two equal
                    // colour stops draw a flat fill.
                    Brush.linearGradient(listOf(CardFill, CardFill))
                },
            )
            .border(
                width = 1.dp,
                color = if (isFeatured) FeatureBorder else CardLine,
                shape = CardShape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the card one accessibility node with this description and
                // the Button role.
                contentDescription = accessibilityText
            }
            .padding(horizontal = 13.dp, vertical = 12.dp),
    ) {
        // Clearing the children's semantics stops screen readers from also reading each Text, so
        // only the merged description is announced.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // When day and month are both empty, the date block is omitted and the text column
            // starts at the card's inner edge.
            if (model.day.isNotEmpty() || model.month.isNotEmpty()) {
                DateBlock(day = model.day, month = model.month)
            }

            // The weight lets the text column fill the width left after the date block and the
            // 12dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Empty fields emit nothing, so the 6dp column spacing appears only between parts
                // that are shown.
                if (model.title.isNotEmpty()) {
                    Text(
                        text = model.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = BlissEventType.eventCity,
                    )
                }
                if (model.subtitle.isNotEmpty()) {
                    Text(text = model.subtitle, style = BlissEventType.bodySecondary)
                }
                if (model.tags.isNotEmpty()) {
                    // FlowRow wraps tags onto extra lines rather than clipping them, with 6dp gaps
                    // both across and down.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        model.tags.forEach { tag -> EventTag(tag) }
                    }
                }
            }
        }
    }
}

/**
 * Uses the same press pattern as the event cards, but without merged semantics. Its texts stay
 * separate accessibility nodes.
 */
@Composable
private fun MyEventsCard(
    model: UpcomingEventsMyEventsUiModel,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) CardPressScale else 1f,
        animationSpec = tween(durationMillis = PressDurationMs, easing = BlissEase),
        label = "myEventsCardPressScale",
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .graphicsLayer { scaleX = pressScale; scaleY = pressScale }
            .clip(CardShape)
            .background(BlissEventColors.passCardFill)
            .border(1.dp, BlissEventColors.passCardBorder, CardShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 13.dp, vertical = 12.dp),
    ) {
        // SpaceBetween keeps the text column at the start and the arrow at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The tag chip is drawn only for a non-empty tag. Its text colour is overridden to
                // BlissEventColors.ok.
                if (model.tag.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .clip(PillShape)
                            .background(BlissEventColors.tagHeldFillBright)
                            .border(1.dp, BlissEventColors.tagHeldBorderBright, PillShape)
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                    ) {
                        Text(
                            text = model.tag,
                            style = BlissEventType.chip.copy(color = BlissEventColors.ok),
                        )
                    }
                }
                if (model.hint.isNotEmpty()) {
                    Text(text = model.hint, style = BlissEventType.bodySecondary)
                }
            }
            // The explicit colour, size, weight and family passed here take precedence over the
            // style. The style only switches off font padding, so the glyph sits without extra
            // space above and below.
            Text(
                text = "→",
                color = TagHeldText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = InterRegular,
                style = TextStyle(platformStyle = NoFontPadding),
            )
        }
    }
}

/**
 * Stacks day over month. The 32dp minimum width keeps card titles aligned when the day text is
 * narrow.
 */
@Composable
private fun DateBlock(day: String, month: String) {
    Column(
        modifier = Modifier.widthIn(min = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 2dp spacer below sits inside the month check, so a lone day gets no trailing gap.
        if (day.isNotEmpty()) {
            Text(text = day, maxLines = 1, style = BlissEventType.serifLargePrimary)
        }
        if (month.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            // Locale.ROOT makes the case mapping independent of device locale, so "mar" always
            // becomes "MAR".
            Text(
                text = month.uppercase(Locale.ROOT),
                maxLines = 1,
                style = BlissEventType.bodySecondary,
            )
        }
    }
}

@Composable
private fun EventTag(model: UpcomingEventTagUiModel) {
    // The Triple is destructured in text, border, fill order, so each branch must list colours in
    // that order. With no else branch, the when must cover every variant, so adding a variant
    // needs a branch here.
    val (textColor, borderColor, fillColor) = when (model.variant) {
        // PLAIN uses a transparent fill, so only its border and text are visible.
        UpcomingEventTagVariant.PLAIN -> Triple(InkSecondary, CardLine, Color.Transparent)
        UpcomingEventTagVariant.HELD -> Triple(TagHeldText, TagHeldBorder, TagHeldFill)
        UpcomingEventTagVariant.BLOCK -> Triple(TagBlockText, TagBlockBorder, TagBlockFill)
        UpcomingEventTagVariant.DEFAULT -> Triple(TagText, TagBorder, TagFill)
    }
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(fillColor)
            .border(1.dp, borderColor, CircleShape)
            .padding(horizontal = 9.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = model.label, style = BlissEventType.chip.copy(color = textColor))
    }
}

/**
 * These colours are private to this section. The tag colours come in text, border and fill sets
 * consumed by EventTag.
 */
private val InkSecondary = Color(0xFF9C93BE)
private val HaloGold = Color(0xFFFFD9A8)
private val CardLine = Color(0x1FC4B2FF)
private val CardLineStrong = Color(0x38C4B2FF)
private val CardFill = Color(0x09FFFFFF)
private val FeatureBorder = Color(0x6BA78BFA)
private val FeatureGradientStart = Color(0x3D7C3AED)
private val FeatureGradientEnd = Color(0x12C084FC)
private val TagText = Color(0xFFD9C9FF)
private val TagBorder = Color(0x66A78BFA)
private val TagFill = Color(0x2E7C3AED)
private val TagHeldText = Color(0xFF6EE7B7)
private val TagHeldBorder = Color(0x736EE7B7)
private val TagHeldFill = Color(0x1F6EE7B7)
private val TagBlockText = Color(0xFFF0A868)
private val TagBlockBorder = Color(0x73F0A868)
private val TagBlockFill = Color(0x1FF0A868)

/**
 * Used only by the arrow Text in MyEventsCard.
 */
private val InterRegular = FontFamily(Font(R.font.inter_regular))
private val NoFontPadding = PlatformTextStyle(includeFontPadding = false)

/**
 * One easing curve and duration are shared by all three press animations, so pill and cards
 * respond alike.
 */
private val BlissEase = CubicBezierEasing(0.32f, 0.72f, 0.0f, 1.0f)
private const val CardPressScale = 0.975f
private const val PillPressScale = 0.94f
private const val PressDurationMs = 160

private val SectionHorizontalPadding = 16.dp
/**
 * The vertical margin is defined as the horizontal padding, so changing one changes both.
 */
private val SectionVerticalMargin = SectionHorizontalPadding
private val CardShape = RoundedCornerShape(13.dp)
/**
 * A 999dp radius is far larger than half of any chip height, so the corners clamp to a full pill.
 */
private val PillShape = RoundedCornerShape(999.dp)

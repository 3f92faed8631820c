/*
 * Draws one tappable event card with a day-and-month column on the left and the title, optional
 * subtitle and up to two chips on the right. A press shrinks the card slightly through an animated
 * scale, and the selected flag swaps a flat fill for a gradient fill and accent border. The whole
 * card is exposed to accessibility as one button whose description is built from the event fields.
 * Tag variant strings are mapped to TagVariant by the private extension at the end.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.data.model.ApiTagItem
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

@Composable
fun ApiEventRow(
    event: ApiEventItem,
    selected: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same interaction source is passed to clickable below, so presses on the card drive this
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Animates between 1f and 0.975f over 160 ms whenever the pressed state flips, in both
    // directions.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.975f else 1f,
        animationSpec = tween(durationMillis = 160),
        label = "apiEventRowScale"
    )

    // Both branches clip to the card shape before painting, so the fill and border follow the same
    // rounded outline.
    val baseModifier = if (selected) {
        Modifier
            .clip(BlissEventShape.card)
            .background(
                Brush.linearGradient(
                    0f to BlissEventColors.featureFillStart,
                    1f to BlissEventColors.featureFillEnd
                )
            )
            .border(
                width = 1.dp,
                color = BlissEventColors.featureBorder,
                shape = BlissEventShape.card
            )
    } else {
        Modifier
            .clip(BlissEventShape.card)
            .background(BlissEventColors.fill)
            .border(1.dp, BlissEventColors.line, BlissEventShape.card)
    }

    // Keyed on event, so the description is rebuilt only when the event changes; for example day
    // "12", empty monthShort, title "Oslo", blank subtitle and no tags give "12. Oslo", because
    // blank parts are dropped before joining.
    val mergedDescription = remember(event) {
        listOf(
            "${event.day} ${event.monthShort}".trim(),
            event.title,
            event.subtitle,
            event.tags.joinToString(", ") { it.label }
        ).filter { it.isNotBlank() }
            .joinToString(". ")
    }

    // The modifier order matters: scale comes first so the styling and content shrink together;
    // clickable comes before baseModifier, so the touch area is the full box; and the padding
    // comes last, so it sits inside the fill and border.
    Box(
        modifier = modifier
            .scale(scale)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = mergedDescription
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .then(baseModifier)
            .padding(horizontal = BlissEventSpacing.cardPadH, vertical = BlissEventSpacing.cardPadV)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.widthIn(min = 32.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = event.day, style = BlissEventType.serifLargePrimary)
                Text(text = event.monthShort, style = BlissEventType.bodySecondary)
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(text = event.title, style = BlissEventType.eventCity)
                if (event.subtitle.isNotBlank()) {
                    Text(text = event.subtitle, style = BlissEventType.bodySecondary)
                }

                // Only the first tag with a non-blank label becomes a chip, even though every tag
                // label goes into the spoken description.
                val topTag = event.tags.firstOrNull { it.label.isNotBlank() }
                val scheduleTag = event.scheduleLabel.takeIf { it.isNotBlank() }
                // The FlowRow is skipped entirely when there is neither a usable tag nor a
                // schedule label, so no empty row takes up space.
                if (topTag != null || scheduleTag != null) {
                    FlowRow(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(BlissEventSpacing.tagGap),
                        verticalArrangement = Arrangement.spacedBy(BlissEventSpacing.tagGap)
                    ) {
                        if (topTag != null) {
                            BlissTag(
                                text = topTag.label,
                                variant = topTag.toTagVariant(),
                                countryTag = if (topTag.toTagVariant() == TagVariant.Default) {
                                    BlissEventColors.chipPriceInk
                                } else null
                            )
                        }

                        if (scheduleTag != null) {
                            BlissTag(text = scheduleTag, variant = TagVariant.Plain)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Matching is exact and case-sensitive: "block" and "blocked" both map to Blocked, while any other
 * value, such as "Live", falls through to Default.
 */
private fun ApiTagItem.toTagVariant(): TagVariant {
    return when (this.variant) {
        "live" -> TagVariant.Live
        "blocked", "block" -> TagVariant.Blocked
        "held" -> TagVariant.Held
        "plain" -> TagVariant.Plain
        else -> TagVariant.Default
    }
}

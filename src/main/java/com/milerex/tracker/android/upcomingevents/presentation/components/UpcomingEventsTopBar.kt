/*
 * Lays out a screen top bar with a custom Layout that finds its three slots by the string ids
 * declared at the end. The back slot and the trailing slot are measured first. The wider of the
 * two sets a side width that is reserved on both edges. The title is then measured into the width
 * that is left, and all three are placed vertically centered.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The back image is drawn at this size and clipped to the avatar shape, so its tap area also has
 * this size.
 */
private val BackButtonSize = 32.dp
/**
 * Applied as outer padding before the fixed height, so this gap is added below the bar rather than
 * taken from its height.
 */
private val BarBottomGap = 10.dp

/** The Upcoming-Events top bar: a start-edge back button, a centered title and trailing actions.
 *  The title gets the width left after reserving the wider side slot on both edges, so it stays
 *  centered in the bar. */
@Composable
fun UpcomingEventsTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onNavigate: (() -> Unit)? = null,
    navigationContentDescription: String = "Back",
    actions: @Composable () -> Unit = {},
) {
    // Horizontal padding is applied after the fixed height, so the measure block below receives a
    // width that already excludes the screen padding on both sides.
    Layout(
        modifier = modifier
            .padding(bottom = BarBottomGap)
            .height(BlissEventDimension.navBarHeight)
            .padding(horizontal = BlissEventSpacing.screenPad),
        content = {
            // The back button, only shown when a navigation callback is given.
            Box(
                modifier = Modifier.layoutId(SLOT_BACK),
            ) {
                if (onNavigate != null) {
                    // Remembered so the clickable keeps the same interaction source across
                    // recompositions; with indication null no press ripple is drawn.
                    val interaction = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(id = R.drawable.ic_img_back_lite_button),
                        contentDescription = null,
                        modifier = Modifier
                            .size(BackButtonSize)
                            .clip(BlissEventShape.avatar)
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                                onClick = onNavigate,
                            )
                            .semantics {
                                // The label is set here because the Image passes a null
                                // contentDescription, so the button is announced only once.
                                role = Role.Button
                                contentDescription = navigationContentDescription
                            },
                    )
                }
            }
            // The title, left out when empty.
            Box(
                modifier = Modifier.layoutId(SLOT_TITLE),
            ) {
                // An empty title leaves the Box empty; it is still measured and placed with zero
                // width.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = BlissEventType.screenTitle,
                    )
                }
            }
            Box(modifier = Modifier.layoutId(SLOT_TRAILING)) {
                actions()
            }
        },
    ) { measurables, constraints ->
        val width = constraints.maxWidth
        // Min width and min height default to zero, so the side slots are measured at their
        // natural size and are not stretched to fill the bar.
        val looseConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        // Each slot Box is always emitted, so the lookup by id finds a match even when the button
        // or actions are absent.
        val navigation = measurables.first { it.layoutId == SLOT_BACK }.measure(looseConstraints)
        val actionPlaceable = measurables.first { it.layoutId == SLOT_TRAILING }.measure(looseConstraints)
        val sideWidth = max(navigation.width, actionPlaceable.width)
        // For example, a width of 360, a back button of 32 and actions of 80 give a side width of
        // 80 and a title width of 200. If the side slots together exceed the width, the title gets
        // 0.
        val titleWidth = (width - sideWidth * 2).coerceAtLeast(0)
        val titlePlaceable = measurables.first { it.layoutId == SLOT_TITLE }.measure(
            Constraints(maxWidth = titleWidth, maxHeight = constraints.maxHeight),
        )
        // The bar is as tall as its tallest slot, but never shorter than the incoming minimum
        // height.
        val height = maxOf(constraints.minHeight, navigation.height, actionPlaceable.height, titlePlaceable.height)
        layout(width, height) {
            // All slots are vertically centered; back at the start, title centered, actions at the end.
            navigation.place(x = 0, y = ((height - navigation.height) / 2f).roundToInt())
            // Integer centering: a title 180 wide in a bar 360 wide is placed at x 90.
            titlePlaceable.place(x = (width - titlePlaceable.width) / 2, y = ((height - titlePlaceable.height) / 2f).roundToInt())
            // place is used, not placeRelative, so these positions are not mirrored in
            // right-to-left layouts.
            actionPlaceable.place(x = width - actionPlaceable.width, y = ((height - actionPlaceable.height) / 2f).roundToInt())
        }
    }
}

/**
 * These ids must match the layoutId on each content Box, or the lookups in the measure block will
 * throw.
 */
private const val SLOT_BACK = "back"
private const val SLOT_TITLE = "title"
private const val SLOT_TRAILING = "trailing"

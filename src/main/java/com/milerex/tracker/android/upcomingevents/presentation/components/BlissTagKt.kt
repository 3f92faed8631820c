/*
 * Renders a small rounded tag whose variant picks its border, fill and text colours, laid out as a
 * row holding an optional pulsing dot, an optional caller icon and the text. Only the Live variant
 * adds the dot, which runs its own endless scale animation in a private composable, independent of
 * the tag's state.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

/**
 * The caller's modifier is applied first, so its size or padding sits outside the clip, border and
 * inner padding added below.
 */
@Composable
fun BlissTag(
    text: String,
    variant: TagVariant = TagVariant.Default,
    modifier: Modifier = Modifier,
    countryTag: Color? = null,
    leadingIcon: (@Composable () -> Unit)? = null
) {
    // Border, fill and text colours for each variant
    val borderColor: Color
    val bgColor: Color
    val textColor: Color
    // The `when` covers every variant and assigns all three colours in each branch, so a new
    // TagVariant value needs its own branch here before this compiles.
    when (variant) {
        TagVariant.Default -> {
            borderColor = BlissEventColors.tagVioletBorder
            bgColor = BlissEventColors.tagVioletFill
            textColor = BlissEventColors.haloOrchid
        }
        TagVariant.Held -> {
            borderColor = BlissEventColors.tagHeldBorder
            bgColor = BlissEventColors.tagHeldFill
            textColor = BlissEventColors.ok
        }
        TagVariant.Blocked -> {
            borderColor = BlissEventColors.tagBlockBorder
            bgColor = BlissEventColors.tagBlockFill
            textColor = BlissEventColors.amber
        }
        TagVariant.Live -> {
            borderColor = BlissEventColors.tagLiveBorder
            bgColor = BlissEventColors.tagLiveFill
            textColor = BlissEventColors.live
        }
        TagVariant.Plain -> {
            borderColor = BlissEventColors.line
            bgColor = Color.Transparent
            textColor = BlissEventColors.ink2
        }
    }

    // Clipping before the background keeps the fill inside the tag shape. The border reuses that
    // shape so the outline matches the fill, and padding comes last so the content sits inside the
    // border.
    Row(
        modifier = modifier
            .clip(BlissEventShape.tag)
            .background(bgColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = BlissEventShape.tag
            )
            .padding(
                horizontal = BlissEventDimension.tagPadH,
                vertical = BlissEventDimension.tagPadV
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is placed before any leading icon, so a Live tag with an icon shows the dot,
        // then the icon, then the text, each 4dp apart.
        if (variant == TagVariant.Live) {
            LiveDot()
        }
        leadingIcon?.invoke()
        // A non-null countryTag replaces only the text colour. The border and fill still follow
        // the variant.
        Text(
            text = text,
            style = BlissEventType.chip.copy(
                color = countryTag ?: textColor
            )
        )
    }
}

@Composable
private fun LiveDot() {
    // The transition is remembered per dot, so each Live tag on screen pulses on its own timing.
    val infiniteTransition = rememberInfiniteTransition(label = "liveDotPulse")
    // The scale runs from 0.6 to 1.4 over 1800 ms and then reverses, so one full grow-and-shrink
    // cycle takes 3600 ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "liveDotScale"
    )

    // Decorative pulsing dot, hidden from accessibility services
    Box(
        modifier = Modifier
            .size(BlissEventDimension.liveDotSize)
            .scale(scaleX = scale, scaleY = scale)
            .clip(BlissEventShape.avatar)
            .background(BlissEventColors.live)
            .clearAndSetSemantics { }
    )
}

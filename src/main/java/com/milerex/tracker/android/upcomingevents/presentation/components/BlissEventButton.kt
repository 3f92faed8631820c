/*
 * Renders a full-width tappable button in one of three looks, and shows a spinner in place of its
 * content while loading. A single MutableInteractionSource is shared by the clickable modifier and
 * the press-state collector, so the pressed flag that drives the shrink animation comes from the
 * same touches the button handles. The Box's modifier chain runs in a fixed order: scale, height,
 * width, semantics, variant chrome, click handling, then inner padding. Because padding comes
 * after clickable, the padded area still responds to taps. The content is either the spinner or
 * the label, with an optional icon in front of the label.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventButtonStyle
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

/**
 * The flat, rounded CTA button primitive.
 *
 * - [BlissButtonVariant.Primary] (default): filled background + label with a
 *   soft text shadow — the main CTA.
 * - [BlissButtonVariant.Ghost]: bordered background + label.
 * - [BlissButtonVariant.Linkish]: no chrome — just the label text.
 *
 * While [loading] is true a spinner replaces the label and clicks are ignored.
 * [fixedHeight] replaces the minimum touch-target height and drops the vertical
 * padding.
 */
@Composable
fun BlissEventButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: BlissButtonVariant = BlissButtonVariant.Primary,
    enabled: Boolean = true,
    loading: Boolean = false,
    labelColor: Color? = null,
    icon: (@Composable () -> Unit)? = null,
    shape: Shape = BlissEventShape.pill,
    fixedHeight: Dp? = null,
) {
    // Press-scale micro-interaction: the button shrinks slightly while pressed.
    val interactionSource = remember { MutableInteractionSource() }
    // This becomes true only while a press is in progress on the interaction source given to
    // clickable below. A separate source would never report presses.
    val pressed by interactionSource.collectIsPressedAsState()
    val density = LocalDensity.current
    // The shadow is rebuilt only when density changes, because its dp-to-pixel conversion depends
    // on density. For example, at density 2 the shadow is offset 2 px down and blurred by 4 px.
    val textShadow = remember(density) {
        Shadow(
            color = BlissEventColors.haloTextShadow,
            offset = Offset(0f, with(density) { 1.dp.toPx() }),
            blurRadius = with(density) { 2.dp.toPx() },
        )
    }
    // The target drops to 0.972 only while the button is pressed and accepting clicks, so a
    // disabled or loading button never shrinks. Each change animates over 160 ms, both when
    // pressing and when releasing.
    val scale by animateFloatAsState(
        targetValue = if (pressed && enabled && !loading) 0.972f else 1f,
        animationSpec = tween(durationMillis = 160),
        label = "buttonScale",
    )

    // Scale is applied first so the whole button, including its chrome, shrinks together. As a
    // graphics transform, it leaves the measured layout size unchanged.
    Box(
        modifier = modifier
            .scale(scaleX = scale, scaleY = scale)
            .then(
                if (fixedHeight != null) Modifier.height(fixedHeight)
                else Modifier.heightIn(min = BlissEventDimension.minTouchTarget),
            )
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Screen readers are told this is a button even for the Linkish variant, which
                // draws no chrome.
                role = Role.Button
                // The disabled semantic follows only enabled, not loading. During loading, clicks
                // are turned off by the clickable modifier's enabled flag instead.
                if (!enabled) {
                    disabled()
                }
            }
            .then(
                when (variant) {
                    // Clip is applied before background so the fill follows the shape. The fill
                    // switches to the disabled colour when the button is either disabled or
                    // loading.
                    BlissButtonVariant.Primary ->
                        Modifier
                            .clip(shape)
                            .background(
                                if (enabled && !loading) BlissEventButtonStyle.Primary.background
                                else BlissEventButtonStyle.Primary.backgroundDisabled,
                            )
                    // The Ghost border and fill colours stay the same whatever the enabled and
                    // loading states are.
                    BlissButtonVariant.Ghost ->
                        Modifier
                            .clip(shape)
                            .border(BlissEventButtonStyle.Ghost.borderWidth, BlissEventButtonStyle.Ghost.border, shape)
                            .background(BlissEventButtonStyle.Ghost.background)
                    // An empty Modifier means no clip, border or background, so only the label and
                    // padding remain.
                    BlissButtonVariant.Linkish -> Modifier
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && !loading,
                onClick = onClick,
            )
            .padding(
                horizontal = BlissEventButtonStyle.horizontalPadding,
                vertical = fixedHeight?.let { 0.dp }
                    ?: when (variant) {
                        // This branch is reached only when fixedHeight is null, because the let
                        // above returns 0.dp for any non-null height and the elvis then skips this
                        // when. For example, a fixedHeight of 40.dp gives a 40 dp box with no
                        // vertical padding.
                        BlissButtonVariant.Primary -> BlissEventButtonStyle.Primary.verticalPadding
                        BlissButtonVariant.Ghost -> BlissEventButtonStyle.Ghost.verticalPadding
                        BlissButtonVariant.Linkish -> BlissEventButtonStyle.Linkish.verticalPadding
                    },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the icon and label are both replaced by a 20 dp spinner tinted to match
        // the variant.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = when (variant) {
                    BlissButtonVariant.Primary -> BlissEventButtonStyle.Primary.loadingIndicator
                    BlissButtonVariant.Ghost -> BlissEventButtonStyle.Ghost.loadingIndicator
                    BlissButtonVariant.Linkish -> BlissEventButtonStyle.Linkish.loadingIndicator
                },
                strokeWidth = 2.dp,
            )
        } else {
            // The Text is wrapped in a lambda so it can be placed either alone or inside the icon
            // row without writing it twice. Long text wraps to at most two lines and then ends
            // with an ellipsis.
            val label: @Composable () -> Unit = {
                Text(
                    text = text,
                    style = when (variant) {
                        // Only the Primary label gets the text shadow. A given labelColor
                        // overrides the default, and otherwise the colour depends on enabled
                        // alone, since the label is not drawn while loading.
                        BlissButtonVariant.Primary ->
                            BlissEventType.ctaLabel.copy(
                                color = labelColor
                                    ?: if (enabled) {
                                        BlissEventButtonStyle.Primary.label
                                    } else {
                                        BlissEventButtonStyle.Primary.labelDisabled
                                    },
                                shadow = textShadow,
                                textAlign = TextAlign.Center,
                            )
                        BlissButtonVariant.Ghost ->
                            BlissEventType.Button.label.copy(
                                color = labelColor ?: BlissEventButtonStyle.Ghost.label,
                                textAlign = TextAlign.Center,
                            )
                        // Linkish sets no alignment of its own, so it keeps whatever alignment the
                        // body style carries, and it gets no shadow.
                        BlissButtonVariant.Linkish ->
                            BlissEventType.Desc.body.copy(
                                color = labelColor ?: BlissEventButtonStyle.Linkish.label,
                            )
                    },
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The icon comes first and the label follows, 6 dp apart and centred vertically.
            if (icon != null) {
                // Leading icon placed before the label in a centred row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    icon()
                    label()
                }
            } else {
                label()
            }
        }
    }
}

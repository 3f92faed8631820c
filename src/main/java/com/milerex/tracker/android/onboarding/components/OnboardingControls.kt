/*
 * Compose controls for the onboarding screens: a circular back button and a full-width gradient
 * call-to-action. Both take their sizes from OnboardingControlSpec and their colours and font from
 * private values in this file. The call-to-action combines enabled and loading into one effective
 * state. That state picks the bright or faded gradient and decides whether taps are accepted.
 * While loading, a spinner replaces the label.
 */
package com.milerex.tracker.android.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R

/**
 * Back button: a 32 dp circle, white @ 18%, inside a 48 dp touch target,
 * with an 8 x 12 back-arrow glyph tinted white.
 */
@Composable
fun OnboardingBackButton(
    contentDescription: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spec = OnboardingControlSpec
    // The clickable sits on the outer 48 dp box, so the whole touch target responds, not just the
    // 32 dp circle. indication = null removes the ripple, and the remembered interaction source
    // persists across recompositions. onClickLabel and Role.Button give accessibility services the
    // description and button semantics.
    Box(
        modifier = modifier
            .size(spec.BACK_TOUCH_TARGET)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = onBack,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 32dp circle, white @ 18%.
        Box(
            modifier = Modifier
                .size(spec.BACK_CIRCLE_SIZE)
                .clip(CircleShape)
                .background(BackCircleColor),
            contentAlignment = Alignment.Center,
        ) {
            // The image has no content description of its own because the outer clickable already
            // carries the label. The tint paints the glyph white whatever colours the drawable
            // has.
            androidx.compose.foundation.Image(
                painter = painterResource(id = R.drawable.ic_back_arrow_for_elipse_tranparent),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White),
                modifier = Modifier.size(width = spec.BACK_ICON_WIDTH, height = spec.BACK_ICON_HEIGHT),
            )
        }
    }
}

/**
 * Top and bottom stops of the call-to-action gradient, shared by the active and inactive brushes.
 */
private val CtaTopColor = Color(0xFF9234E4)
private val CtaBottomColor = Color(0xFF4900B0)

private val CtaBrush: Brush = Brush.verticalGradient(
    colors = listOf(CtaTopColor, CtaBottomColor),
)

/**
 * Uses the same two colours at 40% alpha, so a disabled or loading button keeps its hue but looks
 * faded.
 */
private val CtaBrushInactive: Brush = Brush.verticalGradient(
    colors = listOf(
        CtaTopColor.copy(alpha = 0.4f),
        CtaBottomColor.copy(alpha = 0.4f),
    ),
)

private val BackCircleColor: Color = Color.White.copy(alpha = 0.18f)

/**
 * Single-weight family built from inter_semibold. The label style also requests SemiBold, which
 * matches this one Font entry.
 */
private val InterSemiBold: androidx.compose.ui.text.font.FontFamily =
    androidx.compose.ui.text.font.FontFamily(
        Font(
            resId = R.font.inter_semibold,
            weight = FontWeight.SemiBold,
        ),
    )

/**
 * Primary CTA: full width, 55 dp tall, rounded corners and a vertical
 * gradient fill. Shows a spinner instead of the label while loading.
 */
@Composable
fun OnboardingGradientButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val spec = OnboardingControlSpec
    val shape: Shape = RoundedCornerShape(spec.CTA_CORNER_RADIUS)
    // Loading counts as disabled. For example, enabled = true with loading = true gives false, so
    // the inactive brush is drawn and taps are ignored.
    val effectiveEnabled = enabled && !loading
    val background = if (effectiveEnabled) CtaBrush else CtaBrushInactive
    // Order matters here. The caller's modifier comes first, and clip precedes background and
    // clickable, so the gradient and press feedback follow the rounded corners. Padding comes
    // last, so it only insets the content, not the background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(spec.CTA_HEIGHT)
            .clip(shape)
            .background(background)
            .clickable(
                enabled = effectiveEnabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = spec.CTA_TEXT_PADDING_HORIZONTAL),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            // A fixed 24 dp white spinner with a thin stroke, centred by the box in place of the
            // label.
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            // Line height equals font size (20 sp), and the text is centred within its line with
            // Trim.None. This keeps a single-line label vertically centred in the 55 dp box.
            BasicText(
                text = label,
                style = TextStyle(
                    color = Color.White,
                    fontFamily = InterSemiBold,
                    fontSize = spec.CTA_FONT_SIZE,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = spec.CTA_LINE_HEIGHT,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
            )
        }
    }
}

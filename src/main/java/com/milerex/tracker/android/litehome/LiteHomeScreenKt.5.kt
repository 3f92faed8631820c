package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardButton

private val InterRegular = FontFamily(Font(R.font.inter_regular))
private val InterMedium = FontFamily(Font(R.font.inter_medium))
private val InterSemibold = FontFamily(Font(R.font.inter_semibold))

private val LabelLavender = Color(0xFFD5AFFF)
private val CtaGradientTop = Color(0xFF8D4BD6)
private val CtaGradientBottom = Color(0xFF4900B0)

/**
 * Quote card: label, annotated quote and author. An "Expand" pill is shown
 * at the end above the label unless the expand button is switched off in
 * the config.
 */
@Composable
private fun QuoteCard(
    label: String,
    quoteText: String,
    authorText: String,
    button: LiteDashboardButton?,
    onExpand: () -> Unit,
) {
    // Clipping comes before the background so the gradient follows the 10dp corners. Padding comes
    // after it so the tint also covers the padded area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .testTag("lite_home_quote_card")
            // Translucent purple gradient tint behind the card content.
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        androidx.compose.ui.graphics.Color(0xFF2D105E).copy(alpha = 0.32f),
                        androidx.compose.ui.graphics.Color(0xFF5E22C4).copy(alpha = 0.40f),
                    ),
                ),
            )
            .padding(14.dp),
    ) {
        Column(modifier = Modifier) {
            // The pill is hidden only when is_active is explicitly false. A null button or a null
            // is_active both keep it visible.
            if (button?.is_active != false) {
                // A null or blank configured label falls back to the remote string, with the
                // bundled resource as its default.
                val expandLabel = button?.text?.takeIf { it.isNotBlank() }
                    ?: remoteString("str_lite_expand", R.string.str_lite_expand)
                // This is remembered so the same interaction source survives recomposition. The
                // clickable below has no ripple indication.
                val pillInteraction = remember { MutableInteractionSource() }
                val pillShape = RoundedCornerShape(30.dp)
                // Tappable pill without a ripple: icon and label both trigger onExpand.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clip(pillShape)
                        .background(
                            androidx.compose.ui.graphics.Color(0xFF999999)
                                .copy(alpha = 0.2f),
                        )
                        .clickable(
                            interactionSource = pillInteraction,
                            indication = null,
                            onClick = onExpand,
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .testTag("lite_home_quote_expand"),
                ) {
                    // Decorative icon; the label beside it carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.ic_lite_expand),
                        contentDescription = null,
                    )
                    Text(
                        text = expandLabel,
                        fontFamily = InterRegular,
                        fontSize = 13.sp,
                        color = Color.White,
                    )
                }
                // This gap exists only with the pill, so the label moves to the top edge when the
                // pill is hidden.
                Spacer(Modifier.height(4.dp))
            }
            Text(
                text = label,
                fontFamily = InterRegular,
                fontSize = 11.sp,
                letterSpacing = 2.sp,
                color = LabelLavender,
            )
            Spacer(Modifier.height(12.dp))
            // Quote and author rendered as a single annotated string.
            Text(
                text = buildAnnotatedQuote(quoteText, authorText),
                fontFamily = InterRegular,
                fontWeight = FontWeight.N,
                fontSize = 18.sp,
                letterSpacing = 0.sp,
                lineHeight = 22.5.sp,
                color = Color.White.copy(alpha = 0.8f),
            )
        }
    }
}

/**
 * Full-width Start Meditation CTA on a purple gradient; dimmed and not
 * clickable while disabled.
 */
@Composable
fun StartMeditationButton(
    text: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // This one shape is shared with the sheen so both clip to the same corners.
    val shape = RoundedCornerShape(10.dp)
    // Alpha dims the whole button, sheen included, to 0.45 when disabled. The clickable comes
    // after the clip so the touch area and ripple keep the rounded shape. With enabled false, taps
    // are ignored.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.45f)
            .height(55.dp)
            .clip(shape)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(CtaGradientTop, CtaGradientBottom),
                ),
            )
            .clickable(enabled = enabled, onClick = onClick)
            .testTag("lite_home_cta"),
    ) {
        // Thin white-to-transparent sheen along the top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(shape)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.White.copy(alpha = 0.1f), Color.Transparent),
                    ),
                ),
        )
        // This fills the button so the label can centre on the full width while the arrow aligns
        // to the end independently.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // A null or blank text falls back to the remote string, with the bundled resource as
            // its default.
            val label = text?.takeIf { it.isNotBlank() }
                ?: remoteString("str_lite_start_meditation", R.string.str_lite_start_meditation)
            Text(
                text = label,
                fontFamily = InterSemibold,
                fontWeight = FontWeight.P,
                fontSize = 20.sp,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("lite_home_cta_label"),
            )
            // The arrow sits 16dp in from the right edge and does not shift the centred label.
            Text(
                text = "→",
                fontFamily = InterMedium,
                fontSize = 16.sp,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .testTag("lite_home_cta_arrow"),
            )
        }
    }
}

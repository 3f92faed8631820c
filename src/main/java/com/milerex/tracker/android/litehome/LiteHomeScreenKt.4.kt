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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import kotlin.math.abs

private val LoraItalic = FontFamily(Font(R.font.lora_italic, style = FontStyle.Italic))

private val BgDeep = Color(0xFF090220)

// Placeholder layout shown while the home screen content is loading.
@Composable
private fun LiteHomeSkeleton(
    onMeditation: () -> Unit,
    onProgress: () -> Unit
) {
    // One brush is shared by every block, so they all draw the same gradient.
    val brush = liteShimmerBrush()

    Column(Modifier.fillMaxSize().background(BgDeep)) {
        // This column takes all the height left over, which keeps the bottom nav pinned to the
        // bottom edge.
        Column(
            Modifier.weight(1f).fillMaxWidth().statusBarsPadding().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth().padding(top = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                ShimmerBlock(brush, Modifier.size(44.dp), CircleShape)
                Spacer(Modifier.weight(1f))
                ShimmerBlock(brush, Modifier.width(168.dp).height(44.dp), RoundedCornerShape(22.dp))
            }
            Spacer(Modifier.height(24.dp))
            ShimmerBlock(brush, Modifier.size(150.dp), CircleShape)
            Spacer(Modifier.height(28.dp))
            // These two bars align to the start edge, unlike the centered items above.
            ShimmerBlock(brush, Modifier.align(Alignment.Start).fillMaxWidth(0.8f).height(24.dp))
            Spacer(Modifier.height(10.dp))
            ShimmerBlock(brush, Modifier.align(Alignment.Start).fillMaxWidth(0.56f).height(24.dp))
            Spacer(Modifier.height(28.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ShimmerBlock(brush, Modifier.width(74.dp).height(34.dp))
                Spacer(Modifier.width(14.dp))
                ShimmerBlock(brush, Modifier.size(84.dp), CircleShape)
                Spacer(Modifier.width(16.dp))
                ShimmerBlock(brush, Modifier.size(46.dp), CircleShape)
                Spacer(Modifier.width(16.dp))
                ShimmerBlock(brush, Modifier.size(46.dp), CircleShape)
            }
            Spacer(Modifier.height(26.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth().height(64.dp), RoundedCornerShape(16.dp))
            Spacer(Modifier.height(14.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth().height(56.dp), RoundedCornerShape(16.dp))
        }
        // Navigation stays usable while content loads, with the meditation tab shown as selected.
        LiteBottomNav(LiteTab.MEDITATION, onMeditation, onProgress)
    }
}

@Composable
fun MinuteOption(
    minutes: Int,
    offset: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the distance from center counts, so options on either side shrink alike. Example:
    // offset -1.5 gives size (0.5 × -8) + 38 = 34 and alpha (0.5 × -0.4) + 0.6 = 0.4.
    val distance = abs(offset)
    // Font size and alpha shrink piecewise-linearly as the option moves away from the center.
    val fontSize = if (distance <= 1f) {
        -10f * distance + 48f
    } else if (distance <= 2f) {
        (distance - 1f) * -8f + 38f
    } else {
        30f
    }
    // Alpha is 1.0 at the center, 0.6 at distance 1 and 0.2 from distance 2 on. These breakpoints
    // match the sizes 48, 38 and 30, so both curves join without jumps.
    val alpha = if (distance <= 1f) {
        distance * -0.39999998f + 1f
    } else if (distance <= 2f) {
        (distance - 1f) * -0.40000004f + 0.6f
    } else {
        0.2f
    }
    // The cell keeps a fixed size whatever the font size, so spacing between options stays
    // constant while text scales. Taps show no ripple.
    Box(
        modifier = modifier
            .size(DurationCellSize, DurationItemSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Line height equals font size, so no extra leading is added inside the fixed cell as the
        // text scales.
        Text(
            text = minutes.toString(),
            color = Color.White.copy(alpha = alpha),
            fontSize = fontSize.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraItalic,
            letterSpacing = 0.sp,
            lineHeight = fontSize.sp,
            maxLines = 1
        )
    }
}

@Composable
fun NotificationBell(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 36.dp
) {
    // The circle is always 36.dp. The size parameter only sizes the icon, and anything larger is
    // cut by the circle clip.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_lite_bell),
            contentDescription = remoteString("str_notifications", R.string.str_notifications),
            modifier = Modifier.size(size)
        )
    }
}

@file:JvmName("LiteHomeScreenKt")

package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardStreak
import com.milerex.tracker.android.litehome.data.LiteStreakDay

const val DurationFirstGapFraction: Float = 0.24809161f

const val DurationGapFraction: Float = 0.16793893f

private const val DurationInkFar: Float = 0.2f

private const val DurationInkNear: Float = 0.6f

private const val DurationInkSelected: Float = 1f

private const val DurationTextSizeFar: Float = 30f

private const val DurationTextSizeNear: Float = 38f

private const val DurationTextSizeSelected: Float = 48f

private const val HeroArtworkAspect: Float = 1.4897959f

private const val HeroArtworkTopBias: Float = 0.094f

private const val HeroLotusBottomFraction: Float = 0.531f

const val WheelSettleDelayMs: Long = 350L

private val InterRegular =
    Font(R.font.inter_regular).toFontFamily()

private val InterMedium =
    Font(R.font.inter_medium).toFontFamily()

private val InterSemibold =
    Font(R.font.inter_semibold).toFontFamily()

private val InterBold =
    Font(R.font.inter_bold, FontWeight.Bold).toFontFamily()

private val LoraItalic =
    Font(R.font.lora_italic, style = FontStyle.Italic).toFontFamily()

private val LoraRegular =
    Font(R.font.lora_regular, FontWeight.Normal).toFontFamily()

private val BgDeep = Color(4278780448)

private val LabelLavender = Color(4292194303)

private val SignoffGold = Color(4294958732)

private val CtaGradientTop = Color(4287450070)

private val CtaGradientBottom = Color(4282974384)

private val RingGradientStart = Color(4294944931)

private val RingGradientEnd = Color(4288301819)

private val PurpleAccent = Color(4285218770)

private val ToggleActiveGradientTop = Color(4294961064)

private val ToggleActiveGradientBottom = Color(4294093133)

private val StreakBorder = Color(4291598694)

private val StreakGlow = Color(4294947440)

private val TagOverlapHeight: Dp = 22.dp

private val MinuteOptions: List<Int> = listOf(7, 15, 20)

private val ContentMargin: Dp = 26.dp

private val TextInset: Dp = 8.dp

private val DurationItemSize: Dp = 86.dp

private val DurationRingSize: Dp = 115.dp

private val DurationCellSize: Dp = 56.dp

private val DurationLabelFadeRamp: Dp = 20.dp

private val TrackArtistColor = Color(2583691263)

private val HeroMaxHeight: Dp = 300.dp

private val HeroMinHeight: Dp = 110.dp

private val RestContentHeight: Dp = 470.dp

private val BottomNavHeight: Dp = 87.dp

private val HeroLotusToHeadline: Dp = 41.dp

private val MinContentHeight: Dp = 274.dp

private val HeroArtworkFade: Dp = 140.dp

private val ContentTopFade: Dp = 24.dp

// Compact streak bar: a day counts as done when its status is "Y".
@Composable
private fun CompactStreakRow(days: List<LiteStreakDay>) {
    // A blank gift_icon or text counts the same as null for the two flags. The text itself is
    // passed on unchanged, even when blank.
    StreakProgressBar(
        days.map { day ->
            StreakBarDay(
                day.day,
                day.status == "Y",
                !day.gift_icon.isNullOrBlank(),
                !day.text.isNullOrBlank(),
                text = day.text,
            )
        }
    )
}

// Ring shown around the selected duration on the wheel.
@Composable
fun DurationMarker() {
    Box(
        modifier = Modifier.size(DurationItemSize),
        contentAlignment = Alignment.Center,
    ) {
        // requiredSize ignores the 86dp box's constraints, so the 115dp ring spills past it by
        // (115 - 86) / 2 = 14.5dp on each side while staying centred. Callers laying out
        // neighbours must allow for that overflow.
        Image(
            painter = painterResource(R.drawable.ic_lite_dashboard_wheeler_ring_min),
            contentDescription = null,
            modifier = Modifier
                .requiredSize(DurationRingSize)
                .testTag("lite_home_duration_ring"),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun ExpandedStreakStats(streak: LiteDashboardStreak) {
    // IntrinsicSize.Min plus fillMaxHeight on both tiles makes them equally tall, matching
    // whichever tile's content is taller. Without it, tiles with different label lengths would end
    // at different heights.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each tile has weight 1f, so the two tiles split the width left after the 10dp gap
        // equally.
        TreeStatTile(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            icon = R.drawable.ic_lite_status,
            iconSize = 32.dp,
            label = streak.status_label_text,
            value = streak.status_text,
        )
        TreeStatTile(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            icon = R.drawable.ic_lite_tree,
            iconSize = 32.dp,
            label = streak.trees_planted_label_text,
            value = streak.trees_planted_text,
        )
    }
}

@Composable
private fun ExpandedStreakTreePath(days: List<LiteStreakDay>) {
    // Unlike the compact row, status is passed through raw here, so any "Y" test happens inside
    // TreePlantingPath.
    TreePlantingPath(
        days.map { day -> TreePathDot(day.day, day.status, day.icon, day.text) },
        R.drawable.ic_lite_tree,
    )
}

// Animated lotus artwork at the top of the hero, faded out towards its bottom edge.
@Composable
private fun HeroArtwork(
    width: Dp,
    alpha: Float,
    offsetY: Dp,
    modifier: Modifier = Modifier,
) {
    // The composition is null until the asset has loaded, and nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lite_flower.lottie"))
    // With iterations = 2 the animation plays twice and then holds its last frame. It does not
    // loop.
    val progress by animateLottieCompositionAsState(composition, iterations = 2)
    // The height follows the width by HeroArtworkAspect. For example, a 360dp width gives
    // 1.4897959 × 360 ≈ 536dp. FillHeight with TopCenter keeps the top of the artwork fixed, so
    // any excess is cut from the sides.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .offset(y = offsetY)
            .fillMaxWidth()
            .height(HeroArtworkAspect * width)
            .alpha(alpha)
            .fadeBottom(HeroArtworkFade),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.FillHeight,
    )
}

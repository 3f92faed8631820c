/*
 * Draws a horizontal streak bar for a list of days in three stacked rows: an optional top row of
 * gift icons or labels, a pill-shaped track filled with a gradient up to the last completed day
 * with a marker icon there, and a row of day labels underneath. All three rows place day i at the
 * same slot centre, (i + 0.5) / count of the available width, so icons, fill end and labels line
 * up vertically. An empty list draws nothing.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.ui.unit.times
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R

/**
 * Width-to-height ratio shared by the bundled gift drawable and remotely loaded gift icons, so
 * both get the same 23dp-tall box.
 */
private const val GiftAspect = 0.56f

private val TrackMuted = Color(0xFF473A5E)
private val DayLabelDim = Color(0x8CFFFFFF)

/**
 * Infinite offsets make the gradient span the whole area it fills, from its top-right corner to
 * its bottom-left corner.
 */
private val ProgressGradient =
    Brush.linearGradient(
        listOf(Color(0xFF9D49FF), Color(0xFFC36DDD), Color(0xFFFFA3A8)),
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )

/**
 * Applied as padding outside BoxWithConstraints, so maxWidth below already excludes these 8dp on
 * each side.
 */
private val TrackPadding = 8.dp
private val TrackHeight = 32.dp
/**
 * Equal to the track height, so the marker covers the bar top to bottom.
 */
private val MarkerSize = TrackHeight
private val GiftHeight = 23.dp
private val GiftWidth = GiftHeight * GiftAspect
// ---- Day labels under the bar ----------------------------------------------
private val DayLabelSlotWidth = 26.dp
private val DayLabelRowHeight = 20.dp
/**
 * Wider than DayLabelSlotWidth, which gives top text labels more room than the day labels.
 */
private val TopSlotWidth = 44.dp

@Composable
private fun GiftMarker(modifier: Modifier = Modifier) {
    // Height is fixed and width follows from GiftAspect, about 12.9dp.
    Image(
        painter = painterResource(R.drawable.ic_lite_session_gift_icon),
        contentDescription = null,
        modifier = modifier.height(GiftHeight).aspectRatio(GiftAspect),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun ProgressMarker(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_streak_progress_icon),
        contentDescription = null,
        modifier = modifier.size(MarkerSize),
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun StreakProgressBar(days: List<StreakBarDay>, modifier: Modifier = Modifier) {
    val count = days.size
    if (count == 0) return
    // Null when no day is completed; the fill then shrinks to its minimum.
    val currentIndex = resolveCurrentIndex(days)

    BoxWithConstraints(modifier = modifier.fillMaxWidth().padding(horizontal = TrackPadding)) {
        // Slot centres scale with this width. For example, 7 days in 350dp put index 0 at 25dp,
        // index 3 at 175dp and index 6 at 325dp.
        val width = maxWidth

        // Horizontal centre of the slot for the day at [index].
        fun centreOf(index: Int): Dp = (index + 0.5f) / count * width

        // The top row, including its 23dp height, is laid out only when at least one day has a
        // reward flag, a gift icon URL or a top label.
        Column(modifier = Modifier.fillMaxWidth()) {
            // ---- Gift icons / top labels row -------------------------------------------
            if (days.any { it.isReward || !it.giftIconUrl.isNullOrBlank() || !it.topLabel.isNullOrBlank() }) {
                Box(modifier = Modifier.fillMaxWidth().height(GiftHeight)) {
                    days.forEachIndexed { index, day ->
                        val cx = centreOf(index)
                        // The slot is centred on the day, then clamped into [0, width - 44dp].
                        // With a 25dp centre, -19dp becomes 0, so edge slots shift inward instead
                        // of overflowing. coerceAtLeast keeps the range valid when width is under
                        // 44dp.
                        val left = (cx - TopSlotWidth / 2).coerceIn(0.dp, (width - TopSlotWidth).coerceAtLeast(0.dp))
                        Box(
                            modifier = Modifier.offset(x = left).width(TopSlotWidth).height(GiftHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Priority is remote icon, then the bundled gift, then text; a day
                            // with none of these leaves its slot empty.
                            when {
                                !day.giftIconUrl.isNullOrBlank() -> AsyncImage(
                                    model = day.giftIconUrl,
                                    contentDescription = null,
                                    modifier = Modifier.height(GiftHeight).aspectRatio(GiftAspect),
                                    contentScale = ContentScale.Fit,
                                )
                                day.isReward -> GiftMarker()
                                !day.topLabel.isNullOrBlank() -> Text(
                                    text = day.topLabel,
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            // ---- Bar with floating current marker --------------------------------------
            Box(
                modifier = Modifier.fillMaxWidth().height(TrackHeight),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Centre of the last completed day, or 0dp if none, which the clamp below lifts to
                // 16dp.
                val barProgress = currentIndex?.let { centreOf(it) } ?: 0.dp
                // Kept within [MarkerSize/2, width - MarkerSize/2] so the whole marker stays on
                // the track. For example, with 7 days in 350dp and index 2 as the last completed
                // day, markerX is 125dp.
                val markerX = barProgress.coerceIn(
                    MarkerSize / 2,
                    (width - MarkerSize / 2).coerceAtLeast(MarkerSize / 2),
                )

                // Clipping the track to a 50% rounded shape also rounds the left end of the
                // gradient fill inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(TrackHeight)
                        .clip(RoundedCornerShape(50))
                        .background(TrackMuted, RectangleShape),
                ) {
                    // The fill ends at the marker centre, so the marker covers the fill's end.
                    Box(
                        modifier = Modifier
                            .width(markerX)
                            .height(TrackHeight)
                            .background(ProgressGradient),
                    )
                }
                // Declared after the track in the same Box, so it draws on top. Subtracting 16dp
                // centres it on markerX, giving 109dp in the example above.
                ProgressMarker(Modifier.offset(x = markerX - MarkerSize / 2))
            }

            Spacer(modifier = Modifier.height(15.dp))

            // ---- Day labels ------------------------------------------------------------
            Box(modifier = Modifier.fillMaxWidth().height(DayLabelRowHeight)) {
                days.forEachIndexed { index, day ->
                    val active = day.isCompleted || day.isToday
                    val cx = centreOf(index)
                    // Same centring and clamp as the top row, using the narrower 26dp slot.
                    val left = (cx - DayLabelSlotWidth / 2).coerceIn(0.dp, (width - DayLabelSlotWidth).coerceAtLeast(0.dp))
                    val slotModifier = Modifier.offset(x = left).width(DayLabelSlotWidth)
                    // A non-blank icon URL replaces the text label for that day.
                    if (!day.labelIcon.isNullOrBlank()) {
                        AsyncImage(
                            model = day.labelIcon,
                            contentDescription = null,
                            modifier = slotModifier.height(DayLabelRowHeight),
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        // A null day string shows as empty text, which keeps the slot without a
                        // label.
                        Text(
                            text = day.day.orEmpty(),
                            modifier = slotModifier,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = if (active) Color.White else DayLabelDim,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 16.sp,
                            ),
                        )
                    }
                }
            }
        }
    }
}

// Index of the last completed day, or null when no day is completed.
private fun resolveCurrentIndex(days: List<StreakBarDay>): Int? =
    days.indexOfLast { it.isCompleted }.takeIf { it >= 0 }

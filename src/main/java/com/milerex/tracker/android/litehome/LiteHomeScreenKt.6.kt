package com.milerex.tracker.android.litehome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardStreak
import com.milerex.tracker.android.litehome.data.LiteStreakDesign
import com.milerex.tracker.android.utils.cioEvent

// Dashboard streak card: a header row (title, description, optional icon or chevron) and a
// design-specific body driven by LiteStreakDesign, with an optional tag chip overlapping the
// card's top border.
private val StreakBorder: Color = Color(0xFFCC9966)
private val InterRegular: FontFamily = FontFamily(Font(R.font.inter_regular))
private val InterSemibold: FontFamily = FontFamily(Font(R.font.inter_semibold))
/**
 * Half of this height is reserved above the card when tag_text is non-null. At 0.dp no space is
 * reserved, and the chip draws over the card's top edge.
 */
private val TagOverlapHeight: Dp = 0.dp
// Warm tint used for the card's diagonal glow.
private val StreakGlow: Color = Color(0xFFFFB270)

@Composable
private fun StreakCard(streak: LiteDashboardStreak) {
    // Unit as key fires the event once each time the card enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { cioEvent("streak_card_viewed") }

    // Leave room above the card for half of the tag chip when a tag is present.
    val tagOverlap = if (streak.tag_text != null) TagOverlapHeight / 2 else 0.dp
    Box(modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters here. The top padding comes before clip so the reserved space is
        // not painted. Clip comes before border and glow so the glow keeps the rounded corners.
        // The 16.dp padding comes last so it insets only the content, not the border or glow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = tagOverlap)
                .clip(RoundedCornerShape(16.dp))
                .testTag("lite_home_streak_card")
                .border(width = 1.dp, color = StreakBorder, shape = RoundedCornerShape(16.dp))
                .drawWithCache {
                    // drawWithCache keeps this brush until the draw size changes. The glow is
                    // fully transparent up to stop 0.4718 and reaches 40% alpha at 0.9365.
                    val brush = cssAngleGradientBrush(
                        124f,
                        arrayOf(
                            0.4718f to StreakGlow.copy(alpha = 0f),
                            0.9365f to StreakGlow.copy(alpha = 0.4f),
                        ),
                        size,
                    )
                    // Drawing behind keeps the glow under the text and images, and the rect fills
                    // the clipped card area.
                    onDrawBehind { drawRect(brush) }
                }
                .padding(16.dp),
        ) {
            // The card starts collapsed. This state is not keyed on streak, so it carries over
            // when the data changes and resets only when the card leaves composition.
            var streakCardExpanded by remember { mutableStateOf(false) }
            Spacer(modifier = Modifier.height(8.dp))
            // Header row: title + description, then the icon (compact) or chevron (expanded).
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the text take the leftover width, so the icon or chevron keeps
                // its fixed size at the end.
                Column(modifier = Modifier.weight(1f)) {
                    streak.title_text?.let { title ->
                        Text(
                            text = title,
                            fontFamily = InterSemibold,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = Color.White,
                        )
                    }
                    streak.desc_text?.let { sub ->
                        Spacer(modifier = Modifier.height(6.dp))
                        // limit = 2 splits at the first newline only, so "a\nb\nc" gives ["a",
                        // "b\nc"]. An empty string gives [""], so lines[0] always exists.
                        val lines = sub.split("\n", limit = 2)
                        Column {
                            Text(
                                text = lines[0],
                                fontFamily = InterRegular,
                                fontSize = 16.sp,
                                color = Color.White,
                                lineHeight = 19.sp,
                            )
                            // The optional second line is dimmed to 80% alpha.
                            lines.getOrNull(1)?.let { line2 ->
                                Text(
                                    text = line2,
                                    fontFamily = InterRegular,
                                    fontSize = 16.sp,
                                    color = Color.White.copy(alpha = 0.8f),
                                    lineHeight = 19.sp,
                                )
                            }
                        }
                    }
                }
                // A null or blank icon_url drops both the image and its spacer, so the text runs
                // to the edge.
                if (streak.design == LiteStreakDesign.COMPACT &&
                    !streak.icon_url.isNullOrBlank()
                ) {
                    Spacer(modifier = Modifier.width(12.dp))
                    AsyncImage(
                        model = streak.icon_url,
                        contentDescription = null,
                        modifier = Modifier.size(width = 46.61.dp, height = 63.92.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                // Expanded design: a chevron that toggles the tree path and rotates 180° when
                // expanded.
                if (streak.design == LiteStreakDesign.EXPANDED) {
                    Spacer(modifier = Modifier.width(12.dp))
                    val chevronRotation by animateFloatAsState(
                        targetValue = if (streakCardExpanded) 180f else 0f,
                        label = "streak_chevron_rotation",
                    )
                    // With indication = null the tap shows no ripple, and the rotation is the only
                    // feedback.
                    val interaction = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(id = R.drawable.ic_expand_more),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .rotate(chevronRotation)
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                            ) { streakCardExpanded = !streakCardExpanded },
                    )
                }
            }

            // Body varies by design and is only shown when there are streak days.
            val streakDays = streak.days ?: emptyList()
            // When days is null or empty, only the header is shown for every design, and the
            // chevron then toggles nothing.
            if (streakDays.isNotEmpty()) {
                when (streak.design) {
                    LiteStreakDesign.COMPACT -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        CompactStreakRow(streakDays)
                    }
                    LiteStreakDesign.EXPANDED -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Stats are always visible; the chevron only reveals the tree path.
                        ExpandedStreakStats(streak)
                        // The path grows down from the top and shrinks back toward it, so the
                        // stats above stay in place.
                        AnimatedVisibility(
                            visible = streakCardExpanded,
                            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
                        ) {
                            Column {
                                Spacer(modifier = Modifier.height(20.dp))
                                ExpandedStreakTreePath(streakDays)
                            }
                        }
                    }
                    // STATIC always shows both the stats and the tree path. It has no chevron, so
                    // nothing can collapse them.
                    LiteStreakDesign.STATIC -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        ExpandedStreakStats(streak)
                        Spacer(modifier = Modifier.height(20.dp))
                        ExpandedStreakTreePath(streakDays)
                    }
                }
            }
        }

        // Tag chip at the top-left, overlapping the card's top border.
        streak.tag_text
            ?.takeIf { it.isNotBlank() }
            ?.let { tagText ->
                Text(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(x = 20.dp)
                        .clip(RoundedCornerShape(50))
                        .background(color = Color(0xFF4900B0))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    text = tagText,
                    fontFamily = InterSemibold,
                    fontSize = 11.sp,
                    letterSpacing = 0.5.sp,
                    color = Color.White,
                )
            }
    }
}

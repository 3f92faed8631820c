package com.milerex.tracker.android.litehome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardTrack
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails

private val InterRegular = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
)

private val InterMedium = FontFamily(
    Font(R.font.inter_medium),
)

private val InterSemibold = FontFamily(
    Font(R.font.inter_semibold),
)

private val StreakBorder = Color(0xFFCC9966)

private val TrackArtistColor = Color(0xFFB0B0B0)

@Composable
private fun TrackDetails(track: LiteDashboardTrack?) {
    val name = track?.name?.trim().orEmpty()
    val artist = track?.artist_text?.trim().orEmpty()
    // Trimming first means whitespace-only values count as absent. When both values are absent,
    // even the leading spacer is skipped.
    if (name.isEmpty() && artist.isEmpty()) return

    Spacer(modifier = Modifier.height(16.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (name.isNotEmpty()) {
            Text(
                text = name,
                fontFamily = InterMedium,
                fontSize = 15.sp,
                color = Color.White,
            )
        }
        if (artist.isNotEmpty()) {
            // The 4dp gap goes in only when a name sits above the artist line. An artist-only
            // track starts right after the 16dp spacer.
            if (name.isNotEmpty()) Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = artist,
                fontFamily = InterRegular,
                fontSize = 13.sp,
                color = TrackArtistColor,
            )
        }
    }
}

@Composable
private fun TreeUnlockedCard(
    card: LiteDashboardTreeCard,
    onSelect: (LiteDashboardTreeDetails) -> Unit,
) {
    // Without details there is nothing to render.
    val details = card.details ?: return

    // Modifier order matters. Clip comes first so the black fill and the content stay inside the
    // rounded corners. The fill comes before padding so it covers the 20dp padding as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .testTag("lite_home_tree_card")
            .border(1.dp, StreakBorder, RoundedCornerShape(20.dp))
            .drawBehind { drawRect(color = Color.Black) }
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Optional tag badge above the card content.
        card.tagText?.takeIf { it.isNotBlank() }?.let { tagText ->
            Text(
                text = tagText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFF4900B0))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                fontFamily = InterSemibold,
                fontSize = 11.sp,
                color = Color.White,
                letterSpacing = 0.5.sp,
            )
            // This spacer belongs to the badge, so without a tag the content starts at the top
            // padding.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Only the exact string "Y" selects the completed layout. Null, "y" or any other value
        // falls through to the pending layout.
        if (details.showEndSession == "Y") {
            // Completed tree: image, title, description, share button and sub-description.
            // A missing or blank image falls back to the bundled tree icon.
            AsyncImage(
                model = details.image?.takeIf { it.isNotBlank() },
                contentDescription = null,
                modifier = Modifier.size(112.dp),
                placeholder = painterResource(R.drawable.ic_tree_icon),
                error = painterResource(R.drawable.ic_tree_icon),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.height(20.dp))

            details.title?.takeIf { it.isNotBlank() }?.let { title ->
                Text(text = title, fontFamily = InterSemibold, fontWeight = FontWeight.SemiBold, fontSize = 20.sp, color = Color.White, textAlign = TextAlign.Center)
            }

            details.description?.takeIf { it.isNotBlank() }?.let { description ->
                Spacer(modifier = Modifier.height(8.dp))
                // Highlighted parts are drawn in full white semibold. The rest of the description
                // stays at 85% alpha.
                val annotated = highlightSubstrings(
                    text = description,
                    highlights = details.highlightDescription,
                    emphasis = SpanStyle(color = Color.White, fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = annotated,
                    fontFamily = InterRegular,
                    fontSize = 16.sp,
                    color = Color.White.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                )
            }

            // A blank or missing button text hides the button. onSelect is then unreachable from
            // this card.
            details.completedShareButtonText?.takeIf { it.isNotBlank() }?.let { buttonText ->
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color.White.copy(alpha = 0.12f))
                        .clickable(onClick = { onSelect(details) })
                        .padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = buttonText, fontFamily = InterSemibold, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = Color.White)
                }
            }

            details.completedSubDescription?.takeIf { it.isNotBlank() }?.let { subDescription ->
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = subDescription, fontFamily = InterRegular, fontSize = 14.sp, color = Color.White.copy(alpha = 0.6f), textAlign = TextAlign.Center)
            }
        } else {
            // Pending tree: stats row and the planting path.
            val days = details.days.orEmpty()
            // With no days, the pending layout draws nothing inside the card. The bordered, padded
            // black frame and any tag badge still show.
            if (days.isNotEmpty()) {
                // The intrinsic minimum height, together with fillMaxHeight on each tile, makes
                // both tiles as tall as the taller one. This holds even when one label wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Both tiles have weight 1, so they split the width left after the 10dp gap
                    // equally.
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconRes = details.currentStreakIcon,
                        label = details.currentStreakText,
                        value = details.currentStreak,
                    )
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconRes = details.treesPlantedIcon,
                        label = details.treesPlantedText,
                        value = details.treesPlanted,
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The path is built only from a non-empty days list. Each entry keeps its day,
                // status, icon and text.
                TreePlantingPath(
                    days = days.map { TreePathDot(it.day, it.status, it.icon, it.text) },
                    completionIconRes = details.endTreeIcon,
                )
            }
        }
    }
}

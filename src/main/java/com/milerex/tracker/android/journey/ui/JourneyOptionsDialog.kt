/*
 * Shows a full-width modal card holding three stacked pill buttons: share, quit challenge with a
 * red label, and cancel. Each button only forwards its click to a callback passed in by the
 * caller. Closing the dialog with back or an outside tap, and tapping cancel, both call onDismiss.
 * The dialog stays on screen for as long as the caller keeps composing it. It applies its own
 * light color scheme and SattvaTypography instead of the surrounding theme.
 */
package com.milerex.tracker.android.journey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.challenge.ui.theme.SattvaTypography
import com.milerex.tracker.android.utils.RemoteStringHelper

private val CardColor = Color(0xFFCBB4F5)
private val PillColor = Color(0xFFA891D3)
private val LabelColor = Color(0xFF000000)
private val DestructiveColor = Color(0xFFFF323C)

private val CARD_RADIUS = 32.dp
private val CARD_PADDING = 16.dp
private val PILL_HEIGHT = 48.dp
private val PILL_GAP = 10.dp

@Composable
fun JourneyOptionsDialog(
    onShare: () -> Unit,
    onQuitChallenge: () -> Unit,
    onDismiss: () -> Unit,
) {
    MaterialTheme(colorScheme = lightColorScheme(), typography = SattvaTypography) {
        // Setting usePlatformDefaultWidth to false lets the card span the window width, less the
        // 24.dp side padding, instead of the platform's narrower default dialog width.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // Modifier order matters here. The first padding leaves a margin outside the card.
            // Clip comes before background, so the fill is rounded. The last padding insets the
            // pills by CARD_PADDING inside the colored area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(CARD_RADIUS))
                    .background(CardColor)
                    .padding(CARD_PADDING),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OptionPill(
                    label = remoteString("str_journey_share", R.string.str_journey_share),
                    color = LabelColor,
                    onClick = onShare,
                )
                Spacer(modifier = Modifier.height(PILL_GAP))
                OptionPill(
                    label = remoteString("str_journey_quit_challenge", R.string.str_journey_quit_challenge),
                    color = DestructiveColor,
                    onClick = onQuitChallenge,
                )
                Spacer(modifier = Modifier.height(PILL_GAP))
                // Cancel shares onDismiss with the platform dismiss request, so every way of
                // closing without an action reaches one handler.
                OptionPill(
                    label = remoteString("str_journey_cancel", R.string.str_journey_cancel),
                    color = LabelColor,
                    onClick = onDismiss,
                )
            }
        }
    }
}

@Composable
private fun OptionPill(
    label: String,
    color: Color,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, which gives fully round ends at any height.
    // Clipping before clickable keeps the ripple inside that shape. The heightIn minimum lets a
    // long label grow the pill past 48.dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = PILL_HEIGHT)
            .clip(RoundedCornerShape(50))
            .background(PillColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = color,
            textAlign = TextAlign.Center,
            style = SattvaType.inter(20, FontWeight.SemiBold),
        )
    }
}

@Composable
private fun remoteString(key: String, resId: Int): String {
    val context = LocalContext.current
    // The lookup runs once and is then cached until key, resId or context changes. A remote value
    // that changes after this lookup is not shown until one of them changes or the composable
    // re-enters composition.
    return remember(key, resId, context) {
        RemoteStringHelper.getString(context, key, resId)
    }
}

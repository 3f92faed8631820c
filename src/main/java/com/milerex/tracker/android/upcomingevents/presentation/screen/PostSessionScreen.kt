/*
 * Shows the screen that follows a session: a spinner while the data is null, then a nav bar, a
 * scrolling body of an optional image and text lines, and a fixed footer with two actions. All
 * three callbacks pass through one remembered latch, so only the first tap on close, primary or
 * secondary reaches its caller. The content column is split into three parts. The top is the nav
 * bar. The middle is a body that takes all leftover height through weight. The bottom is a footer
 * that stays in place above the navigation bar inset.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndPostSessionData
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush

/**
 * Composable for the screen. A null data argument shows a centred progress spinner. Once data is
 * non-null, the full layout appears and each text field is drawn only when it is not blank.
 */
@Composable
fun PostSessionScreen(
    eventId: String,
    data: RoomEndPostSessionData?,
    onPrimary: () -> Unit,
    onClose: () -> Unit,
    onSecondary: () -> Unit = {},
) {
    // One shared single-dispatch latch: once any action (close, primary or
    // secondary) has fired, further taps on any of them are ignored.
    var fired by remember { mutableStateOf(false) }
    // Each wrapper checks and sets the same flag, so the first action wins. For example, tapping
    // close and then Continue calls only onClose.
    val fireClose = {
        if (!fired) {
            // The flag is set before the callback runs. A second tap that arrives while that
            // callback is still running then finds it already true.
            fired = true
            onClose()
        }
    }
    val firePrimary = {
        if (!fired) {
            fired = true
            onPrimary()
        }
    }
    // This wrapper sets the latch even when onSecondary is the default empty lambda. In that case,
    // a tap on the dashboard pill consumes the single dispatch and nothing is called.
    val fireSecondary = {
        if (!fired) {
            fired = true
            onSecondary()
        }
    }
    // The gradient background sits on the outer Box, so it shows behind both the spinner and the
    // loaded content.
    Box(Modifier.fillMaxSize().background(pageBrush)) {
        when (data) {
            null -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BlissEventColors.haloOrchid,
            )
            else -> Column(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
            ) {
                // The nav bar gets the latched wrapper, not the raw onClose, so its close button
                // shares the one-shot rule.
                PostSessionNavBar(title = data.navTitle, onClose = fireClose)
                // Scrollable body region (image above the hero text).
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image is skipped for a blank URL. When present, it fills the width at a
                    // fixed 263dp height and is cropped to fit.
                    if (data.avatarUrl.isNotBlank()) {
                        AsyncImage(
                            data.avatarUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(263.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // spacedBy adds 12dp between every child, spacers included. With every field
                    // present, the first title sits 18 + 12 = 30dp below the image, and the last
                    // text sits 12 + 14 = 26dp above the column's end.
                    Column(
                        Modifier.fillMaxWidth().padding(horizontal = BlissEventSpacing.screenPad),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Because both spacers are always present, the fixed gaps at the top and
                        // bottom stay even when all four text fields are blank.
                        Spacer(Modifier.height(18.dp))
                        // The plain title and the accent title are separate Text nodes. They stack
                        // as two centred lines, not as one styled run.
                        if (data.titlePlain.isNotBlank()) {
                            Text(
                                data.titlePlain,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.screenTitle.copy(
                                    color = Color.White,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                        // Only the size and alignment are overridden here. Colour and the other
                        // properties come from the serifAccent style.
                        if (data.titleAccent.isNotBlank()) {
                            Text(
                                data.titleAccent,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.serifAccent.copy(
                                    fontSize = 26.sp,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                        // The body text is drawn at 85% white, and the secondary body below it at
                        // 65% with a lighter weight. This gives a fading hierarchy.
                        if (data.body.isNotBlank()) {
                            Text(
                                data.body,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.bodySecondary.copy(
                                    color = Color.White.copy(alpha = 0.85f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                        if (data.bodySecondary.isNotBlank()) {
                            Text(
                                data.bodySecondary,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.bodySecondary.copy(
                                    color = Color.White.copy(alpha = 0.65f),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Light,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                        // This is the closing spacer mentioned above. It keeps space between the
                        // last text and the end of the scroll area.
                        Spacer(Modifier.height(14.dp))
                    }
                }
                // Bottom actions — fixed, padded above the home indicator.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(start = BlissEventSpacing.screenPad, top = 12.dp, end = BlissEventSpacing.screenPad, bottom = 50.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // ifBlank covers both empty and whitespace-only labels, so a label of "  "
                    // shows Continue.
                    BlissEventButton(
                        text = data.primaryLabel.ifBlank { "Continue" },
                        onClick = firePrimary,
                        modifier = Modifier.fillMaxWidth(),
                        variant = BlissButtonVariant.Primary,
                    )
                    // Pill max-content, centered.
                    Text(
                        "Go to Dashboard",
                        modifier = Modifier
                            .clip(BlissEventShape.pill)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = fireSecondary,
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .semantics { role = Role.Button },
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = BlissEventColors.ink,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = InterFamily,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Nav bar with a circular close button on the left and an optional title centred in the remaining
 * width.
 */
@Composable
private fun PostSessionNavBar(title: String, onClose: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(BlissEventDimension.navBarHeight)
            .padding(horizontal = BlissEventSpacing.screenPad),
    ) {
        // The close target is a minTouchTarget square, clipped to the avatar shape and filled
        // before the click is applied. It has no ripple, and the Button role is added for
        // accessibility.
        Box(
            modifier = Modifier
                .size(BlissEventDimension.minTouchTarget)
                .clip(BlissEventShape.avatar)
                .background(BlissEventColors.circleFill)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClose,
                )
                .semantics { role = Role.Button },
            contentAlignment = Alignment.Center,
        ) { Text("✕", style = BlissEventType.Title.card.copy(color = BlissEventColors.ink)) }
        // This check uses isNotEmpty, so a title of only spaces still takes the Text branch. Both
        // branches take weight 1f, which keeps the trailing spacer pinned to the right edge
        // whether or not a title is shown.
        if (title.isNotEmpty()) Text(
            title,
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = BlissEventType.screenTitle.copy(textAlign = TextAlign.Center),
        )
        else Spacer(Modifier.weight(1f))
        // Spacer balances the leading close button.
        Spacer(Modifier.size(BlissEventDimension.minTouchTarget))
    }
}

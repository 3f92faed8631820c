/*
 * Reusable Compose pieces for the challenge screens, all styled from the shared SattvaColors
 * palette and SattvaType text styles. Most of them are stateless layout wrappers that draw what
 * their parameters say, and several take composable slots or callbacks so the caller supplies
 * content and actions. Apart from the infinite animations behind the flame and the pulsing dot,
 * only the leave-challenge button keeps state of its own. That state is the visibility of its
 * confirmation dialog, and the actual leaving is handed to the caller through onConfirmed while
 * the caller's isLeaving flag locks the controls.
 */
package com.milerex.tracker.android.challenge.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.utils.RemoteStringHelper

/**
 * The clip comes before the background so the fill follows the rounded corners, and the border
 * reuses a shape of the same radius so the outline lines up with the clip. The caller's modifier
 * is applied first, so any size or padding passed in sits outside the clipped area.
 */
@Composable
fun GlassCard(
    modifier: Modifier = Modifier,
    radius: Int = 18,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius.dp))
            .background(SattvaColors.Glass)
            .border(1.dp, SattvaColors.GlassBorder, RoundedCornerShape(radius.dp)),
        content = content,
    )
}

/**
 * The two weighted spacers split the leftover width equally, so the label is truly centered only
 * when leading and trailing have the same width. For example, with a 40dp leading slot and an 80dp
 * trailing slot, the label ends up 20dp left of the row's center.
 */
@Composable
fun TopNav(
    centerLabel: (@Composable () -> Unit),
    leading: (@Composable () -> Unit),
    trailing: (@Composable () -> Unit),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .padding(top = 10.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Spacer(Modifier.weight(1f))
        centerLabel()
        Spacer(Modifier.weight(1f))
        trailing()
    }
}

/**
 * The card repeats GlassCard's clip, background and border at radius 18 inline. It adds its own
 * inner padding after the border so the content sits inside the outline. The days and dots values
 * are only displayed and are not checked in any way.
 */
@Composable
fun StreakCard(days: Int = 187, dots: Int = 29) {
    val flame = rememberInfiniteTransition(label = "flame")
    // The angle swings from -3 to +3 degrees over 1300 ms and back over another 1300 ms because of
    // Reverse, giving a 2600 ms cycle. Reading rot here causes this composable to recompose on
    // every animation frame.
    val rot by flame.animateFloat(
        initialValue = -3f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(1300),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "rot",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(SattvaColors.Glass)
            .border(1.dp, SattvaColors.GlassBorder, RoundedCornerShape(18.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(listOf(SattvaColors.Ember, SattvaColors.Gold))),
            contentAlignment = Alignment.Center,
        ) {
            // Only the emoji is rotated, so the gradient tile behind it stays still.
            Text("🔥", modifier = Modifier.rotate(rot), style = SattvaType.inter(20))
        }
        Spacer(Modifier.width(14.dp))
        Column {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(days.toString(), color = Color.White, style = SattvaType.lora(18, FontWeight.SemiBold))
                Spacer(Modifier.width(4.dp))
                Text("days", color = SattvaColors.TextTertiary, style = SattvaType.inter(11))
            }
            Text(
                "YOUR STREAK",
                color = SattvaColors.TextTertiary,
                style = SattvaType.inter(10).copy(letterSpacing = 1.sp),
            )
        }
        // The weighted spacer pushes the badge to the right edge, whatever the width of the streak
        // text.
        Spacer(Modifier.weight(1f))
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White.copy(alpha = 0.06f),
        ) {
            Text(
                "🌳 $dots",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color.White,
                style = SattvaType.inter(11),
            )
        }
    }
}

/**
 * Icons are looked up by each label's index, so the icon list must be at least as long as the
 * label list. If active is outside 0..4, for example -1, no tab is highlighted.
 */
@Composable
fun BottomTabs(active: Int = 0) {
    val labels = listOf("Home", "Explore", "Meditate", "Sound", "Profile")
    val icons = listOf("⌂", "▦", "✿", "♪", "◉")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(SattvaColors.DeepPurple.copy(alpha = 0.92f))
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 22.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        labels.forEachIndexed { i, label ->
            val on = i == active
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .then(if (on) Modifier.background(SattvaColors.Lavender.copy(alpha = 0.12f)) else Modifier)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(icons[i], color = if (on) SattvaColors.Lavender else SattvaColors.TextTertiary, style = SattvaType.inter(16))
                Text(label, color = if (on) SattvaColors.Lavender else SattvaColors.TextTertiary, style = SattvaType.inter(10))
            }
        }
    }
}

/**
 * When the button is disabled, its click is turned off and its elevation drops to 0. The gradient
 * stays the same, so the missing shadow is the only visual cue.
 */
@Composable
fun PrimaryCTA(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val shape = RoundedCornerShape(16.dp)
    val gradient = Brush.horizontalGradient(
        listOf(
            Color(0xFFF5C86B),
            Color(0xFFE8A84A),
        ),
    )
    // The shadow is placed before the clip with clip = false, so it draws outside the rounded
    // shape. Clickable comes after the clip, so the ripple stays inside the corners. The test tag
    // cuts the label to 30 characters before replacing spaces, and it leaves other characters
    // alone, so "Join & go!" becomes "join_&_go!".
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .shadow(
                elevation = if (enabled) 10.dp else 0.dp,
                shape = shape,
                clip = false,
                ambientColor = Color(0x50F5C86B),
                spotColor = Color(0x50F5C86B),
            )
            .clip(shape)
            .background(gradient)
            .clickable(enabled = enabled) { onClick() }
            .semantics { contentDescription = text }
            // Tag derived from the label, e.g. "Start now" -> "start_now"
            .testTag(text.take(30).replace(" ", "_").lowercase()),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = Color(0xFF2A1480),
            style = SattvaType.inter(18, FontWeight.SemiBold),
        )
    }
}

/**
 * Alpha fades from 1 to 0.3 in 900 ms and back. Because copy replaces the color's own alpha, a
 * translucent color passed in still pulses up to fully opaque.
 */
@Composable
fun PulsingDot(color: Color = SattvaColors.Gold, size: Dp = 6.dp) {
    val transition = rememberInfiniteTransition(label = "pulse")
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(900),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "pulse",
    )
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color.copy(alpha = alpha)),
    )
}

/**
 * uppercase() uses locale-invariant rules, so the label does not follow language-specific casing
 * such as Turkish dotted i.
 */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text.uppercase(),
        color = SattvaColors.TextTertiary,
        style = SattvaType.inter(10).copy(letterSpacing = 2.sp),
        modifier = modifier,
    )
}

/**
 * Apart from time, every indicator here is fixed text. The weighted spacer pushes the indicators
 * to the right edge.
 */
@Composable
fun StatusBar(time: String = "10:48") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(time, color = Color.White, style = SattvaType.inter(13, FontWeight.SemiBold))
        Spacer(Modifier.weight(1f))
        Text("●●●", color = Color.White, style = SattvaType.inter(11))
        Spacer(Modifier.width(5.dp))
        Text("⌾", color = Color.White, style = SattvaType.inter(11))
        Spacer(Modifier.width(5.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFFFBBF24))
                .padding(horizontal = 5.dp, vertical = 1.dp),
        ) {
            Text("98", color = SattvaColors.DeepPurple, style = SattvaType.inter(9, FontWeight.Bold))
        }
    }
}

/**
 * showConfirm lives in remember rather than rememberSaveable, so an open dialog is lost on a
 * configuration change. Confirming only calls onConfirmed and never clears showConfirm, so the
 * dialog stays up until the user dismisses it or this composable leaves the composition.
 */
@Composable
fun LeaveChallengeButton(
    isLeaving: Boolean = false,
    onConfirmed: () -> Unit,
) {
    var showConfirm by remember { mutableStateOf(false) }
    // The context is read once here and captured by every string lookup in the link and the dialog
    // slots.
    val context = LocalContext.current
    // The first padding sits outside the clickable area. The second padding sits inside it, which
    // enlarges the touch target around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = !isLeaving) { showConfirm = true }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While isLeaving is true, the link is dimmed to 40% alpha to match its disabled click.
        Text(
            text = RemoteStringHelper.getString(context, "str_leave_challenge_link", R.string.str_leave_challenge_link),
            color = SattvaColors.TextTertiary.copy(alpha = if (isLeaving) 0.4f else 1f),
            style = SattvaType.inter(12, FontWeight.Medium),
        )
    }

    if (showConfirm) {
        AlertDialog(
            // The dialog stays open while leaving is in progress
            onDismissRequest = {
                if (!isLeaving) {
                    // Dismissing from outside the dialog or with back is ignored while leaving is
                    // in progress. Otherwise it hides the dialog just as Stay does.
                    showConfirm = false
                }
            },
            title = {
                Text(
                    text = RemoteStringHelper.getString(context, "str_leave_challenge_confirm_title", R.string.str_leave_challenge_confirm_title),
                    color = SattvaColors.TextPrimary,
                    style = SattvaType.inter(18, FontWeight.SemiBold),
                )
            },
            text = {
                Text(
                    text = RemoteStringHelper.getString(context, "str_leave_challenge_confirm_body", R.string.str_leave_challenge_confirm_body),
                    color = SattvaColors.TextSecondary,
                    style = SattvaType.inter(13),
                )
            },
            confirmButton = {
                TextButton(onClick = { onConfirmed() }, enabled = !isLeaving) {
                    // While leaving, a small spinner appears before the label. The button is also
                    // disabled, so repeated taps cannot call onConfirmed again.
                    if (isLeaving) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = Color.White.copy(alpha = 0.75f),
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.width(6.dp))
                    }
                    Text(
                        text = RemoteStringHelper.getString(context, "str_leave", R.string.str_leave),
                        color = SattvaColors.LiveAccent,
                        style = SattvaType.inter(14, FontWeight.SemiBold),
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }, enabled = !isLeaving) {
                    // Stay only hides the dialog and never calls onConfirmed. It is disabled while
                    // leaving, like the confirm button.
                    Text(
                        text = RemoteStringHelper.getString(context, "str_stay", R.string.str_stay),
                        color = SattvaColors.Gold,
                        style = SattvaType.inter(14, FontWeight.SemiBold),
                    )
                }
            },
            containerColor = SattvaColors.MidPurple,
        )
    }
}

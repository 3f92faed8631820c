/*
 * Draws the active-challenge home screen in Compose as a fixed header, a scrolling body and a
 * bottom tab bar. ActiveChallengeScreen collects the view model's user and attendance flows, so
 * each new value recomposes the screen. The user's name feeds the greeting, and the attendance
 * list passes unchanged through ActiveCard into AttendanceRail. There it becomes 21 square cells,
 * each styled by its resolved status, with today's cell given a pulsing glow. Taps are sent back
 * as view-model calls: back, join the live session, jump to the completion screen and leave the
 * challenge.
 */
package com.milerex.tracker.android.challenge.ui.screens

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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.challenge.data.api.AttendanceDay
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.Screen
import com.milerex.tracker.android.challenge.ui.components.BottomTabs
import com.milerex.tracker.android.challenge.ui.components.LeaveChallengeButton
import com.milerex.tracker.android.challenge.ui.components.PrimaryCTA
import com.milerex.tracker.android.challenge.ui.components.PulsingDot
import com.milerex.tracker.android.challenge.ui.components.SectionLabel
import com.milerex.tracker.android.challenge.ui.components.StatusBar
import com.milerex.tracker.android.challenge.ui.components.StreakCard
import com.milerex.tracker.android.challenge.ui.components.TopNav
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

@Composable
fun ActiveChallengeScreen(vm: AppViewModel, state: String = "") {
    // collectAsState with no initial value is the StateFlow overload, so the first composition
    // reads each flow's current value instead of a placeholder.
    val user by vm.user.collectAsState()
    val attendance by vm.attendance.collectAsState()
    Column(Modifier.fillMaxSize()) {
        StatusBar("06:45")
        // Only the middle lambda passed to TopNav has content; the first and last are empty.
        TopNav(
            {},
            {
                Box(
                    Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(SattvaColors.Glass)
                        .semantics {
                            contentDescription = "Back"
                            role = Role.Button
                        }
                        .testTag("btn_back")
                        .clickable { vm.closeActivity() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "☰", color = Color.White)
                }
            },
            {}
        )
        // weight(1f) gives this column the height left over after the status bar, nav and tabs;
        // verticalScroll needs that bounded height, and it keeps BottomTabs pinned below the
        // scrolling content.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 22.dp)) {
            // A null user or null name leaves just "Good Morning"; a name N gives "Good Morning,
            // N".
            Text(text = "Good Morning" + (user?.name?.let { ", $it" } ?: ""), color = Color.White, style = SattvaType.lora(22, FontWeight.Normal))
            Text(text = "Day 4 of your journey", modifier = Modifier.padding(top = 4.dp, bottom = 20.dp), color = SattvaColors.TextTertiary, style = SattvaType.inter(12))
            StreakCard(190, 30)
            Spacer(Modifier.height(18.dp))
            // The attendance list is handed down as-is; how each day is shown is decided in
            // AttendanceRail.
            ActiveCard(onJoin = { vm.joinZoom() }, attendance = attendance)
            Spacer(Modifier.height(18.dp))
            SectionLabel("Today's Recommendation")
            Spacer(Modifier.height(10.dp))
            // Recommendation card
            Row(Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(SattvaColors.Glass)
                .border(1.dp, SattvaColors.GlassBorder, RoundedCornerShape(18.dp))
                .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier
                    .size(62.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Brush.linearGradient(listOf(SattvaColors.SacredPink, SattvaColors.Ember))),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "🪔", style = SattvaType.inter(28))
                }
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(text = "Surrender & Guidance", color = Color.White, style = SattvaType.lora(15, FontWeight.Medium))
                    Text(text = "Sacred Sound · 6 min", color = SattvaColors.TextTertiary, style = SattvaType.inter(11))
                }
                Box(Modifier.size(36.dp).clip(CircleShape).background(Color.White), contentAlignment = Alignment.Center) {
                    Text(text = "▶", color = SattvaColors.DeepPurple)
                }
            }
            Spacer(Modifier.height(16.dp))
            // Goes straight to Screen.Completion through vm.go, without changing attendance.
            PrimaryCTA("⏩ Skip to Day 21 (demo)", { vm.go(Screen.Completion) })
            LeaveChallengeButton { vm.leaveChallenge() }
            // Adds empty space at the end of the scroll so the last button does not sit flush
            // against the bottom tabs.
            Spacer(Modifier.height(80.dp))
        }
        // Placed outside the weighted column, so it never scrolls.
        BottomTabs(0)
    }
}

/**
 * Builds the live-session card; its only inputs are the join callback and the attendance list.
 * Modifier order on the outer box matters: clip first so the gradient is rounded, border after
 * background so it is drawn on top, and padding last so content is inset inside the border. The
 * attendance list goes to AttendanceRail unchanged, and tapping the gradient button calls onJoin
 * once per tap.
 */
@Composable
private fun ActiveCard(onJoin: () -> Unit, attendance: List<AttendanceDay>) {
    Box(Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(24.dp))
        .background(Brush.verticalGradient(listOf(
            SattvaColors.LiveAccent.copy(alpha = 0.18f),
            SattvaColors.Gold.copy(alpha = 0.08f),
            SattvaColors.DeepPurple.copy(alpha = 0.4f)
        )))
        .border(1.dp, SattvaColors.LiveAccent.copy(alpha = 0.35f), RoundedCornerShape(24.dp))
        .padding(20.dp)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Pill badge whose tinted background and border are both clipped to the same 20dp
                // radius so they line up.
                Box(Modifier.clip(RoundedCornerShape(20.dp)).background(SattvaColors.LiveAccent.copy(alpha = 0.22f))
                    .border(1.dp, SattvaColors.LiveAccent.copy(alpha = 0.45f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 11.dp, vertical = 5.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PulsingDot(SattvaColors.LiveSoft)
                        Spacer(Modifier.width(6.dp))
                        Text(text = "STARTS IN 15 MIN", color = SattvaColors.LiveSoft, style = SattvaType.inter(10, FontWeight.Bold).copy(letterSpacing = 1.8.sp))
                    }
                }
                // The weighted spacer takes all free width, pushing the day label to the right
                // edge.
                Spacer(Modifier.weight(1f))
                Text(text = "DAY 04 · TODAY", color = SattvaColors.Gold, style = SattvaType.inter(10, FontWeight.SemiBold).copy(letterSpacing = 1.5.sp))
            }
            Spacer(Modifier.height(14.dp))
            Row {
                Text(text = "The ", color = Color.White, style = SattvaType.lora(20, FontWeight.SemiBold))
                Text(text = "Witness Within", color = SattvaColors.Gold, style = SattvaType.lora(20, FontWeight.Medium, true))
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(SattvaColors.SacredPink, SattvaColors.Lavender))),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "B", color = Color.White, style = SattvaType.lora(10, FontWeight.SemiBold))
                }
                Spacer(Modifier.width(6.dp))
                Text(text = "With Bela Rao · 7:00 AM IST", color = SattvaColors.TextSecondary, style = SattvaType.inter(11))
            }
            Spacer(Modifier.height(16.dp))
            Box(Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(Color.Black.copy(alpha = 0.2f))
                .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
                .padding(12.dp)
            ) {
                Column {
                    // Bottom alignment lines up the 10sp label with the 11sp count text along
                    // their lower edge.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(text = "YOUR ATTENDANCE", color = SattvaColors.TextTertiary, style = SattvaType.inter(10).copy(letterSpacing = 1.5.sp))
                        Spacer(Modifier.weight(1f))
                        Text(text = "3", color = SattvaColors.Gold, style = SattvaType.inter(11, FontWeight.SemiBold))
                        Text(text = " / 21 days", color = SattvaColors.TextTertiary, style = SattvaType.inter(11))
                    }
                    Spacer(Modifier.height(10.dp))
                    // Draws the 21-cell rail between the count row and the start and end labels.
                    AttendanceRail(attendance)
                    Spacer(Modifier.height(8.dp))
                    Row {
                        Text(text = "DAY 1 · MAY 1", color = SattvaColors.TextTertiary, style = SattvaType.inter(9).copy(letterSpacing = 1.sp))
                        Spacer(Modifier.weight(1f))
                        Text(text = "DAY 21 · MAY 21", color = SattvaColors.TextTertiary, style = SattvaType.inter(9).copy(letterSpacing = 1.sp))
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            // shadow precedes clip so the glow is not cut off; clickable sits before padding, so
            // the whole padded button is the tap target and its ripple stays inside the rounded
            // shape.
            Box(modifier = Modifier
                .fillMaxWidth()
                .shadow(16.dp, RoundedCornerShape(14.dp))
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.linearGradient(listOf(Color(0xFF7C3AED), SattvaColors.Lavender)))
                .clickable { onJoin() }
                .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "▶", color = Color.White, style = SattvaType.inter(14, FontWeight.SemiBold))
                    Spacer(Modifier.width(10.dp))
                    Text(text = "Join Live on Zoom", color = Color.White, style = SattvaType.inter(14, FontWeight.SemiBold))
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.Center) {
                Text(text = "● Live in 15 minutes", color = SattvaColors.LiveSoft, style = SattvaType.inter(10, FontWeight.Medium))
                Text(text = " · Opens Zoom directly", color = SattvaColors.TextTertiary, style = SattvaType.inter(10))
            }
        }
    }
}

/**
 * Resolves each day's status from the list first, so any entry overrides the built-in default for
 * that day. Lookup uses firstOrNull, so if a day appears twice the first entry wins, and entries
 * outside 1..21 are ignored. A status other than attended, today or missed gets the faint upcoming
 * fill and no decoration. Example: a list holding only day 2 as "missed" shows day 1 gold, day 2
 * faint and dashed, day 3 gold, day 4 white with a gold border, and days 5 to 21 faint.
 */
@Composable
private fun AttendanceRail(attendance: List<AttendanceDay>) {
    // One cell per day of the 21-day challenge; days missing from the list count days 1-3 as attended and day 4 as today.
    val pulse by rememberInfiniteTransition("today").animateFloat(
        0.4f,
        0.85f,
        infiniteRepeatable(tween(1000), RepeatMode.Reverse),
        label = "pulse"
    )
    // With 3dp gaps, the 21 weighted cells share the width left after 20 gaps (60dp).
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        for (day in 1..21) {
            // A linear search per day, so building the rail scans the list up to 21 times.
            val ad = attendance.firstOrNull { it.day == day }
            val status = ad?.status ?: when {
                day <= 3 -> "attended"
                day == 4 -> "today"
                else -> "upcoming"
            }
            // Every branch returns a Brush so one background(fill) call covers all statuses; solid
            // colors are two-stop gradients of the same color.
            val fill = when (status) {
                "attended" -> Brush.linearGradient(listOf(SattvaColors.Ember, SattvaColors.Gold))
                "today" -> Brush.linearGradient(listOf(Color.White, Color.White))
                "missed" -> Brush.linearGradient(listOf(Color.White.copy(alpha = 0.03f), Color.White.copy(alpha = 0.03f)))
                else -> Brush.linearGradient(listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.06f)))
            }
            // Only "today" and "missed" get extra drawing; every other status gets an empty
            // Modifier.
            val decoration = when (status) {
                "today" -> Modifier
                    .border(2.dp, SattvaColors.Gold, RoundedCornerShape(3.dp))
                "missed" -> Modifier.drawBehind {
                    // Dashed outline for a missed day
                    val dash = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 3.dp.toPx()), 0f)
                    // This drawBehind comes after clip, so the stroke, which is centered on the
                    // cell's edge, shows only its inner half inside the rounded bounds.
                    drawRoundRect(
                        color = Color.White.copy(alpha = 0.1f),
                        size = size,
                        cornerRadius = CornerRadius(3.dp.toPx()),
                        style = Stroke(width = 1.dp.toPx(), pathEffect = dash)
                    )
                }
                else -> Modifier
            }
            // weight(1f) sets each cell's width and aspectRatio(1f) makes its height equal; on a
            // 300dp-wide rail each cell is about (300 − 60) / 21 ≈ 11.4dp square.
            Box(Modifier
                .weight(1f)
                .aspectRatio(1f)
                // Today's glow comes before clip so it is drawn outside the cell rather than cut off.
                .then(if (status == "today") Modifier.shadow(14.dp, spotColor = SattvaColors.Gold.copy(alpha = pulse)) else Modifier)
                .clip(RoundedCornerShape(3.dp))
                .background(fill)
                .then(decoration))
        }
    }
}

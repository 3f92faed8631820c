package com.milerex.tracker.android.challenge.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse
import com.milerex.tracker.android.challenge.ui.components.GlassCard
import com.milerex.tracker.android.challenge.ui.components.PrimaryCTA
import com.milerex.tracker.android.challenge.ui.components.TopNav
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

/**
 * Result of a session check-out: the labels and title from [data], a back arrow ([onBack]) and
 * the primary button ([onClose]). Labels missing from the reply are left out.
 */
@Composable
fun SessionCompleteScreen(
    data: AttendanceCheckOutResponse,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize()) {
        TopNav(
            centerLabel = { Text(data.headerLabel.orEmpty(), color = SattvaColors.TextSecondary, style = SattvaType.inter(13)) },
            leading = {
                Text("←", color = SattvaColors.TextPrimary, style = SattvaType.inter(20), modifier = Modifier.clickable(onClick = onBack))
            },
            trailing = { Spacer(Modifier.width(20.dp)) }
        )
        Column(modifier = Modifier.weight(1f).padding(horizontal = 22.dp)) {
            data.dayLabel?.let { Text(it, color = SattvaColors.Gold, style = SattvaType.inter(12, FontWeight.SemiBold)) }
            Spacer(Modifier.height(8.dp))
            Text(data.titlePlain.orEmpty(), color = SattvaColors.TextPrimary, style = SattvaType.lora(28))
            data.titleAccent?.let { Text(it, color = SattvaColors.Gold, style = SattvaType.lora(28, italic = true)) }
            data.subtitle?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = SattvaColors.TextTertiary, style = SattvaType.inter(14))
            }
            data.tomorrow?.let {
                Spacer(Modifier.height(20.dp))
                GlassCard(modifier = Modifier.fillMaxWidth()) {
                    Text(data.secondaryButton.orEmpty(), color = SattvaColors.TextSecondary, style = SattvaType.inter(13), modifier = Modifier.padding(16.dp))
                }
            }
        }
        Box(modifier = Modifier.padding(22.dp)) {
            PrimaryCTA(text = data.primaryButton ?: "Done", onClick = onClose)
        }
    }
}

/** Placeholder blocks shown while the check-out result loads. */
@Composable
fun SessionCompleteShimmer() {
    val ph = SattvaColors.Glass
    Column(modifier = Modifier.fillMaxSize().padding(22.dp)) {
        Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(9.dp)).background(ph))
        Spacer(Modifier.height(30.dp))
        Box(modifier = Modifier.height(14.dp).width(120.dp).clip(RoundedCornerShape(4.dp)).background(ph))
        Spacer(Modifier.height(12.dp))
        Box(modifier = Modifier.height(30.dp).fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(ph))
        Spacer(Modifier.height(12.dp))
        Box(modifier = Modifier.height(14.dp).width(220.dp).clip(RoundedCornerShape(4.dp)).background(ph))
    }
}

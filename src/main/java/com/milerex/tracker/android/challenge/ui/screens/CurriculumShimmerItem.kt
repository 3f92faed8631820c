/*
 * Draws a loading placeholder built only from clipped Box shapes and spacers. All of them are
 * filled with the one color ph, so a single value sets the look of the whole placeholder. It
 * stacks a header row, one large block, three text bars and a bordered card of five session rows.
 * It uses the same 22dp horizontal padding as the header and week items.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp

// Placeholder blocks drawn in the placeholder color
private class CurriculumShimmerItem(
    private val ph: Color
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // SpaceBetween pushes the two 36dp squares to the row's edges and keeps the 106dp bar
        // between them, all centered in the 56dp height.
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 22.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(9.dp)).background(ph))
            Box(modifier = Modifier.height(13.dp).width(106.dp).clip(RoundedCornerShape(4.dp)).background(ph))
            Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(9.dp)).background(ph))
        }
        Spacer(Modifier.height(10.dp))
        // This single block, 130dp tall with 18dp corners, is the tallest placeholder shape.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp).height(130.dp).clip(RoundedCornerShape(18.dp)).background(ph))
        Spacer(Modifier.height(29.dp))
        // Three fixed-width bars of 190, 260 and 150dp sit 8dp and then 15dp apart. The trailing
        // 6dp spacer lies inside the column, just above the card.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp)) {
            Box(modifier = Modifier.height(14.dp).width(190.dp).clip(RoundedCornerShape(4.dp)).background(ph))
            Spacer(Modifier.height(8.dp))
            Box(modifier = Modifier.height(14.dp).width(260.dp).clip(RoundedCornerShape(4.dp)).background(ph))
            Spacer(Modifier.height(15.dp))
            Box(modifier = Modifier.height(15.dp).width(150.dp).clip(RoundedCornerShape(4.dp)).background(ph))
            Spacer(Modifier.height(6.dp))
        }
        // Card with five placeholder session rows
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(ph.copy(alpha = ph.alpha * 0.5f))
                .border(1.dp, ph, RoundedCornerShape(14.dp))
        ) {
            // The enclosing card fills with ph at half of ph's own alpha (0.4 becomes 0.2, for
            // example), while its 1dp border uses full ph. The outline therefore stays stronger
            // than the fill.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each 64dp row holds a 36dp circle, then a column weighted to take the width the
                // fixed pieces leave, with bars at 60% and 38% of that column, then a 38dp bar.
                repeat(5) { index ->
                    Row(modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(ph))
                        Spacer(Modifier.width(12.dp))
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Box(modifier = Modifier.height(14.dp).fillMaxWidth(0.6f).clip(RoundedCornerShape(4.dp)).background(ph))
                            Box(modifier = Modifier.height(11.dp).fillMaxWidth(0.38f).clip(RoundedCornerShape(4.dp)).background(ph))
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(modifier = Modifier.height(13.dp).width(38.dp).clip(RoundedCornerShape(4.dp)).background(ph))
                    }
                    // With index 0 to 4, index < 4 draws four dividers, so lines fall only between
                    // rows and none follows the last.
                    if (index < 4) HorizontalDivider(thickness = 1.dp, color = DividerColor)
                }
            }
        }
    }
}

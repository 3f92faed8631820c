/*
 * Draws the top of a curriculum list from one CurriculumUi: spacing, a HeroCard built from the
 * curriculum, then the section title and hint as text lines, and closing spacing. Because the
 * drawing sits in an invoke operator, an instance is called like a function to emit this block in
 * order.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.milerex.tracker.android.challenge.data.CurriculumUi

private class CurriculumContentHeaderItem(
    private val curriculum: CurriculumUi
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(10.dp))
        HeroCard(curriculum)
        Spacer(Modifier.height(26.dp))
        // The title is uppercased and held to one line. Its lineHeight equals its 13sp font size,
        // so the line adds no extra leading and the 10dp spacer alone sets the gap to the hint.
        Text(
            text = curriculum.sectionTitle.uppercase(),
            modifier = Modifier.padding(horizontal = 22.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            lineHeight = 13.sp,
            maxLines = 1
        )
        Spacer(Modifier.height(10.dp))
        // The hint is also capped at one line, so a long hint is cut off instead of wrapping.
        Text(
            text = curriculum.sectionHint,
            modifier = Modifier.padding(horizontal = 22.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
            lineHeight = 15.sp,
            maxLines = 1
        )
        Spacer(Modifier.height(14.dp))
    }
}

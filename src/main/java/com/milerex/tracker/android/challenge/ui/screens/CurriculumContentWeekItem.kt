/*
 * Draws one week of a curriculum: the week title, uppercased in Yellow, then SessionListCard with
 * fixed spacing between and after. The week, the selected day, today's date and the toggle
 * callback are passed to SessionListCard unchanged.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.milerex.tracker.android.challenge.data.WeekUi
import java.time.LocalDate

private class CurriculumContentWeekItem(
    private val week: WeekUi,
    private val selectedDay: Int?,
    private val today: LocalDate?,
    private val onToggleDay: (Int) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Text(
            text = week.title.uppercase(),
            modifier = Modifier.padding(horizontal = 22.dp),
            color = Yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.8.sp,
            lineHeight = 14.sp,
            maxLines = 1
        )
        Spacer(Modifier.height(10.dp))
        // today is nullable in the constructor but must be non-null when invoke runs, because the
        // !! in this call throws a NullPointerException on null. selectedDay may stay null and is
        // forwarded as is.
        SessionListCard(
            week,
            selectedDay,
            today!!,
            onToggleDay
        )
        Spacer(Modifier.height(24.dp))
    }
}

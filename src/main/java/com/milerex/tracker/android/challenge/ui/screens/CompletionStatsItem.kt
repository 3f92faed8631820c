/*
 * Lays out the completion stats as one full-width row in which every shown box gets weight 1f, so
 * the boxes split the width equally. TREES entries with no positive value are left out, and an
 * empty or null stats list shows two placeholder boxes instead. A 16dp gap follows the row.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse

internal class CompletionStatsItem(
    private val data: ChallengeCompletionResponse
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val s = data.stats
                if (!s.isNullOrEmpty()) {
                    s.forEach { stat ->
                        // Hide TREES with value 0
                        val statValue = stat.value?.toIntOrNull() ?: 0
                        if (stat.label?.uppercase() == "TREES" && statValue <= 0)
                            return@forEach
                        // For example, icon "*" and value "12" give "* 12"; a null value shows
                        // "--".
                        val displayText = buildString {
                            if (!stat.icon.isNullOrBlank()) append("${stat.icon} ")
                            append(stat.value ?: "--")
                        }
                        StatBox(displayText, stat.label ?: "", Modifier.weight(1f))
                    }
                } else {
                    // These placeholders appear only when stats is null or empty, not when every
                    // entry was skipped above.
                    StatBox("--", "ATTENDED", Modifier.weight(1f))
                    StatBox("--", "PRACTICED", Modifier.weight(1f))
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

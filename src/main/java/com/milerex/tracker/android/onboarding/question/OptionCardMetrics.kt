/*
 * Holds a card's total height and the height set aside for its text.
 */
package com.milerex.tracker.android.onboarding.question

import androidx.compose.ui.unit.Dp

internal data class OptionCardMetrics(
    val cardHeight: Dp,
    val textAreaHeight: Dp
)

/*
 * Holds one reusable composable lambda, the back arrow for the in-person screen. It is built once
 * as an object property instead of being created inside a composable.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

/**
 * The arrow is a text glyph, so its size comes from the card title style.
 */
object ComposableSingletonsInPersonScreen {

    // Left-arrow glyph in the card title style, tinted ink.
    internal val backArrow: @Composable () -> Unit = {
        Text(
            text = "←",
            style = BlissEventType.Title.card.copy(color = BlissEventColors.ink)
        )
    }
}

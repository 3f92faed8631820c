/*
 * Holds two composable lambdas for the where-from sheet's badges, both drawn in white. Each is
 * declared with a y.q_2 receiver, so it can only be invoked from within that receiver's scope.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType

/**
 * The pin's contentDescription is null, so accessibility services skip it. The checkmark is a text
 * glyph, so its size comes from the checkmark text style rather than a size modifier.
 */
object ComposableSingletonsWhereFromSheet {

    // ── Location pin badge (26dp) ────────────────────────────────────────────
    internal val locationPinBadge: @Composable y.q_2.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_bliss_event_location_pin),
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            tint = Color.White
        )
    }

    // ── Checkmark badge ──────────────────────────────────────────────────────
    internal val checkmarkBadge: @Composable y.q_2.() -> Unit = {
        Text(
            text = "✓",
            style = BlissEventType.Title.checkmark.copy(color = Color.White)
        )
    }
}

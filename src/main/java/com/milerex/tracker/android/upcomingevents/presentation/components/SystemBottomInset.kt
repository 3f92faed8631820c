package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Returns dp as a Float, e.g. 132px at density 2.75 gives 48.
 */
@Composable
fun systemBottomInset(): Float {
    val view = LocalView.current
    val density = LocalDensity.current
    // Both values are in pixels: getBottom and getInsets return px, not dp.
    val cutoutBp = WindowInsets.systemGestures.getBottom(density)
    // Falls back to 0 when no root insets are available.
    val navBarBp = ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0

    // Use max: on 3-button nav, system_bars covers gesture area too, double-counting.
    // On gesture nav, only system_gestures exceeds it. Taking max gives the real value.
    return with(density) { maxOf(cutoutBp, navBarBp).toDp() }.value
}

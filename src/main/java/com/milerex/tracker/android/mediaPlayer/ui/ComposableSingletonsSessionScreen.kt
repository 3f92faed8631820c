package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Holds two composable lambdas, each created once with the object and reused wherever referenced.
 */
internal object ComposableSingletonsSessionScreenKt {
  /**
   * Calls PreviewSlot with 64 dp and a row of numbers.
   */
  val lambda1: @Composable () -> Unit = {
    PreviewSlot(
        64.dp,
        "5   10   15   30   45   60",
    )
  }

  /**
   * Calls PreviewSlot with 110 dp and a text label.
   */
  val lambda2: @Composable () -> Unit = {
    PreviewSlot(
        110.dp,
        "background music list",
    )
  }
}

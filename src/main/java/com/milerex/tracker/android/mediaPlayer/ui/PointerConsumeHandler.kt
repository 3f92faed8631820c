/*
 * Supplies one shared handler that runs PointerConsumeLoop inside a pointer scope, which blocks
 * input from reaching anything below.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal val pointerConsumeHandler: PointerInputEventHandler =
    PointerInputEventHandler { awaitPointerEventScope { with(PointerConsumeLoop()) { consumeAll() } } }

/*
 * Returned from a Compose DisposableEffect: when the effect is disposed, the swallowing back
 * callback is removed from its dispatcher.
 */
package com.milerex.tracker.android.upcomingevents.navigation

import androidx.compose.runtime.DisposableEffectResult

internal class SwallowBackDisposable(
    private val swallowBackCallback: SwallowBackCallback,
) : DisposableEffectResult {
    override fun dispose() {
        swallowBackCallback.remove()
    }
}

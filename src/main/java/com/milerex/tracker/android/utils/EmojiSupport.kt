package com.milerex.tracker.android.utils

import android.content.Context

/**
 * Calls do nothing, and the context is neither read nor kept.
 */
object EmojiSupport {
    fun ensureInitialized(context: Context) {
        // No initialization is performed.
    }
}

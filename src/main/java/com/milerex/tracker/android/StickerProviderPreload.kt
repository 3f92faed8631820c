/*
 * Referencing the companion forces StickerContentProvider's class initialization now, and
 * runCatching swallows any failure.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.stickers.WhatsAppBasedCode.StickerContentProvider

object StickerProviderPreload {
    fun run() {
        runCatching { StickerContentProvider.Companion }
    }
}

package com.milerex.tracker.android.stickers.manipulation

import android.content.Context
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.StickerPack

/** The sticker packs made on this device, kept in memory and saved by DataArchiver. */
object StickerBook {
    val allStickerPacks = ArrayList<StickerPack>()

    /** Loads the saved packs once, on the first call. */
    fun init(context: Context) {
        synchronized(allStickerPacks) {
            if (allStickerPacks.isEmpty()) {
                allStickerPacks.addAll(DataArchiver.readStickerBookJSON(context))
            }
        }
    }

    /** Adds the pack, replacing one with the same identifier. */
    fun addStickerPackExisting(sp: StickerPack) {
        synchronized(allStickerPacks) {
            allStickerPacks.removeAll { it.identifier == sp.identifier }
            allStickerPacks.add(sp)
        }
    }

    fun getStickerPackById(id: String?): StickerPack? =
        synchronized(allStickerPacks) { allStickerPacks.firstOrNull { it.identifier == id } }

    fun deleteStickerPackById(id: String?) {
        synchronized(allStickerPacks) { allStickerPacks.removeAll { it.identifier == id } }
    }
}

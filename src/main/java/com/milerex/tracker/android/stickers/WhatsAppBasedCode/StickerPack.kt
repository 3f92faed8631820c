package com.milerex.tracker.android.stickers.WhatsAppBasedCode

import android.content.Context
import android.net.Uri
import com.milerex.tracker.android.stickers.Sticker

/**
 * A sticker pack offered to WhatsApp through StickerContentProvider. The tray image and the
 * stickers are local files, served by file name.
 */
class StickerPack(
    val identifier: String,
    val name: String,
    val publisher: String,
    val trayImageUri: Uri,
    val publisherEmail: String,
    val publisherWebsite: String,
    val privacyPolicyWebsite: String,
    val licenseAgreementWebsite: String,
    private var iosLink: String,
    private var playStoreLink: String,
    context: Context,
) {
    val trayImageFile: String = trayImageUri.lastPathSegment ?: "trayimage"

    var stickers: MutableList<Sticker?>? = ArrayList()

    val iosAppStoreLink: String get() = iosLink

    val androidPlayStoreLink: String get() = playStoreLink

    fun setAndroidPlayStoreLink(link: String) {
        playStoreLink = link
    }

    fun setIosAppStoreLink(link: String) {
        iosLink = link
    }

    /** Adds the file at [uri] as a sticker; its file name is the name WhatsApp asks for. */
    fun addSticker(uri: Uri, context: Context) {
        val sticker = Sticker(uri.lastPathSegment, listOf(""))
        sticker.uri = uri
        stickers?.add(sticker)
    }
}

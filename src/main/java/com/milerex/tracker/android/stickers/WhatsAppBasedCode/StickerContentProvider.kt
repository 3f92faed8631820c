package com.milerex.tracker.android.stickers.WhatsAppBasedCode

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.milerex.tracker.android.BuildConfig
import com.milerex.tracker.android.stickers.manipulation.StickerBook
import java.io.File

/**
 * Serves the packs of StickerBook to WhatsApp: pack metadata, the sticker list of a pack and
 * the image files. Read only.
 */
class StickerContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { StickerBook.init(it) }
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? = when (MATCHER.match(uri)) {
        METADATA_CODE -> packCursor(StickerBook.allStickerPacks.toList())
        METADATA_CODE_FOR_SINGLE_PACK -> packCursor(listOfNotNull(StickerBook.getStickerPackById(uri.lastPathSegment)))
        STICKERS_CODE -> stickerCursor(StickerBook.getStickerPackById(uri.lastPathSegment))
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) return null
        val segments = uri.pathSegments
        val pack = StickerBook.getStickerPackById(segments[segments.size - 2]) ?: return null
        val fileName = segments.last()
        val fileUri = if (fileName == pack.trayImageFile) pack.trayImageUri
        else pack.stickers?.firstOrNull { it?.imageFileName == fileName }?.uri ?: return null
        val path = fileUri.path ?: return null
        val pfd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        return AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun getType(uri: Uri): String? = when (MATCHER.match(uri)) {
        METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
        METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
        STICKERS_ASSET_CODE -> if (uri.lastPathSegment?.endsWith(".png") == true) "image/png" else "image/webp"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("Not supported")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Not supported")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Not supported")

    private fun packCursor(packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY, STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY, ANDROID_APP_DOWNLOAD_LINK_IN_QUERY, IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE, LICENSE_AGREENMENT_WEBSITE
            )
        )
        for (sp in packs) {
            cursor.addRow(
                arrayOf<Any>(
                    sp.identifier, sp.name, sp.publisher, sp.trayImageFile, sp.androidPlayStoreLink, sp.iosAppStoreLink,
                    sp.publisherEmail, sp.publisherWebsite, sp.privacyPolicyWebsite, sp.licenseAgreementWebsite
                )
            )
        }
        return cursor
    }

    private fun stickerCursor(pack: StickerPack?): Cursor {
        val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
        pack?.stickers?.forEach { s -> if (s != null) cursor.addRow(arrayOf<Any?>(s.imageFileName, "")) }
        return cursor
    }

    companion object {
        val AUTHORITY: String = BuildConfig.CONTENT_PROVIDER_AUTHORITY

        const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        const val STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link"
        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREENMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"

        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"

        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4

        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, METADATA, METADATA_CODE)
            addURI(AUTHORITY, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
            addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
        }
    }
}

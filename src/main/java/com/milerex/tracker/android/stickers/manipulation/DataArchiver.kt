package com.milerex.tracker.android.stickers.manipulation

import android.content.Context
import android.net.Uri
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.StickerPack
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** Saves the sticker book as JSON in the app's files dir and reads it back. */
object DataArchiver {
    private const val FILE_NAME = "sticker_book.json"

    fun writeStickerBookJSON(packs: List<StickerPack>, context: Context) {
        val array = JSONArray()
        for (sp in packs.toList()) {
            val stickers = JSONArray()
            sp.stickers?.forEach { s -> s?.uri?.let { stickers.put(it.toString()) } }
            array.put(
                JSONObject()
                    .put("identifier", sp.identifier)
                    .put("name", sp.name)
                    .put("publisher", sp.publisher)
                    .put("trayImageUri", sp.trayImageUri.toString())
                    .put("iosAppStoreLink", sp.iosAppStoreLink)
                    .put("androidPlayStoreLink", sp.androidPlayStoreLink)
                    .put("stickers", stickers)
            )
        }
        File(context.filesDir, FILE_NAME).writeText(array.toString())
    }

    fun readStickerBookJSON(context: Context): List<StickerPack> {
        val file = File(context.filesDir, FILE_NAME)
        if (!file.exists()) return emptyList()
        return try {
            val array = JSONArray(file.readText())
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                val sp = StickerPack(
                    o.getString("identifier"), o.optString("name"), o.optString("publisher"),
                    Uri.parse(o.optString("trayImageUri")), "", "", "", "",
                    o.optString("iosAppStoreLink"), o.optString("androidPlayStoreLink"), context
                )
                val stickers = o.optJSONArray("stickers") ?: JSONArray()
                for (j in 0 until stickers.length()) sp.addSticker(Uri.parse(stickers.getString(j)), context)
                sp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}

/*
 * Shows music entries, each a map of strings, as rows with a name and a Picasso-loaded icon.
 * Tapping an icon stores that entry's background image in a shared companion field, then sends a
 * local "update_background" broadcast. Any receiver is expected to read the field after the
 * broadcast arrives, so the field is set first.
 */
package com.milerex.tracker.android.session.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.squareup.picasso.Picasso

class SessionMusicListAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context
) : RecyclerView.Adapter<MusicViewHolder>() {
    companion object {
        /**
         * Shared by every adapter instance. It stays empty until an icon is tapped, and is reset
         * to empty when the tapped entry has no BackgroundImage.
         */
        var BACKGROUND_COVER: String = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sub_list_music, parent, false)
        return MusicViewHolder(view)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // Any failure while binding is only printed, leaving the row partly bound.
        try {
            val item = items[position]
            holder.txtMusicName?.text = item["Name"]
            holder.imgMusicIcon.setOnClickListener {
                DebugLog.print(":// itemclick called")
                BACKGROUND_COVER = item["BackgroundImage"] ?: ""
                // Notify listeners that the background image should change
                LocalBroadcastManager.getInstance(App.APP_CONTEXT).sendBroadcast(Intent("update_background"))
            }
            Picasso.get().load(item["MusicIcon"]).fit().centerInside().into(holder.imgMusicIcon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

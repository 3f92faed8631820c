/*
 * Shows dashboard shortcuts as cards from a list of string maps, with a row whose Type is
 * "ADD_SHORTCUT" turned into an add-shortcut card. Content cards show their name and an image
 * loaded with Coil, and a tap opens either the playlist screen or the song screen by Type. All
 * screens are started through App.APP_CONTEXT with FLAG_ACTIVITY_NEW_TASK, as Android needs when
 * the context is not an Activity.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.L

import java.util.ArrayList
import java.util.HashMap

class ShortCutRecyclerAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val onItemClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<MyHolder>() {

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = items[position]

        // ── ADD_SHORTCUT card ──
        if (item["Type"] == "ADD_SHORTCUT") {
            // Both layers are reset on each bind because holders are recycled and may have shown
            // the other card kind before.
            holder.lay_add_short_cut.visibility = View.VISIBLE
            holder.cvShortcutRow.visibility = View.GONE
            // Unlike RecentlyPlayedAdapter, the label here comes straight from the string
            // resource.
            holder.txtShortCutName?.text = context.getString(R.string.add_shortcut)
            holder.lay_add_short_cut.setOnClickListener { view -> addShortcutAction(view) }
            return
        }

        // ── normal shortcut item ──
        holder.lay_add_short_cut.visibility = View.GONE
        holder.cvShortcutRow.visibility = View.VISIBLE

        L.print(":// no shortcut tittle " + item["Name"])
        holder.txtShortCutName?.text = item["Name"]

        // Image errors are printed and swallowed so the click listener below is still set.
        try {
            val shortCutImage = item["Image"]
            // A missing or empty "Image" shows the placeholder in place of any earlier image.
            if (!shortCutImage.isNullOrEmpty()) {
                // The placeholder shows while loading and stays if the load fails.
                holder.imgShortCutImage.load(item["Image"]) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            } else {
                holder.imgShortCutImage.load(R.drawable.image_placeholder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Replaced on each bind, capturing this position's map so a recycled card opens its
        // current item.
        holder.cvShortcutRow.setOnClickListener { view ->
            shortcutRowAction(item, view)
        }
    }


    companion object {

        /**
         * Only "PLAYLISTS", in any case, opens the playlist screen with id, title and image; every
         * other Type, and a missing one, opens the song screen with the Id as "MusicId".
         */
        private fun shortcutRowAction(hash: HashMap<String, String>, view: View) {
            // toString() makes a missing Type "null", which takes the else branch.
            if (hash["Type"].toString().equals("PLAYLISTS", ignoreCase = true)) {
                val intent = Intent(App.APP_CONTEXT, PlaylistDetailActivity::class.java)
                intent.putExtra("PlaylistId", hash["Id"].toString())
                intent.putExtra("Name", hash["Title"].toString())
                intent.putExtra("navigate_to", "show_home")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("MusicImage", hash["Image"].toString())
                App.APP_CONTEXT.startActivity(intent)
            } else {
                val intent = Intent(App.APP_CONTEXT, SongDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("MusicId", hash["Id"])
                intent.putExtra("ISFROM_MEDITATE", true)
                App.APP_CONTEXT.startActivity(intent)
            }
        }

        private fun addShortcutAction(view: View) {
            val intent = Intent(App.APP_CONTEXT, AddSongsShortCut::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.APP_CONTEXT.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_shortcut_row_item, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int = items.size
}

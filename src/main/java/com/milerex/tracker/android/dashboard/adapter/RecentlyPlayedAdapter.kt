/*
 * Shows recently played content as shortcut cards in a RecyclerView, each item a string map read
 * by keys such as "Type", "Name", "Title", "Image" and "Id". onCreateViewHolder inflates one row
 * layout for every position, and onBindViewHolder either turns it into the add-shortcut card or
 * fills it as a content card. Taps go to companion helpers: the add card opens AddSongsShortCut,
 * and a content card is routed by its "Type" to a detail screen, a web link or the song screen.
 * After routing a content card, the helper logs one shared analytics event.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.util.ArrayList
import java.util.HashMap

/**
 * The list is kept by reference, not copied, so changes to it show only after the owner notifies
 * the adapter; context inflates rows and launches several of the detail screens.
 */
class RecentlyPlayedAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context
) : RecyclerView.Adapter<RecentlyPlayedAdapter.MyHolder>() {

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = items[position]

        // ── ADD_SHORTCUT card ──
        if (item["Type"] == "ADD_SHORTCUT") {
            // Both layers are set on each bind because holders are recycled: a holder that last
            // showed a content card must hide it here, and the reverse happens below.
            holder.lay_add_short_cut.visibility = View.VISIBLE
            holder.llShortcutLayer.visibility = View.GONE
            // The label comes from RemoteStringHelper keyed by "add_shortcut", with the bundled
            // string resource passed as well.
            holder.txtShortCutName?.text =
                RemoteStringHelper.getString(context, "add_shortcut", R.string.add_shortcut)
            holder.lay_add_short_cut.setOnClickListener { view ->
                addShortcutAction(view)
            }
            return
        }

        // ── normal shortcut item ──
        holder.lay_add_short_cut.visibility = View.GONE
        holder.llShortcutLayer.visibility = View.VISIBLE

        L.print(":// recently shortcut tittle " + item["Name"])

        // A missing key yields null and clears the text; the safe calls skip any view the layout
        // does not have.
        holder.txtShortCutName?.text = item["Name"]
        holder.txtContentType?.text = item["DurationText"]
        holder.txtShortCutTitle?.text = item["Title"]

        // Any exception from the image load is printed and swallowed, so the click listener below
        // is still attached.
        try {
                val imageView = holder.imgShortCutImage
                 // Passes the "Image" value and 30 to the image helper; a missing "Image" is
                 // handed on as null.
                 imageView.loadWithCornersNoCache(
                    item["Image"],
                    30
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A new listener replaces the one from the holder's previous bind, and it captures this
        // position's map so a recycled row never opens a stale item.
        holder.llShortcutLayer.setOnClickListener { view ->
            recentItemAction(item, this, view)
        }
    }

    /**
     * The helpers are static, so recentItemAction takes the adapter as a parameter to reach its
     * context.
     */
    companion object {

        private fun addShortcutAction(view: View) {
            val intent = Intent(App.APP_CONTEXT, AddSongsShortCut::class.java)
            // Added because the launch goes through App.APP_CONTEXT, and Android requires this
            // flag when starting an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.APP_CONTEXT.startActivity(intent)
        }

        /**
         * The when picks the first matching Type, compared case-insensitively: "breathwork" goes
         * to BreathWorkActivity, while "Song" or a missing Type falls to the else branch. Each
         * target reads the Id under its own extra key.
         */
        private fun recentItemAction(hash: HashMap<String, String>, adapter: RecentlyPlayedAdapter, view: View) {
            when {
                // toString() turns a missing Type into "null", which matches no branch here.
                hash["Type"].toString().equals("PLAYLISTS", ignoreCase = true) -> {
                    val intent = Intent(App.APP_CONTEXT, PlaylistDetailActivity::class.java)
                    intent.putExtra("PlaylistId", hash["Id"].toString())
                    intent.putExtra("Name", hash["Title"].toString())
                    intent.putExtra("navigate_to", "show_home")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("MusicImage", hash["Image"].toString())
                    App.APP_CONTEXT.startActivity(intent)
                }
                hash["Type"].equals("Breathwork", ignoreCase = true) -> {
                    val intent = Intent(adapter.context, BreathWorkActivity::class.java)
                    intent.putExtra("Id", hash["Id"])
                    adapter.context.startActivity(intent)
                }
                hash["Type"].equals("BreathworkVideo", ignoreCase = true) -> {
                    val intent = Intent(adapter.context, HeartBreathActivity::class.java)
                    intent.putExtra("Id", hash["Id"])
                    adapter.context.startActivity(intent)
                }
                // Mudras, Wisdom and Web record their own event first, so those taps log two
                // events in all.
                hash["Type"].equals("Mudras", ignoreCase = true) -> {
                    cioEvent("dashboard_todaysuggest_mudra", false)
                    val intent = Intent(adapter.context, MudrasDetailActivity::class.java)
                    intent.putExtra("MusicId", hash["Id"])
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.context.startActivity(intent)
                }
                hash["Type"].equals("Wisdom", ignoreCase = true) -> {
                    cioEvent("dashboard_todaysuggest_wisdom", false)
                    val intent = Intent(adapter.context, NewWisdomDetailActivity::class.java)
                    intent.putExtra("song_id", hash["Id"])
                    adapter.context.startActivity(intent)
                }
                hash["Type"].equals("Web", ignoreCase = true) -> {
                    cioEvent("dashboard_todaysuggest_web", false)
                    val linkUrl = hash["LinkUrl"]
                    // A missing or blank link opens nothing, yet the shared event below is still
                    // logged; ActivityNotFoundException, thrown when no app handles the URI, is
                    // printed and ignored.
                    if (!linkUrl.isNullOrBlank()) {
                        try {
                            adapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    val intent = Intent(App.APP_CONTEXT, SongDetailsActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("MusicId", hash["Id"])
                    intent.putExtra("ISFROM_MEDITATE", true)
                    App.APP_CONTEXT.startActivity(intent)
                }
            }
            // Runs after whichever branch ran, once for every tap on a content card.
            cioEvent("dashboard_recently_played_musicdetail", false)
        }
    }

    // ────────────────────────────────────────────────────────────
    // ViewHolder
    // ────────────────────────────────────────────────────────────
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder so binding reuses the views; lay_add_short_cut and
         * llShortcutLayer are the two alternating layers of layout_shortcut_row_item.
         */
        val imgShortCutImage = view.findViewById<ImageView>(R.id.imgShortCutImage)
        val txtShortCutName = view.findViewById<TextView>(R.id.txtShortCutName)
        val txtShortCutTitle = view.findViewById<TextView>(R.id.title)
        val txtContentType = view.findViewById<TextView>(R.id.txtContentType)
        val llShortcutLayer = view.findViewById<LinearLayout>(R.id.llShortcutLayer)
        val lay_add_short_cut = view.findViewById<RelativeLayout>(R.id.layAddShortCut)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_shortcut_row_item, parent, false)
        return MyHolder(view)
    }

    /**
     * Reads the live list size on each call.
     */
    override fun getItemCount(): Int = items.size
}

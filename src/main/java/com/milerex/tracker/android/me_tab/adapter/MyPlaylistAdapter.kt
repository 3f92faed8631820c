/*
 * Shows up to six playlists from a list of string maps, each row filled from the Name, DurationTxt
 * and Image keys. Tapping a row opens the playlist detail screen for subscribers and the
 * subscription screen for everyone else; each row's click listener captures that row's own map.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs

class MyPlaylistAdapter(private val items:ArrayList<HashMap<String,String>>, private val context: Context, private val callback: ICallBack):
    RecyclerView.Adapter<PlaylistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):PlaylistViewHolder {
        return PlaylistViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_myplaylist_row_item,parent, false))
    }
    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        // Any failure while binding, such as a bad position, is printed and swallowed, so the row
        // may stay partly filled rather than crash the list.
        try {
            val model = items[position]
            holder.txtPlaylistTitle?.text = model["Name"]
            holder.txtDuration?.text = model["DurationTxt"]
            holder.llPlaylistRow.setOnClickListener { onItemClick(model,it) }
            holder.imgPlaylistIcon.load(model["Image"])
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun onItemClick(model:HashMap<String,String>,view:View){
        L.print(":// itemclick called")
        try{
            // purchaseFlag alone decides the route; a map with no Id key still opens the detail
            // screen, with a null PlaylistId extra.
            if (prefs.purchaseFlag)
            {
                val intent = Intent(context, PlaylistDetailActivity::class.java)
                intent.putExtra("navigate_to", "show_home")
                intent.putExtra("PlaylistId", model["Id"])
                context.startActivity(intent)
            }
            else
            {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun getItemCount():Int {
        // Caps the row count at six: ten items show six rows, three items show three.
        if (items.size>6){
            return 6
        }
        return items.size
    }
}

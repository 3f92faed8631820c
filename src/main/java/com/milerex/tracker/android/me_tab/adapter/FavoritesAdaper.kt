/*
 * Shows up to six favourite songs from a list of string maps, binding each map's Name, DurationTxt
 * and Image to a row. Tapping a row opens SongDetailsActivity for that song's MusicId. A missing
 * key gives null text, a null extra or a null image source instead of an error.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.L
import java.util.HashMap

class FavoritesAdaper(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context, private val callback: ICallBack
) : RecyclerView.Adapter<FavoritesViewHolder>() {

    /**
     * The whole bind is wrapped in try, so an exception leaves this row partly bound instead of
     * crashing the list.
     */
    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        try {
            val hashMap = items[position]
            val txtTitle = hashMap["Name"]
            val durationTxt = hashMap["DurationTxt"]
            holder.txtPlaylistTitle?.text = txtTitle
            holder.txtDuration?.text = durationTxt
            L.print(":// title of song $txtTitle")
            // The listener captures this bind's map, so a tap opens the song that was bound at
            // that moment. ISFROM_MEDITATE is always sent as true.
            holder.llPlaylistRow.setOnClickListener {

                try {
                    val intent = Intent(context, SongDetailsActivity::class.java).apply {
                        putExtra("MusicId", hashMap["MusicId"])
                        putExtra("ISFROM_MEDITATE", true)
                    }
                    // Any failure to start the screen is caught and printed, so a tap never
                    // crashes the list.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The image is loaded last, so an exception in the earlier steps skips the load.
            holder.imgPlaylistIcon.load(hashMap["Image"])
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The view type is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): FavoritesViewHolder {
        return FavoritesViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_myplaylist_row_item, parent, false)
        )
    }

    /**
     * Caps the list at six rows. For example, 10 items show 6 rows and positions 6 to 9 are never
     * bound, while 4 items show all 4.
     */
    override fun getItemCount(): Int {
        return if (items.size > 6) {
            6
        } else {
            items.size

        }
    }


}

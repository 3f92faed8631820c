/*
 * Shows songs in a RecyclerView, with each song held as a map of string fields, and opens a song's
 * detail screen when its row is tapped. onCreateViewHolder inflates the row layout into a
 * MusicViewHolder. onBindViewHolder fills that holder with the name, duration text, image and
 * right-hand icon for its position. A tap passes through onRowClick to rowClick, which starts
 * SongDetailsActivity for that row's Id.
 */
package com.milerex.tracker.android.collection.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs

class CollectionDetailAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val callback: ICallBack
): RecyclerView.Adapter<MusicViewHolder>() {

    private var selectedPosition = -1

    override fun onCreateViewHolder( parent: ViewGroup,
                                     viewType: Int): MusicViewHolder {
        return MusicViewHolder(
            (LayoutInflater.from(context).inflate(
                R.layout.layout_collection_detail_row_item,
                parent,
                false
            ))
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // binding data
    override fun onBindViewHolder(holder: MusicViewHolder, position: Int){
        // Any exception while binding is caught and printed, so the views set before the failure
        // keep their new values and the rest keep their old ones.
        try {
            val item = items[position]
            L.print(":// adapter name ${item["Name"]}")
            holder.txtSongName?.text = item["Name"]
            holder.txtSongDes?.text = item["DurationTxt"]


            // New songs stay locked until purchased
            val isAdded = item["NewSongAddedFlag"].toString() == "Y"
            // The arrow shows when the flag is Y and a purchase exists, or when the flag is not Y;
            // the lock shows when the flag is Y without a purchase. For example, a missing
            // NewSongAddedFlag gives the text "null", which is not Y, so the arrow shows.
            if(isAdded && prefs.purchaseFlag) {
                holder.imgRightIcon
                    .setImageDrawable(
                        context.resources.getDrawable(
                            R.drawable.ic_new_arrow_right
                        )
                    )
            }else if(!isAdded){
                holder.imgRightIcon
                    .setImageDrawable(
                        context.resources.getDrawable(
                            R.drawable.ic_new_arrow_right
                        )
                    )
            }else{
                holder.imgRightIcon
                    .setImageDrawable(
                        context.resources.getDrawable(
                            R.drawable.ic_new_lock
                        )
                    )
            }

            // The listener is set again on every bind, which replaces the one from the holder's
            // earlier position, so a tap always uses the item now shown.
            holder.llRowToplayer.setOnClickListener {
                onRowClick(item,it)
            }

            holder.imgSongIcon.load(item["Image"])
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    private fun onRowClick(item:HashMap<String,String>, v: View) {
        rowClick(item,v)
    }

    private fun rowClick(item:HashMap<String,String>,v: View) {
        L.print(":// itemclick called")

        // The details screen gets MusicId, which is the map's Id and may be null, and
        // ISFROM_MEDITATE set to true.
        val it = Intent(context, SongDetailsActivity::class.java)
        it.putExtra("MusicId",item["Id"])
        it.putExtra("ISFROM_MEDITATE",true)
        context.startActivity(it)

    }

}

package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getPrefs

/**
 * The session screen's music row. A tap reports the item's name through feedItemClicked; the
 * screen then calls selectByName, which moves the highlight.
 */
class SessionMusicListAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<MusicViewHolder>() {

    // The row of the song that is playing, found by name; the first row when none matches.
    var selectedPosition = items.indexOfFirst { it["Name"] == getPrefs().songName }.coerceAtLeast(0)

    fun selectByName(name: String) {
        val index = items.indexOfFirst { it["Name"] == name }
        if (index < 0 || index == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_music_row_item, parent, false)
        return MusicViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val item = items[position]
        holder.txtMusicName.text = item["Name"]
        holder.txtMusicName.setTextColor(
            context.getAttributeColor(
                if (position == selectedPosition) R.attr.title_text_color else R.attr.paragraph_text_color
            )
        )
        holder.imgMusicIcon.load(item["MusicIcon"])
        holder.llTopLayer.setOnClickListener {
            callback.feedItemClicked(item["Name"].orEmpty(), holder.bindingAdapterPosition)
        }
    }
}

/*
 * Shows media thumbnails with a single selection, where a tick is visible only on the row whose
 * position equals selectedPosition. Tapping a row stores its position, passes the item's id and
 * image to the listener in a map keyed MediaId and Media, and then rebinds every row so the tick
 * moves to the tapped one. The starting selection comes from selectedId, which is used directly as
 * a list position.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class GroupMediaListAdapter(
    private val items: List<GroupImageModel.Item>,
    private val listener: IClickListener,
    private val selectedId: Int = -1

) : RecyclerView.Adapter<GroupMediaListAdapter.ViewHolder>() {

    lateinit var context : Context
    /**
     * Adapter position of the ticked row, where -1 ticks nothing because no position equals it;
     * for example a selectedId of 2 ticks the third row on first bind.
     */
    private var selectedPosition = -1

    init {
        selectedPosition = selectedId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_group_media, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.imgTick.setImageResource(R.drawable.ic_tick_selected)
        // An empty image string clears the drawable, so a reused holder does not keep showing the
        // previous row's thumbnail.
        if(item.image.isNotEmpty()){
            holder.imgCirlce.load(item.image)
        }else{
            holder.imgCirlce.setImageDrawable(null)
        }

        if(position == selectedPosition){
            holder.imgTick.visible()
        }else{
            holder.imgTick.gone()
        }

        holder.llTopLayer.setOnClickListener {

            // The listener is called before the rebind, and it is notifyDataSetChanged that hides
            // the old tick, since a row only re-checks selectedPosition when it is bound again.
            selectedPosition = position
            val map = HashMap<String, String>()
            map["MediaId"] = item.id
            map["Media"] = item.image
            listener.itemClick(map)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgCirlce: RoundedImageView = v.findViewById(R.id.imgCirlce)
        val imgTick: AppCompatImageView = v.findViewById(R.id.imgTick)
        val llTopLayer: LinearLayoutCompat = v.findViewById(R.id.llTopLayer)
    }
}

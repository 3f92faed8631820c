/*
 * Shows a fixed list of reminder items as rows of the raw_wisdom_fragment layout and opens
 * NewWisdomDetailActivity when a row is tapped. The holder caches its views, binding fills them by
 * position, and a click listener set once per holder finds the row's current item. That listener
 * passes the item's fields to the detail screen as intent extras.
 */
package com.milerex.tracker.android.wisdom.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

class NewWisdomRecyclerAdapter(private val items : List<Models.WisdomMusicModel.ResponseModel.Reminder>, private val context: Context)  : RecyclerView.Adapter<NewWisdomRecyclerAdapter.ViewHolder>() {

    /**
     * Both labels are fetched on first use and then reused for every row.
     */
    private val textMins: String by lazy { RemoteStringHelper.getString(context, "str_mins_small", R.string.str_mins_small) }
    private val textPlay: String by lazy { RemoteStringHelper.getString(context, "str_play", R.string.str_play) }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvView: TextView
        val tvTitle : TextView
        val tvplay : TextView
        val tvduration : TextView
        val imageMantra: ShapeableImageView

        init {
            tvView = v.findViewById(R.id.tvView)
            tvTitle = v.findViewById(R.id.tvTitle)
            tvplay = v.findViewById(R.id.tvplay)
            tvduration = v.findViewById(R.id.tvduration)
            imageMantra = v.findViewById(R.id.shapeableimageview)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the row unbound instead of throwing.
        val item = items.getOrNull(position) ?: return
        holder.tvView.text = item.description
        holder.tvTitle.text = item.name
        // The duration is followed by the minutes label, e.g. a duration of 10 shows "10" followed
        // by that label.
        holder.tvduration.text = "${item.duration} $textMins"
        holder.tvplay.text =  textPlay
        try {
            // A failed image load is only logged, and the text fields above are already set.
            holder.imageMantra.load(item.image)
        }catch (ex:Exception){
            Log.e("Error","load image")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_wisdom_fragment, parent, false)
        val holder = ViewHolder(layout)
        holder.tvplay.letterSpacing = 0.03f
        // The listener is attached once per holder and reads the position at click time, so a
        // recycled holder opens the item it now shows. A holder with no position gives -1, which
        // getOrNull turns into null, so that tap is ignored.
        layout.setOnClickListener {
            val item = items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            openDetail(item)
        }

        return holder
    }



    private fun openDetail(item: Models.WisdomMusicModel.ResponseModel.Reminder) {
        // Each field of the item goes into its own extra under a fixed key.
        val intent = Intent(context, NewWisdomDetailActivity::class.java)

        intent.putExtra("song_id", item.id)
        intent.putExtra("song_name", item.name)
        intent.putExtra("song_duration", item.duration)
        intent.putExtra("song_image", item.image)
        intent.putExtra("song_duraion_exception_flag", item.durationExceptionFlag)
        intent.putExtra("song_loop_flag", item.loopFlag)
        intent.putExtra("song_description", item.description)
        intent.putExtra("song_bg_image", item.backgroundImage)
        intent.putExtra("song_url", item.url)
        intent.putExtra("shortcut_id", item.shortcutId)
        intent.putExtra("FavouriteFlag", item.favouriteFlag)
        intent.putExtra("song_type", item.type)

        context.startActivity(intent)

    }

    override fun getItemCount() = items.size
}

/*
 * Renders group promotions of two kinds in one row layout, videos and text quotes, chosen by
 * mediaType compared without case. A video row shows a title and thumbnail, and a tap sends
 * YOUTUBE or OTHERVIDEO with a Url key depending on mediaSource. A quote row shows the quote and
 * author, and a tap sends QUOTE with the keys quotes, author and logoimage. Every branch sets the
 * visibility of both blocks because holders are reused, and any other media type hides both,
 * leaving the row empty.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class GroupPormotionAdapter(
    private val items: List<GroupAnnouncementsModel.Response.Detail.Item>,
    private val listener: IGroupFeedListener
) :
    RecyclerView.Adapter<GroupPormotionAdapter.SuggestViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
        return SuggestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_promotions, parent, false))
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        val item = items[position]

        // The ignoreCase flag makes video, Video and VIDEO all match.
        if(item.mediaType.equals("VIDEO",true)){
            holder.llVideo.visible()
            holder.rlQuotes.gone()

            holder.llVideo.setOnClickListener {

                val map = HashMap<String, String>()
                // This comparison is exact and case-sensitive, so a source of youtube goes to
                // OTHERVIDEO; both branches put media under Url and differ only in the event name.
                if(item.mediaSource == "YOUTUBE"){

                    map["Url"] = item.media
                    listener.feedClick("YOUTUBE",map)

                }else{

                    map["Url"] = item.media
                    listener.feedClick("OTHERVIDEO",map)
                }

            }

            holder.txtVideoTitle.text = item.title
            try {
                // A null or empty thumbnail clears the image so a reused row does not show an
                // older one, and any exception from load is printed while the bind carries on.
                if(item.thumbNail.isNullOrEmpty()){
                    holder.imgToday.setImageDrawable(null)
                }else {
                    holder.imgToday.load(item.thumbNail)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }else if(item.mediaType.equals("Text",true)){

            holder.llVideo.gone()
            holder.rlQuotes.visible()


            holder.txtQuote.text = item.title
            holder.txtAuthor.text = item.author


            // The same media value is passed as logoimage here and is also loaded into imageQuotes
            // below.
            holder.rlQuotes.setOnClickListener {

                val map = HashMap<String, String>()

                map["quotes"] = item.title
                map["author"] = item.author
                map["logoimage"] = item.media
                listener.feedClick("QUOTE",map)
            }


            // Only a non-empty media is loaded, while null or empty leaves whatever imageQuotes
            // currently shows.
            try {
                if(item.media.isNullOrEmpty()){

                }else {
                    holder.imageQuotes.load(item.media)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            // An unknown mediaType hides both blocks and attaches no click handler in this bind.
            holder.llVideo.gone()
            holder.rlQuotes.gone()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds the views of both the video block and the quote block, so one inflated layout can
     * serve either kind of item.
     */
    inner class SuggestViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val imgToday: RoundedImageView = view.findViewById(R.id.imgToday)
        val txtVideoTitle: TextView = view.findViewById(R.id.txtVideoTitle)
        val imageQuotes: RoundedImageView = view.findViewById(R.id.imageQuotes)
        val txtQuote: TextView = view.findViewById(R.id.txtQuote)
        val txtAuthor: TextView = view.findViewById(R.id.txtAuthor)
        val llVideo: LinearLayout = view.findViewById(R.id.llVideo)
        val rlQuotes: RelativeLayout = view.findViewById(R.id.rlQuotes)

        private val llRootLayer: LinearLayoutCompat = view.findViewById(R.id.llRootLayer)
    }
}

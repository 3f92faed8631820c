/*
 * Shows a list of milestone records in a RecyclerView, in one of two looks chosen by the type
 * string fixed at construction. Each row inflates item_milestone, and onBindViewHolder fills the
 * badge section. When type is "Certificate", it hides that section and fills the certificate
 * section instead. updateData swaps the whole list and redraws every row, and a tap on a row
 * passes that row's milestone to onItemClick.
 */
package com.milerex.tracker.android.awards.badges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.DateFormat
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.utils.Models.MilestoneResponse
import com.milerex.tracker.android.utils.loadWithCornersCache

class MilestoneAdapter(
    private val type : String,
    private var milestones: List<MilestoneResponse.MilestoneData.Milestone>,
    val onItemClick: (MilestoneResponse.MilestoneData.Milestone) -> Unit
) : RecyclerView.Adapter<MilestoneAdapter.MilestoneViewHolder>() {

    /**
     * Caches the views of one item_milestone row so binding does not search the layout again.
     * Every id must exist in that layout, or building the holder throws when a non-null property
     * receives null.
     */
    class MilestoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headContainerRelativeLayout: RelativeLayout = view.findViewById(R.id.headContainerRelativeLayout)
        val badgeImage: ImageView = view.findViewById(R.id.badgeImage)
        val badgeName: TextView = view.findViewById(R.id.badgeName)
        val badgeDesc: TextView = view.findViewById(R.id.badgeDesc)
        val linearBadgeLay: LinearLayout = view.findViewById(R.id.layBadge)
        val certificateIcon: AppCompatImageView = view.findViewById(R.id.certificate_icon)
        val certificateName: TextView = view.findViewById(R.id.certificate_name)
        val certificateDate: TextView = view.findViewById(R.id.certificate_date)
        val certificateDescription: TextView = view.findViewById(R.id.certificate_description)
        val certificateConsLay: LinearLayout = view.findViewById(R.id.layCertificate)
        val unLockedDate: TextView = view.findViewById(R.id.unLockedDate)
        val title: TextView = view.findViewById(R.id.Title)
    }
    /**
     * Replaces the whole list and redraws all rows, because no diff is computed.
     */
    fun updateData(newList: List<MilestoneResponse.MilestoneData.Milestone>) {
        milestones = newList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_milestone, parent, false)
        return MilestoneViewHolder(view)
    }

    override fun onBindViewHolder(holder: MilestoneViewHolder, position: Int) {
        val milestone = milestones[position]
        holder.badgeName.text = milestone.badgeName
        // Cleared first because a recycled holder keeps the text of the row it last showed. It
        // stays empty when the milestone is enabled but has no unlock time.
        holder.badgeDesc.text = ""
        // A disabled milestone ("N") shows its locked text instead of a date.
        if(milestone.enableFlag=="N"){
            holder.badgeDesc.text = milestone.lockedText
        }
        else if(!milestone.unlockTime.isNullOrEmpty()){
            // If formatting throws, the exception is swallowed and the description stays empty.
            try {
                val unlockTime =  milestone.unlockTime?.let { DateFormat.formatDate(it) }
                holder.badgeDesc.text = unlockTime
            }catch (e:Exception){}
        }
        val context = holder.itemView.context
        val animation = AnimationUtils.loadAnimation(context, R.anim.img_fadein)

        holder.badgeImage.startAnimation(animation)
        holder.badgeImage.loadWithCornersCache(milestone.image)

        // Sets the badge look as the default on every bind, and the certificate branch below
        // overrides it.
        holder.linearBadgeLay.visibility = View.VISIBLE
        holder.certificateConsLay.visibility = View.GONE

        if(type=="Certificate"){
            val params = holder.headContainerRelativeLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The negative margin pulls the following content up by 6 dp; at density 2.0, toDp
            // gives -12 pixels.
            params.bottomMargin = toDp(-6, holder.itemView.context)
            holder.headContainerRelativeLayout.layoutParams = params

            holder.certificateConsLay.visibility = View.VISIBLE
            holder.linearBadgeLay.visibility = View.GONE
            holder.certificateName.text = milestone.certificateName
            holder.certificateDate.text = milestone.certificateDate
            val highlightedText = HighliterText.highlightText(milestone.certificateDescription, milestone.highlightText)
            holder.certificateDescription.text = highlightedText
            holder.certificateIcon.loadWithCornersCache(milestone.icon)
            holder.title.text = milestone.title
            holder.unLockedDate.text = milestone.unlockedDate

            // Use a smaller font for certificate names with many words
            val wordCount = holder.certificateName.text.toString().trim()
            val wordsList = wordCount.split(Regex("\\s+"))
            // Names with more than 30 whitespace-separated words get 18 sp, otherwise 28 sp. A
            // blank name trims to "" and splits into one empty word, so it gets 28.
            holder.certificateName.textSize = if (wordsList.size > 30) {
                18f
            } else {
                28f
            }

        }


        // Set on every bind so that a recycled view reports the milestone it currently shows, not
        // an earlier one.
        holder.itemView.setOnClickListener { onItemClick(milestone) }
    }
    /**
     * Converts dp to pixels by multiplying by the screen density. toInt truncates toward zero, so
     * -6 at density 2.625 gives -15.75 and then -15.
     */
    private fun toDp(value: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (value * density).toInt()
    }

    override fun getItemCount(): Int = milestones.size
}

/*
 * Shows one card per group reward in a RecyclerView and opens a scratch-card screen when a card is
 * tapped. onCreateViewHolder saves the parent's context, which the click handler later uses to
 * start the activity. Each bind reads only the first inner item of a reward. Unlocked rewards show
 * their scratched title, subtitle, time and icon, while locked ones show the scratch image
 * instead. The tapped inner item is passed to the next screen as Gson JSON, together with the
 * reward type and id.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupRewardModel
import com.milerex.tracker.android.group.ui.activity.ScratchCardActivity
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import java.util.ArrayList

class GroupRewardAdapter(
    private val items: ArrayList<GroupRewardModel.Response.Item>,
    private val listener: IClickListener
) : RecyclerView.Adapter<GroupRewardAdapter.ViewHolder>() {

    /**
     * Set on each onCreateViewHolder call. Because it is lateinit, reading it before any holder
     * has been created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_group_reward, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        // Only index 0 is used, so a reward with an empty items list throws here.
        val innerItem = item.items[0] as GroupRewardModel.Response.Item.InnerItem

        // Only the exact string "Y" counts as unlocked; any other value, null included, takes the
        // locked branch. Both branches set the visibility of the background and the unlock layer
        // because holders are reused across positions.
        if (innerItem.unlockedFlag == "Y") {
            holder.imgBackground.gone()
            holder.llUnlockLayer.visible()

            // Each scratched field is shown only when it is non-empty, so a missing value hides
            // its view instead of leaving stale text from a recycled holder.
            if (innerItem.scratchedTitle.isNullOrEmpty()){
                holder.txtTitle.gone()
            } else {
                holder.txtTitle.text = innerItem.scratchedTitle
                holder.txtTitle.visible()
            }

            if (innerItem.scratchedSubTitle.isNullOrEmpty()){
                holder.txtSubTitle.gone()
            } else {
                holder.txtSubTitle.text = innerItem.scratchedSubTitle
                holder.txtSubTitle.visible()
            }

            if (innerItem.scratchedTime.isNullOrEmpty()){
                holder.txtUnlockDate.gone()
            } else {
                holder.txtUnlockDate.text = innerItem.scratchedTime
                holder.txtUnlockDate.visible()
            }

            if (innerItem.scratchedIcon.isNullOrEmpty()){
                holder.imgIcon.gone()
            } else {
                holder.imgIcon.load(innerItem.scratchedIcon)
                holder.imgIcon.visible()
            }

        } else  {
            holder.llUnlockLayer.gone()
            holder.imgBackground.load(innerItem.scratchImage)
            holder.imgBackground.visible()
        }

        holder.rlTopLayer.setOnClickListener {
            val intent =
                Intent(context, ScratchCardActivity::class.java)
            // The extras use the keys "Data", "Type" and "RewardId", and the receiving activity
            // must read the same keys. RewardId is the id of the same first inner item that is
            // serialized into Data.
            intent.putExtra("Data", Gson().toJson(innerItem))
            intent.putExtra("Type", item.type)
            intent.putExtra("RewardId", item.items[0].id)
            context.startActivity(intent)
        }


        item.popUpTitle

    }

    /**
     * Looks up the card's views once per inflated layout, so each bind only sets content and
     * visibility.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rlTopLayer = v.findViewById<RelativeLayout>(R.id.rlTopLayer)
        val llUnlockLayer = v.findViewById<LinearLayoutCompat>(R.id.llUnlockLayer)
        val imgBackground = v.findViewById<RoundedImageView>(R.id.imgBackground)
        private val txtButton = v.findViewById<AppCompatTextView>(R.id.txtButton)
        private val txtQuote = v.findViewById<AppCompatTextView>(R.id.txtQuote)
        val txtTitle = v.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtSubTitle = v.findViewById<AppCompatTextView>(R.id.txtSubTitle)
        val txtUnlockDate = v.findViewById<AppCompatTextView>(R.id.txtUnlockDate)
        val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}

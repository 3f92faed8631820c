/*
 * Shows a list of journey steps with name, sub-text and image, marks each one as locked, open or
 * completed, and reports taps on open steps to a JourneyListener. setData diffs the new list
 * against the current one, then swaps in the list and the listener and dispatches the changes. The
 * click handler set in onBindViewHolder reads the listener field only when tapped, so the listener
 * passed to the latest setData call is the one used. Flags count as set only when they equal "Y",
 * ignoring case.
 */
package com.milerex.tracker.android.journey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible

class JourneyMeditaionListAdapter : RecyclerView.Adapter<JourneyMeditaionListAdapter.ViewHolder>() {
    /**
     * Empty until setData runs, so the list shows no rows before then.
     */
    private var items: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel> = mutableListOf()
    private var listener: JourneyListener? = null
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.journey_meditation_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtMeditationName.text = item.name
            holder.txtDuration.text = item.subText

            // Taps on locked rows are ignored. An unlocked tap clears the stored journey session
            // id, writes the row's current position into the item, and passes the item to the listener
            // with 0.
            holder.itemView.setOnClickListener {
                // Read at tap time because DiffUtil moves can shift a row without rebinding it,
                // which would leave the bound position stale.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION && item.unlockFlag.equals("Y", true)) {
                    prefs.journeySessionId = ""
                    item.selectedPostion = currentPosition
                    listener?.selectedItem(0, item)
                }
            }

            // Open and not completed shows the step circle without the overlay; open and completed
            // shows the overlay with the completed drawable and no lock icon; locked shows the
            // overlay, the lock drawable and the lock icon and hides the step circle.
            if (item.unlockFlag.equals("Y", true)) {
                holder.rlUnlockLayer.hidden()
                holder.imgStepCircle.visible()

                if (item.completedFlag.equals("Y", true)) {
                    holder.rlUnlockLayer.visible()
                    holder.imgStepCircleFill.setImageResource(R.drawable.journey_completed)
                    holder.imgLockIcon.hidden()
                } else {
                    holder.rlUnlockLayer.hidden()
                }
            } else {
                // Card is locked: show the lock overlay and lock icon.
                holder.rlUnlockLayer.visible()
                holder.imgStepCircleFill.setImageResource(R.drawable.journey_lock_bg)
                holder.imgLockIcon.visible()
                holder.imgStepCircle.hidden()
            }

            holder.imgMeditaion.load(item.image)

            // Both branches set the view because holders are recycled between the first row and
            // later rows.
            if (position == 0) {
                holder.stepViewabove.hidden()
            } else {
                holder.stepViewabove.visible()
            }

        } catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun setData(updatedItems: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel>, listener: JourneyListener) {
        // Rows match by id and count as unchanged only when equal under ==. For example, old ids
        // [1, 2] and new ids [2, 3] give a removal of 1, an insertion of 3, and a change for 2 if
        // its item differs.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = updatedItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].id == updatedItems[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == updatedItems[newItemPosition]
            }
        }

        // Must run before items is reassigned because the callback reads that field; run
        // afterwards, both sides would be the new list and no update would be dispatched.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = updatedItems
        this.listener = listener
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMeditationName: TextView = view.findViewById(R.id.txtMeditationName)
        val txtDuration: TextView = view.findViewById(R.id.txtDuration)
        val imgMeditaion: ShapeableImageView = view.findViewById(R.id.imgMeditaion)
        val stepViewabove: View = view.findViewById(R.id.stepViewabove)
        val rlUnlockLayer: RelativeLayout = view.findViewById(R.id.rlUnlockLayer)
        val imgStepCircle: TextView = view.findViewById(R.id.imgStepCircle)
        val imgStepCircleFill: AppCompatImageView = view.findViewById(R.id.imgStepCircleFill)
        val imgLockIcon: AppCompatImageView = view.findViewById(R.id.imgLockIcon)
    }
}

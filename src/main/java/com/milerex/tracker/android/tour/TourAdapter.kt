/*
 * Shows TourEvent items as cards in a RecyclerView. ListAdapter takes each submitted list and uses
 * Diff to match old and new items by id and compare them by equality. It then calls
 * onCreateViewHolder and onBindViewHolder only for rows that need it. Each bind fills one card's
 * text, banner and button from one event, and sets tap handlers that open that event's link.
 */
package com.milerex.tracker.android.tour

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.databinding.ItemTourCardBinding
import com.milerex.tracker.android.tour.model.TourEvent
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

class TourAdapter :
    ListAdapter<TourEvent, TourAdapter.TourViewHolder>(Diff) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TourViewHolder {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the view itself.
        val binding = ItemTourCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object Diff : DiffUtil.ItemCallback<TourEvent>() {

        /**
         * Items with the same id count as one row, so an event whose id stays the same but whose
         * title changes is rebound in place instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: TourEvent, newItem: TourEvent): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TourEvent, newItem: TourEvent): Boolean =
            oldItem == newItem
    }

    // ---------------- ViewHolder ----------------

    inner class TourViewHolder(
        private val binding: ItemTourCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each view's visibility is set in both branches because holders are reused, so a card
         * that hid its date for one event must show it again for the next.
         */
        fun bind(item: TourEvent) = with(binding) {

            // Month
            txtMonth.text = item.displayMonth
            // Day
            txtDay.text = item.startDay
            // Title
            if (item.title.isNullOrEmpty()) {
                // A null or empty title hides the view.
                gone(txtTitle)
            } else {
                visible(txtTitle)
                txtTitle.text = item.title
            }

            // Date
            if (item.displayDate.isNullOrEmpty()) {
                gone(txtDate)
            } else {
                txtDate.text = item.displayDate
                visible(txtDate)
            }

            // Location
            if (item.location.isNullOrEmpty()) {
                gone(txtLocation)

            } else {
                txtLocation.text = item.location
                visible(txtLocation)
            }


            imgBanner.load(item.image)

            // ---------------- BUTTON LOGIC ----------------

            if (item.buttonText.isNullOrBlank()) {
                // Hide button if no button text
                btnView.visibility = View.GONE
            } else {
                // Show button with dynamic text
                btnView.text = item.buttonText
                // The title, date and location check isNullOrEmpty, but the button checks
                // isNullOrBlank, so the button is also hidden when its text is only whitespace.
                btnView.visibility = View.VISIBLE

            }

            btnView.setSoftClickEffect()
            // The click listeners below are replaced on every bind, so a recycled card opens the
            // link of the event it now shows, not the one it showed before.
            root.setSoftClickEffect()

        // ---------------- CARD CLICK (opens link) ----------------
        root.setOnClickListener {
            // CIO event
            cioEvent("gurudevtourschedule_view", false)

            // open link
            val url = item.link ?: return@setOnClickListener
            // A null link does nothing when tapped.
            binding.root.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        }

        // ---------------- BUTTON CLICK (opens link) ----------------
        btnView.setOnClickListener {
            // CIO event
            cioEvent("gurudevtourschedule_view", false)

            // open link
            val url = item.link ?: return@setOnClickListener
            // cioEvent has already run before the link check, so tapping an event with a null link
            // still calls it but opens nothing.
            binding.root.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        }

        }



    }
}

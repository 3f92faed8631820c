/*
 * Shows a list of circle setting options and routes taps back to the caller through one callback.
 * The rows come in two kinds. Items whose type is "toggle" get a switch that writes "Y" or "N"
 * into the item. Every other item gets a clickable row with an optional description and either a
 * button label or an arrow. Toggle rows fire the callback only when the value actually changes.
 * Other rows fire it on each tap.
 */
package com.milerex.tracker.android.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

/**
 * The same onItemClick serves both row kinds. For a toggle row, the item passed in has already had
 * its value replaced with the new "Y" or "N" before the callback runs.
 */
class CircleSettingsListOptionsAdapter(
    private val listItems: List<CircleSettingsModel.Item>,
    private val onItemClick: (CircleSettingsModel.Item) -> Unit
) : RecyclerView.Adapter<CircleSettingsListOptionsAdapter.ChildViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_circle_settings_list_options,
            parent,
            false
        )
        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = listItems[position]
        // The list size is passed so bind can hide the divider on the last row only. With 3 items,
        // positions 0 and 1 show a divider and position 2 does not.
        holder.bind(item, position, listItems.size)
    }

    override fun getItemCount() = listItems.size

    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imgIcon: ImageView = view.findViewById(R.id.imgIcon)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvDesc: TextView = view.findViewById(R.id.tv_desc)
        private val tvButton: TextView = view.findViewById(R.id.tvButton)
        private val toggleSwitch: ToggleButton = view.findViewById(R.id.toggleSwitch)
        private val imgArrow: ImageView = view.findViewById(R.id.imgArrow)
        private val viewDivider: View = view.findViewById(R.id.viewDivider)

        /**
         * Both branches set the visibility of the switch, arrow, description and button, and both
         * reset the listeners. Holders are reused, so a view that showed a toggle row may next
         * show an arrow row and must not keep the old state. The switch shows as checked only when
         * value is exactly "Y"; any other value shows it unchecked.
         */
        fun bind(item: CircleSettingsModel.Item, position: Int, totalCount: Int) {

            // icon
            imgIcon.load(item.icon)

            // title
            tvTitle.text = item.title

            // type handling
            if (item.type == "toggle") {

                // Show toggle, hide arrow
                toggleSwitch.visibility = View.VISIBLE
                // Toggle rows show no description or button text.
                tvDesc.gone()
                tvButton.gone()
                imgArrow.visibility = View.GONE

                // Remove previous listener to avoid wrong callbacks
                toggleSwitch.setOnCheckedChangeListener(null)

                // Set existing state
                toggleSwitch.isChecked = item.value == "Y"

                // Toggle switch listener
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    handleCheckedChange(item, isChecked)
                }

                // Row click does nothing for toggles
                itemView.setOnClickListener(null)

            } else {

                // Hide toggle, show arrow
                toggleSwitch.visibility = View.GONE
                imgArrow.visibility = View.VISIBLE

                // Description
                if (item.description.isNotEmpty()) {
                    tvDesc.visible()
                    tvDesc.text = item.description
                } else {
                    tvDesc.gone()
                }

                // Button text
                if (item.button_text.isNotEmpty()) {
                    // A non-empty button_text replaces the arrow shown just above. For example,
                    // "Edit" hides imgArrow and shows "Edit" in tvButton. When it is empty, the
                    // arrow stays.
                    imgArrow.gone()
                    tvButton.visible()
                    tvButton.text = item.button_text
                } else {
                    tvButton.gone()
                    imgArrow.visible()
                }

                // remove toggle listener
                toggleSwitch.setOnCheckedChangeListener(null)

                // row click
                itemView.setOnClickListener { handleItemClick(item) }
            }

            // divider except last item
            viewDivider.visibility = if (position != totalCount - 1) View.VISIBLE else View.GONE
        }

        /**
         * Maps the switch state to "Y" or "N" and writes it into the shared item object. If the
         * user flips an item from "N", the value becomes "Y" and onItemClick runs once. A change
         * that matches the stored value does nothing, so it fires no callback.
         */
        private fun handleCheckedChange(item: CircleSettingsModel.Item, isChecked: Boolean) {
            val newValue = if (isChecked) "Y" else "N"

            if (item.value != newValue) {
                item.value = newValue

                onItemClick(item)
            }
        }


        private fun handleItemClick(item: CircleSettingsModel.Item) {
            onItemClick(item)
        }
    }
}

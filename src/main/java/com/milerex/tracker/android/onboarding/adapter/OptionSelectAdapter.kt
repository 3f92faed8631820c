/*
 * Shows a list of option rows, each with an icon, a title and a background that reflects whether
 * the row is selected. onCreateViewHolder inflates each row and onBindViewHolder fills it from the
 * matching model. A tap goes to handleItemClick, which reports the model to the listener, flips
 * its isSelected flag and asks for a rebind so the new background appears. Selection state lives
 * only in the model objects, so several rows can be selected at once.
 */
package com.milerex.tracker.android.onboarding.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.listener.IOptionSelectClickListener
import com.milerex.tracker.android.onboarding.model.OptionsSelectModel
import com.milerex.tracker.android.utils.inflate

class OptionSelectAdapter(
    var bringsList: ArrayList<OptionsSelectModel>,
    var listener: IOptionSelectClickListener?
) : RecyclerView.Adapter<OptionSelectAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context
    var selectedPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val model = bringsList[position]

            holder.imgView.setImageResource(model.drawable)
            holder.txtTitle.setText(model.title)

            // Backgrounds must be set in both branches because recycled rows keep whatever
            // background they were last given.
            if (model.isSelected) {
                holder.laySelect.setBackgroundResource(R.drawable.selected_brings_bg)
            } else {
                holder.laySelect.setBackgroundResource(R.drawable.select_brings_bg)
            }

            // The lambda captures this bind's position and model, so a tap acts on the row as it
            // was last bound.
            holder.itemView.setOnClickListener { view -> handleItemClick(this, model, position, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_select_brings))
    }

    companion object {
        private fun handleItemClick(
            that: OptionSelectAdapter,
            model: OptionsSelectModel,
            position: Int,
            view: View?
        ) {
            // The listener receives the model before isSelected flips, and a null listener throws
            // here on the first tap.
            that.listener!!.optionSelected(model)
            if (model.isSelected) {
                model.isSelected = false
            } else {
                model.isSelected = true
            }
            that.notifyItemChanged(that.selectedPosition)
            // Rebinding this row makes onBindViewHolder read the flipped flag and swap the
            // background.
            that.notifyItemChanged(position)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: AppCompatImageView = itemView.findViewById(R.id.ivIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val laySelect: RelativeLayout = itemView.findViewById(R.id.laySelect)
    }

    override fun getItemCount(): Int {
        return bringsList.size
    }
}

/*
 * Shows a selectable list of friends in a RecyclerView, each row with a profile image or a colored
 * initial, a name and a checkbox. Selection lives in selectedIds, which starts from the items
 * marked "Y". Every change made through the checkbox or a row tap reports a copy of the current
 * ids through onSelectionChanged. seededIds records which pre-selected ids binding has already
 * applied, so a rebind doesn't undo a user's unchecking.
 */
package com.milerex.tracker.android.circle.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleFriendsModel

class CircleFriendsAdapter(
    private var items: List<CircleFriendsModel.Detail>,
    private val onSelectionChanged: (ArrayList<String>) -> Unit
) : RecyclerView.Adapter<CircleFriendsAdapter.ViewHolder>() {
    /**
     * mutableSetOf keeps insertion order, so reported ids follow the order in which they were
     * selected.
     */
    private val selectedIds = mutableSetOf<String>()
    /**
     * An id enters this set at most once, on its first bind with the "Y" flag. Later binds then
     * leave the user's choice alone.
     */
    private val seededIds = mutableSetOf<String>()
    init {
        items.filter { it.selected == "Y" }.forEach { selectedIds.add(it.id) }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val tvInitial: TextView = itemView.findViewById(R.id.tvInitial)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val checkBox: CheckBox = itemView.findViewById(R.id.cbSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_circle_friends, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.tvName.text = item.name

        // Profile image or fallback initial
        if (!item.profileImage.isNullOrEmpty()) {
            holder.tvInitial.visibility = View.GONE
            holder.imgProfile.visibility = View.VISIBLE
            holder.imgProfile.load(item.profileImage)
        } else {
            holder.imgProfile.visibility = View.GONE
            holder.tvInitial.visibility = View.VISIBLE

            // Show first letter
            holder.tvInitial.text = if (item.name.isNotEmpty()) {
                item.name.substring(0, 1).uppercase()
            } else {
                "?"
            }

            // Assign color based on position
            val colors = listOf("#E91E63", "#3F51B5", "#009688", "#FF5722", "#9C27B0")
            // Colors cycle through the five entries by position. For example, position 7 takes
            // index 2, #009688.
            val colorCode = colors[position % colors.size]
            // mutate gives this view its own drawable state, so the tint stays off other views
            // that share the same background.
            val bgDrawable = holder.tvInitial.background.mutate()
            bgDrawable.setTint(Color.parseColor(colorCode))
        }

        // CheckBox logic
        holder.checkBox.setOnCheckedChangeListener(null)
        // Items marked "Y" that arrive through updateList are selected here on their first bind
        // only.
        if(item.selected == "Y" && seededIds.add(item.id)) {
            selectedIds.add(item.id)
        }
        holder.checkBox.isChecked = selectedIds.contains(item.id)
        holder.itemView.setOnClickListener {
            toggleSelection(item)
            // Rebinding the row refreshes the checkbox from selectedIds. The position is the one
            // captured at bind time.
            notifyItemChanged(position)
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedIds.add(item.id)
            else selectedIds.remove(item.id)
            sendSelectedIds()
        }

    }
    private fun sendSelectedIds() {
        onSelectionChanged(ArrayList(selectedIds))
    }
    private fun toggleSelection(item: CircleFriendsModel.Detail) {
        if (selectedIds.contains(item.id)) {
            selectedIds.remove(item.id)
        } else {
            selectedIds.add(item.id)
        }
        sendSelectedIds()
    }



    override fun getItemCount(): Int = items.size

    /**
     * Returns a copy, so callers cannot change the adapter's selection through it.
     */
    fun getSelectedIds(): ArrayList<String> {
        return ArrayList(selectedIds)
    }
    /**
     * Replaces the list without clearing selectedIds or seededIds, so ids chosen before stay
     * selected if they appear again.
     */
    fun updateList(newItems: List<CircleFriendsModel.Detail>) {
        items = newItems
        notifyDataSetChanged()
    }

}

/*
 * Draws a single-choice radio list for one filter type and reports each new pick to a listener.
 * The checked position and its innerType are stored in companion maps keyed by filter type, so
 * every instance for the same type shares them and they outlive any one adapter. setData sets a
 * position only when the type has none yet: the given selectedType first, then the option whose
 * innerType is ALL, then index 0. A click updates both maps, redraws all rows and then calls the
 * listener.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.listener.AOlListner
import com.milerex.tracker.android.aol.courses.model.CourseFilterModel
import com.milerex.tracker.android.utils.setSoftClickEffect

class CourseFilterInnerAdapter(private val context: Context, private val filterType: String) :
    RecyclerView.Adapter<CourseFilterInnerAdapter.CourseViewHolder>() {
    private var items: List<CourseFilterModel.InnerData> = listOf()
    private var listener: AOlListner? = null

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtFilterName: AppCompatTextView = view.findViewById(R.id.txtFilterNmae)
        val radiobutton: RadioButton = view.findViewById(R.id.radiobutton)
    }

    companion object {
        // Selections are kept per filter type, shared across adapter instances
        val selectedPositionsMap = mutableMapOf<String, Int>()
        val selectedTypesMap = mutableMapOf<String, String>()

        fun resetSelection(type: String, itemList: List<CourseFilterModel.InnerData>) {
            // Example: for options [MON, ALL, TUE] the default is index 1; with no ALL option it
            // is 0. itemList must not be empty, or the lookup on the next lines throws.
            val defaultIndex = itemList.indexOfFirst { it.innerType == "ALL" }.takeIf { it >= 0 } ?: 0
            selectedPositionsMap[type] = defaultIndex
            selectedTypesMap[type] = itemList[defaultIndex].innerType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.aol_course_filter_inner_item, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // With no stored entry this is -1, so no row is checked.
        val selectedPosition = selectedPositionsMap[filterType] ?: -1
        val isSelected = position == selectedPosition
        val item = items[position]

        holder.txtFilterName.text = item.innerTitle
        // Check state and text colour are set on every bind, because recycled holders keep what
        // they showed before.
        holder.radiobutton.isChecked = isSelected
        holder.txtFilterName.setTextColor(context.getColor(if (isSelected) R.color.black else R.color.black_op_50))

        holder.itemView.setSoftClickEffect()
        holder.itemView.setOnClickListener {
            // isSelected was captured at bind time; it stays accurate because every change
            // triggers a full redraw that rebinds all rows.
            if (!isSelected) {
                selectedPositionsMap[filterType] = position
                selectedTypesMap[filterType] = item.innerType
                // A full redraw is needed so the row that was checked before also turns unchecked.
                notifyDataSetChanged()
                listener?.onFilterSelected(item.innerType, filterType)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(items: List<CourseFilterModel.InnerData>, selectedType: String, listener: AOlListner) {
        this.items = items
        this.listener = listener
        // Once a type has a stored position, the selectedType passed in here is not used. Example:
        // with options [ALL, MON, TUE], selectedType TUE gives 2; a value that matches nothing
        // gives 0 through ALL.
        if (!selectedPositionsMap.containsKey(filterType)) {
            selectedPositionsMap[filterType] = items.indexOfFirst { it.innerType == selectedType }
                .takeIf { it >= 0 }
                ?: items.indexOfFirst { it.innerType == "ALL" }.takeIf { it >= 0 } ?: 0
        }
        // The stored index must fall inside the current items, since it may come from an earlier
        // call with a different list.
        val selectedIndex = selectedPositionsMap[filterType] ?: 0
        selectedTypesMap[filterType] = items[selectedIndex].innerType

        notifyDataSetChanged()
    }
}

/*
 * Shows a list of filter groups, each as a titled row holding either a nested radio list from
 * CourseFilterInnerAdapter or a text field when the group has no options. The chosen option per
 * filter type lives in selectedTypes, seeded for DATE and DAY by setData. That choice is handed to
 * each nested adapter on bind as its preferred selection. When a nested row is picked, the choice
 * is recorded here first and then forwarded to the listener from setData. Until setData runs, the
 * list is empty and there is no listener.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.listener.AOlListner
import com.milerex.tracker.android.aol.courses.model.CourseFilterModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class CourseFilterAdapter(private val context: Context) :
    RecyclerView.Adapter<CourseFilterAdapter.CourseViewHolder>() {

    private var items: ArrayList<CourseFilterModel> = arrayListOf()
    private var listener: AOlListner? = null

    /**
     * Only DATE and DAY get entries up front; other types gain one only after the user picks an
     * option in that group.
     */
    private val selectedTypes = mutableMapOf<String, String>() // type → innerType

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtFilterName: AppCompatTextView = view.findViewById(R.id.txtFilterNmae)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val edtTeachName: EditText = view.findViewById(R.id.edtTeachName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.aol_course_filter_item, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = items[position]

        holder.txtFilterName.text = item.name
        val type = item.type
        // A type with no recorded choice gets an empty string here.
        val selectedInner = selectedTypes[type] ?: ""
        // DAY reads innerDayList, while DATE and every other type read innerList, so the DATE
        // branch and the else branch behave the same.
        val dataList: List<CourseFilterModel.InnerData>? =
            when (type) {
                "DAY" -> item.innerDayList
                "DATE" -> item.innerList
                else -> item.innerList
            }

        // Show recyclerView if data exists

        if (dataList.isNullOrEmpty()) {
            // A null or empty option list swaps the nested list for the free-text field, so
            // exactly one of the two is visible on each bind.
            holder.recyclerView.gone()
            holder.edtTeachName.visible()
        } else {
            holder.recyclerView.visible()
            holder.edtTeachName.gone()

            // A fresh nested adapter is built on every bind, but its checked row survives because
            // CourseFilterInnerAdapter keeps positions in its companion maps, keyed by type.
            val innerAdapter = CourseFilterInnerAdapter(context, type)
            holder.recyclerView.layoutManager = LinearLayoutManager(context)
            holder.recyclerView.adapter = innerAdapter
            // Turned off so the nested list does not scroll on its own inside the outer list.
            holder.recyclerView.isNestedScrollingEnabled = false

            innerAdapter.setData(dataList, selectedInner, object : AOlListner {
                override fun onFilterSelected(value: String, type: String) {
                    // Recorded before forwarding, so a later rebind of this row passes the newest
                    // choice to the new nested adapter.
                    selectedTypes[type] = value
                    listener?.onFilterSelected(value, type)
                }
            })
        }
    }
    override fun getItemCount() = items.size

    /**
     * Keeps the given list by reference and overwrites any earlier DATE and DAY choices with the
     * initial values, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        items: ArrayList<CourseFilterModel>,
        initialDateType: String,
        initialDayType: String,
        listener: AOlListner
    ) {
        this.items = items
        this.listener = listener
        selectedTypes["DATE"] = initialDateType
        selectedTypes["DAY"] = initialDayType
        notifyDataSetChanged()
    }
}

/*
 * Binds a list of instructor filter rows, each showing a name, a tinted initial badge or a generic
 * icon, and a radio button. setData replaces the rows, the selected id and the click listener
 * together, then redraws the whole list. On each bind a row is marked checked by comparing it with
 * the local teacherSfid and the name saved in prefs. A click updates both of those, redraws every
 * row and then reports the choice through the listener.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.CourseTeachersListModel
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible

class CourseInstructorFilterAdapter : RecyclerView.Adapter<CourseInstructorFilterAdapter.CourseViewHolder>() {

    /**
     * Stays null until setData runs, so getItemCount reports zero rows before then.
     */
    private var items: List<CourseTeachersListModel.CourseTeachersListModelItem>? = null

    private val outlineColorList = listOf(
        "#6E3ADF",
        "#3A8ADF",
        "#DFAB3A",
        "#39AC2C",
        "#D741A3",
        "#AABD2C",
        "#25ABAD",
        "#39AC2C"
    )
    private val bgColorList = listOf(
        "#F2EEFF",
        "#EEF5FF",
        "#FFF4E0",
        "#EEFFF9",
        "#FAEBF1",
        "#FBFFE3",
        "#E6F8FF",
        "#FFF5EE"
    )

    private val shodowColorList = listOf(
        "#336E3ADF",
        "#333A8ADF",
        "#33DFAB3A",
        "#3339AC2C",
        "#33D741A3",
        "#33AABD2C",
        "#3325ABAD",
        "#3339AC2C"
    )

    /**
     * Taken from the parent in onCreateViewHolder and force-unwrapped in onBindViewHolder to build
     * the tinted badge.
     */
    private var context: Context? = null
    /**
     * An empty value means the ALL row is the current choice.
     */
    private var teacherSfid: String = ""
    lateinit var listener: AolListener
    /**
     * Sets the listener before the rows arrive, so a click can never reach an unset listener.
     */
    fun setData(
        items: List<CourseTeachersListModel.CourseTeachersListModelItem>,
        teacherSfid: String, listener: AolListener
    ) {
        this.listener = listener
        this.teacherSfid = teacherSfid
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        context = parent.context
        return CourseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.aol_course_instructor_filter_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Any failure while binding, such as a null list or context, is printed and leaves the row
        // partly bound.
        try {
            val item = items!![position]
            holder.txtInstructorName.text = item.name
            holder.txtInitial.text = item.name

            val teacherName = prefs.teacherName
            // The ALL row counts only when it sits at position 0 and its id matches "ALL" in any
            // case. Any other row is checked when its name equals the saved name or its id equals
            // teacherSfid. For example, with teacherSfid "a1" a row with id "a1" is checked even
            // if its name differs from the saved one.
            val isSelected = when {
                position == 0 && item.id.equals("ALL", true) ->
                    teacherSfid.isEmpty()

                else -> item.name == teacherName || item.id == teacherSfid
            }
            // radio selection
            holder.radioButton.isChecked = isSelected

            // initial letter + bg
            if (position == 0 && item.id.equals("ALL", true)) { // avoid in "all"
                hidden(holder.txtInitial)
                holder.imgThumpNail.setImageResource(R.drawable.ic_instrucotrs)
            } else {
                visible(holder.txtInitial)
                // The palette repeats by position: with eight colours, position 9 gives 9 % 8 = 1.
                val index = position % bgColorList.size
                // mutate() gives this row its own drawable state, so the tint does not spread to
                // other users of the same resource.
                val drawable = context!!.getDrawable(R.drawable.image_holder)!!.mutate()
                drawable.setTint(Color.parseColor(bgColorList[index]))
                holder.imgThumpNail.setImageDrawable(drawable)
            }

            // The choice is saved to prefs by name and kept locally by id, with a null id or the
            // ALL row stored as empty. Every row is then rebound so the radio states follow the
            // new choice before the listener is told.
            holder.itemView.setOnClickListener {
                prefs.teacherName = item.name
                teacherSfid = if (position == 0 && item.id.equals("ALL", true)) "" else item.id ?: ""
                notifyDataSetChanged()
                // The position passed here is the one captured when the row was bound.
                listener.selectInstructor(
                    position,
                    item.key,
                    item.name,
                    item.id
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumpNail: AppCompatImageView = view.findViewById(R.id.imgThumpNail)
        val txtInstructorName: AppCompatTextView = view.findViewById(R.id.txtInstructorName)
        val txtInitial: AppCompatTextView = view.findViewById(R.id.txtInitial)
        val radioButton: RadioButton = view.findViewById(R.id.radioButton)
    }
}

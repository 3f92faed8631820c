/*
 * Lists group widgets, each row with a name, an optional icon and a switch bound to the widget's
 * enable flag. Binding reads enableFlag as Y or N, in any letter case, into the switch. A user
 * toggle sends the widget id and the new flag to the IClickListener as a string map. The whole
 * bind runs inside a try block, so an exception only prints a trace and leaves the row partly
 * bound.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupWidgetModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class GroupAdminWidgetAdapter(private val items:List<GroupWidgetModel.Response.Item>,private val listener: IClickListener
) : RecyclerView.Adapter<GroupAdminWidgetAdapter.ViewHolder>() {

    private var context: Context?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_widget_list, parent, false))
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        val imgTypeIcon: AppCompatImageView = v.findViewById(R.id.imgTypeIcon)
        val switchOption: SwitchCompat = v.findViewById(R.id.switchOption)
        val view_divider: View = v.findViewById(R.id.viewDivider)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=items[position]
        holder.apply {
            try {
                txtTitle.text = item.widgetName
                if(!item.icon.isNullOrEmpty())
                    imgTypeIcon.load(item.icon)
                // Only the last row hides its divider; with 3 items, positions 0 and 1 show it and
                // position 2 hides it.
                if (position==items.size-1) view_divider.gone() else view_divider.visible()


                switchOption.apply {
                    // The listener is removed before isChecked is set. Otherwise, setting the
                    // bound value on a recycled switch would fire the old row's listener and
                    // report a change the user never made.
                    setOnCheckedChangeListener(null)
                    isChecked = item.enableFlag.equals("Y", true)
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        val map = HashMap<String, String>().apply {
                            // A null widget id is sent as the string 1.
                            this["WidgetId"] = item.id ?: "1"
                            this["EnableFlag"] = if (isChecked) "Y" else "N"
                        }
                        listener.itemClick(map)
                    }
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}

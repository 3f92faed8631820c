/*
 * Shows one row per tree-streak day in a RecyclerView, loading each day's icon and label into a
 * holder inflated from the tree plantation layout. Tapping a row opens the tree planting details
 * screen. setData must run before any row is tapped, because it sets the activity the click
 * handler uses and supplies the list that getItemCount reads.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load

class ConfirmationTreeAdapter :
    RecyclerView.Adapter<ConfirmationTreeAdapter.TreeViewHolder>() {

    /**
     * Assigned only in setData; the click handler reads it when a row is tapped, not when the row
     * is bound.
     */
    lateinit var activity: Activity
    /**
     * Starts empty, so the adapter reports zero rows until setData supplies a list.
     */
    private var contentList = listOf<Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel.DayModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tree_plantation, parent, false)
        return TreeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        // Any exception while binding is printed and ends this bind, so a recycled row may keep
        // fields from its previous item.
        try {
            val item = contentList[position]
            holder.imgTree.load(item.icon)
            holder.txtPlantingDay.text = item.day
            // Every row opens the same details screen; nothing from the tapped item is passed
            // along.
            holder.llMain.setOnClickListener {
                activity.gotoActivity(TreePlantingDetailsActivity::class)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(
        activity: Activity, list: List<Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel.DayModel>
    ) {
        this.activity = activity
        // Replaces the previous list as a whole; getItemCount reports the new list's size from
        // then on.
        this.contentList = list
    }

    inner class TreeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgTree = view.findViewById<AppCompatImageView>(R.id.imgTree)
        val txtPlantingDay = view.findViewById<AppCompatTextView>(R.id.txtPlantingDay)
        val llMain = view.findViewById<LinearLayoutCompat>(R.id.llMain)
    }
}

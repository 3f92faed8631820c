/*
 * Shows one RecyclerView row per planting day, loading each day's Icon into an image view and its
 * Day text into a label. The caller hands over the list through setData, and rows are read from
 * that list by position when bound.
 */
package com.milerex.tracker.android.treeplanting.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel
import com.milerex.tracker.android.utils.load

class TreePlantingTreeAdapter : RecyclerView.Adapter<TreePlantingTreeAdapter.TreeViewHolder>() {

    inner class TreeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgTree: AppCompatImageView = view.findViewById(R.id.imgTree)
        val txtPlantingDay: AppCompatTextView = view.findViewById(R.id.txtPlantingDay)
    }

    /**
     * Starts empty, so getItemCount returns 0 and no rows appear until setData swaps in the
     * caller's list.
     */
    private var contentList = mutableListOf<TreePlantingDetailsModel.ResponseModel.Detail.Day>()
    private var activity: Activity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_planting_tree, parent, false)
        return TreeViewHolder(view)
    }

    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a recycled holder keeps
        // whatever it showed before.
        try {

            val content = contentList[position]
            holder.imgTree.load(content.Icon)
            holder.txtPlantingDay.text = content.Day


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount() = contentList.size


    /**
     * The caller's list object is kept, not copied, so later changes to it show up here. Nothing
     * here notifies the RecyclerView, so set data before attaching the adapter or notify it
     * afterwards.
     */
    fun setData(activity: Activity, list: MutableList<TreePlantingDetailsModel.ResponseModel.Detail.Day>) {
        this.activity = activity
        this.contentList = list
    }
}

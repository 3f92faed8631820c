/*
 * Shows a vertical list of sections, each hosting its own five-column grid of members. Every bind
 * builds a fresh CircleProfileListAdapter and GridLayoutManager for that row and hands them the
 * section's members, the activity and the view model. setData must run first, because binding
 * reads the lateinit activity and viewModel it stores. Binding errors are caught and printed.
 */
package com.milerex.tracker.android.circle.members.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleTwoRowBinding

/**
 * Sections in Profile; each section shows its members in a five-column grid.
 */
class CircleProfileSectionAdapter : RecyclerView.Adapter<CircleProfileSectionAdapter.ViewHolder>() {


    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel
    private lateinit var activity: Activity

    private  var selectedPosition: Int = 0
    /**
     * Each inner list is one section, and the outer size is the number of rows.
     */
    private var contentList: List<List<CircleDetailsModel.Response.Detail.Item>> = ArrayList()


    inner class ViewHolder(val binding: ItemCircleTwoRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val content = contentList.get(position)
            val holderItems = holder.binding

            // A new inner adapter per bind means the grid's state is not reused across rebinds; 12
            // members lay out as rows of 5, 5 and 2.
            val contentAdapter = CircleProfileListAdapter()
            holderItems.recyclerView.layoutManager = GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false)
            // The copy gives the inner adapter its own list, separate from the list held in
            // contentList.
            val list = ArrayList<CircleDetailsModel.Response.Detail.Item>()
            list.addAll(content)
            // The adapter is attached first, so setData's notifyDataSetChanged fills the grid that
            // is already attached.
            holderItems.recyclerView.adapter = contentAdapter
            contentAdapter.setData(activity, list, viewModel)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemCircleTwoRowBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    fun setData(activity: Activity, contentList: List<List<CircleDetailsModel.Response.Detail.Item>>, viewModel: CircleCreateViewModel) {
        this@CircleProfileSectionAdapter.activity = activity
        this@CircleProfileSectionAdapter.contentList = contentList
        this@CircleProfileSectionAdapter.viewModel = viewModel
        this@CircleProfileSectionAdapter.notifyDataSetChanged()
    }
}

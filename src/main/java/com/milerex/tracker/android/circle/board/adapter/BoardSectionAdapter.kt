/*
 * Shows board sections as rows with an icon and a title, and reports a tapped section to the
 * shared view model through boardSection. setData replaces the list, the activity, the view model
 * and the selected position, then rebinds every row. Each row's click listener hands the bound
 * position and item to the companion onSectionClick. That handler uses the lateinit viewModel, so
 * setData must run before any tap.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemBoardSectionBinding
import com.milerex.tracker.android.utils.setSoftClickEffect

class BoardSectionAdapter : RecyclerView.Adapter<BoardSectionAdapter.ViewHolder>() {

    private lateinit var activity: Activity
    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel

    private var tabList: ArrayList<BoardSection> = ArrayList()
    /**
     * Stays -1 until setData or a tap assigns it.
     */
    private var selectedPosition: Int = -1


    /* ---------------- VIEW HOLDER USING BINDING ---------------- */
    inner class ViewHolder(val binding: ItemBoardSectionBinding) :
        RecyclerView.ViewHolder(binding.root)


    /* ---------------- CREATE VIEWHOLDER ---------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Overwritten with the parent's context each time a holder is created.
         */
        context = parent.context

        val binding = ItemBoardSectionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    /* ---------------- COUNT ---------------- */
    override fun getItemCount(): Int = tabList.size


    /* ---------------- BIND VIEW ---------------- */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding errors are printed and swallowed, leaving the row as it was.
        try {
            val item = tabList[position]
            val binding = holder.binding

           // Coil loads the section icon asynchronously; the empty block adds no options.
           binding.imgStrek.load(item.icon){

           }

            binding.txtContent.text = item.title

            // Applied again on every bind, including to recycled holders.
            binding.root.setSoftClickEffect()

            // Captures the position and item from bind time; a later rebind replaces them.
            holder.itemView.setOnClickListener {
                onSectionClick(this@BoardSectionAdapter,position, item, it)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /* ---------------- REFRESH DATA ---------------- */
    fun setData(
        activity: Activity,
        tabList: ArrayList<BoardSection>, viewModel: CircleCreateViewModel, position: Int
    ) {
        this.activity = activity
        this.tabList = tabList
        this.viewModel = viewModel
        this.selectedPosition = position

        // The whole list may differ, so every row is rebound.
        notifyDataSetChanged()
    }

    companion object {
        fun onSectionClick(
            adapter: BoardSectionAdapter,
            position: Int,
            item: BoardSection,
            view: View
        ) {

            // Records the tapped position, then forwards the section to the view model; no rows
            // are refreshed here.
            adapter.selectedPosition=position
            adapter.viewModel.boardSection(item)
        }
    }
}

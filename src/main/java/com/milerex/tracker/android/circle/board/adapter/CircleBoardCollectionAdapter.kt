/*
 * Shows collection values as named rows, each with a checkbox that mirrors the item's selected
 * flag and flips it on tap. A tap changes the flag on the list element itself, passes the item to
 * the view model through selectedItem, and rebinds only that row. Toggling one row never clears
 * the others, so any number of rows can be checked at once. The list comes from setData and is not
 * copied, so the caller sees the same flag changes.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleBoardCollectionBinding

class CircleBoardCollectionAdapter : RecyclerView.Adapter<CircleBoardCollectionAdapter.ViewHolder>() {

    lateinit var context: Context
    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    /**
     * Starts at 0 and is overwritten by setData and by each tap.
     */
    private var selectedPosition: Int = 0

    /**
     * The caller's list object; its elements' selected flags are changed in place by taps.
     */
    private var contentList: List<CircleCollectionModel.Response.Item.Value> = ArrayList()


    /* ---------------- VIEW HOLDER USING BINDING ---------------- */
    inner class ViewHolder(val binding: ItemCircleBoardCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)


    /* ---------------- CREATE VIEWHOLDER ---------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Overwritten with the parent's context each time a holder is created.
        context = parent.context

        val binding = ItemCircleBoardCollectionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


    /* ---------------- COUNT ---------------- */
    override fun getItemCount(): Int = contentList.size


    /* ---------------- BIND VIEW ---------------- */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = contentList[position]
            val binding = holder.binding

            /* Selected / Unselected Style */
            binding.txtMusicName.text = item.name
            // Both branches are needed because holders are recycled; without the else, a reused
            // row would keep an earlier checked state.
            if (item.selected)
                binding.cbSelect.isChecked = true
            else
                binding.cbSelect.isChecked = false

            // Captures the bound position and item; the handler receives both.
            holder.itemView.setOnClickListener {

                onCollectionItemClick(this@CircleBoardCollectionAdapter, position, item, it)

            }

        } catch (ex: Exception) {
            // Binding errors are printed and swallowed.
            ex.printStackTrace()
        }
    }


    /* ---------------- REFRESH DATA ---------------- */
    fun setData(
        activity: Activity,
        tabList: List<CircleCollectionModel.Response.Item.Value>,
        viewModel: CircleCreateViewModel,
        position: Int
    ) {
        this.activity = activity
        this.contentList = tabList
        this.viewModel = viewModel
        this.selectedPosition = position

        // Rebinds every row so the checkboxes match the new list's flags.
        notifyDataSetChanged()
    }

    companion object

    {
        fun onCollectionItemClick(

            adapter: CircleBoardCollectionAdapter,
            position: Int,
            item: CircleCollectionModel.Response.Item.Value,
            it: View
        ) {

           var obj=System.out.javaClass

            // Records the tapped position only; binding does not read it.
            adapter.selectedPosition = position
            // Flips the element at the tapped position, so a checked item becomes unchecked and an
            // unchecked one becomes checked.
            if(adapter.contentList[position].selected)
                adapter.contentList[position].selected=false
            else
                adapter.contentList[position].selected=true

            // Runs after the flip, so the view model receives the item's new state, provided the
            // list has not been replaced since this row was bound.
            adapter.viewModel.selectedItem(item)

            // Rebinding only this row redraws its checkbox from the flipped flag.
            adapter.notifyItemChanged(position)
        }
    }
}

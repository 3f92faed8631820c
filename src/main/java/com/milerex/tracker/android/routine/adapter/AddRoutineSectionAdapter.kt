/*
 * Shows routine sections as a single-choice list in which the row at selectedPosition carries a
 * tick and a highlight border. setData supplies the activity, the list and the RoutineViewModel,
 * and it must run before any row is clicked because viewModel is lateinit. A row click goes
 * through handleSectionClick, which always reports the section to the view model. It moves the
 * highlight only for section types other than EndingBell and Silence, re-binding the old and new
 * rows so onBindViewHolder redraws both.
 */
package com.milerex.tracker.android.routine.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.databinding.ItemAddRoutineSectionBinding
import com.milerex.tracker.android.routine.model.AddRoutineSectionModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class AddRoutineSectionAdapter : RecyclerView.Adapter<AddRoutineSectionAdapter.ViewHolder>() {

    lateinit var viewModel: RoutineViewModel
    lateinit var context: Context
    private lateinit var activity: Activity
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click, and setData does not reset it.
     */
    private var selectedPosition = 0
    private var items = listOf<AddRoutineSectionModel.Response.Detail>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]

            holder.binding.apply {

                // Both branches set visibility because recycled holders keep whatever state their
                // last row left.
                if (selectedPosition == position) {
                    imgTick.visible()
                    imgHighlightBorder.visible()
                } else {
                    imgHighlightBorder.gone()
                    imgTick.gone()
                }

                txtTitle.text = data.title
                imgTypeIocn.load(data.icon)

                root.setOnClickListener {
                    // The handler reads the holder's position at click time rather than the
                    // position bound here, so it follows rows that have shifted since binding.
                    handleSectionClick(holder, this@AddRoutineSectionAdapter, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemAddRoutineSectionBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(activity: Activity, items: List<AddRoutineSectionModel.Response.Detail>, viewModel: RoutineViewModel) {
        this.activity = activity
        this.items = items
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(val binding: ItemAddRoutineSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        private fun handleSectionClick(
            holder: ViewHolder,
            adapter: AddRoutineSectionAdapter,
            it: View
        ) {
            try {

                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    // Also guards against setData having replaced the list with a shorter one
                    // after the row was bound.
                    if (position >= 0 && position < adapter.items.size) {

                        val item =
                            adapter.items[position]
                        adapter.viewModel.selectedSection(item)
                        // Ending bell and silence sections do not move the highlight
                        if (!item.type.equals("EndingBell", ignoreCase = true) &&
                            !item.type.equals("Silence", ignoreCase = true)
                        ) {
                            val prev = adapter.selectedPosition
                            adapter.selectedPosition = position
                            // Re-binding both rows clears the old highlight and draws the new one.
                            // For example, moving from row 0 to row 3 redraws rows 0 and 3, and
                            // clicking the already selected row just redraws it twice.
                            adapter.notifyItemChanged(prev)
                            adapter.notifyItemChanged(adapter.selectedPosition)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Shows similar questions as an accordion in which at most one answer is visible at a time.
 * expandedPosition holds the open row. It starts at the first row, and -1 means no row is open.
 * Tapping a row's icon toggles that row and notifies both the old and the new row. Their answer
 * visibility and plus/minus icon are then redrawn from expandedPosition when they rebind.
 */
package com.milerex.tracker.android.askgurudev.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel

class AskSQAdapter(private val listener: OnItemExpandListener) :
    RecyclerView.Adapter<AskSQAdapter.ViewHolder>() {

    private var items: ArrayList<AskGurudevAnswerModel.Response.DetailsModel.SimilarQuestionsItemModel>? = null
    private var expandedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sq_question_answer, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]

        item.question
        item.answer

        holder.tvQuestion.text = item.question
        holder.tvAnswer.text = item.answer

        // Visibility comes from expandedPosition on every bind rather than from the item's flag,
        // so a recycled holder never keeps another row's expanded state.
        val isExpanded = position == expandedPosition
        holder.tvAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // The model's flag is written back to match, and the icon choice below reads it.
        item.isExpanded = isExpanded
        holder.imgExpandCollapse.setImageResource(
            if (item.isExpanded) R.drawable.media3_icon_minus
            else R.drawable.media3_icon_plus
        )

        // Example: with row 2 open, tapping row 5 sets expandedPosition to 5 and refreshes rows 2
        // and 5. Tapping row 5 again sets it to -1 and refreshes only row 5, since there is no
        // previous row to redraw.
        holder.imgExpandCollapse.setOnClickListener {
            // Toggle this item and refresh the one that was expanded before
            val previousExpandedPosition = expandedPosition
            // The position here is the one captured at bind time, so it matches the list only
            // while the list changes through setData's full rebind.
            expandedPosition = if (previousExpandedPosition == position) -1 else position
            if (previousExpandedPosition != -1) {
                notifyItemChanged(previousExpandedPosition)
            }
            notifyItemChanged(position)

            // This shows the answer on the tapped holder right away, before the notified rebind
            // sets its final visibility.
            holder.tvAnswer.visibility = View.VISIBLE
            holder.tvAnswer.requestLayout()
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setData(
        activity: Activity,
        items: ArrayList<AskGurudevAnswerModel.Response.DetailsModel.SimilarQuestionsItemModel>
    ) {
        // expandedPosition is not reset here, so the same index stays open in the new list.
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: TextView = itemView.findViewById(R.id.tv_question)
        val tvAnswer: TextView = itemView.findViewById(R.id.tv_answer)
        val imgExpandCollapse: ImageView = itemView.findViewById(R.id.img_expand_collapse)
    }

    interface OnItemExpandListener
}

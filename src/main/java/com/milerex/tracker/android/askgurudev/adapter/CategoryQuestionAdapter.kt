/*
 * Lists plain question strings and reports the index of the tapped question to the listener. Items
 * starts empty, and a null list passed to setData becomes empty, so counting and binding work
 * before or without data. setData must still run before any row is tapped, because the listener is
 * lateinit.
 */
package com.milerex.tracker.android.askgurudev.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.listener.AskGurudevQuestionSelectListener

class CategoryQuestionAdapter : RecyclerView.Adapter<CategoryQuestionAdapter.ViewHolder>() {

    private var items: ArrayList<String> = ArrayList()
    private lateinit var activity: Activity
    lateinit var listener: AskGurudevQuestionSelectListener
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_category_questions, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a position outside the list, the holder keeps whatever text and click handler it had
        // from recycling.
        if (position >= 0 && position < items.size) {
            val item = items[position]
            holder.tvQuestions.text = item
            // Only taps that land on the text view are reported, not taps elsewhere in the row.
            holder.tvQuestions.setOnClickListener {
                listener.selecQuestion(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(
        activity: Activity,
        items: ArrayList<String>?,
        listener: AskGurudevQuestionSelectListener
    ) {
        this.activity = activity
        // A null list becomes a new empty list, so the row count drops to 0 instead of failing.
        this.items = items ?: ArrayList()
        this.listener = listener
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestions: TextView = itemView.findViewById(R.id.tvQuestions)
    }
}

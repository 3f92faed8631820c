/*
 * Shows a list of questions, where each row has the question text and its own nested vertical list
 * of answers. setData must run before the list is laid out, because items stays null and activity
 * and listener are lateinit until it does. setData swaps in the list and asks for a full rebind.
 * Each bind builds a fresh AnswerAdapter from the row's matches, hash, sample and type, and passes
 * the shared listener down to it.
 */
package com.milerex.tracker.android.askgurudev.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.listener.AnswerReactListener
import com.milerex.tracker.android.askgurudev.model.AskQuestionAnswerModel
import java.util.Objects

class AskQuestionAnswerAdapter : RecyclerView.Adapter<AskQuestionAnswerAdapter.ViewHolder>() {

    private var items: ArrayList<AskQuestionAnswerModel>? = null
    lateinit var activity: Activity
    private var selectedPosition = 0
    lateinit var listener: AnswerReactListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_question_answer, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items is null until setData runs, so binding or counting rows before then throws.
        val item = items!![position]

        holder.tvQuestion.text = item.question

        holder.recyclerAnswers.setHasFixedSize(true)
        // The layout manager is built from the stored activity, so setData must already have set
        // activity or the lateinit access throws.
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        holder.recyclerAnswers.layoutManager = layoutManager

        Objects.toString(item.matches)

        val answerAdapter = AnswerAdapter()
        // Every nested adapter gets the same listener, so reactions to answers in any row reach
        // one callback.
        answerAdapter.setData(
            activity,
            item.matches,
            item.hash,
            item.sample,
            item.type,
            listener
        )
        // Each row is given its own AnswerAdapter instance, holding only this row's matches.
        holder.recyclerAnswers.adapter = answerAdapter
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * The caller's list is kept by reference, so later edits to it only show after another notify
     * call.
     */
    fun setData(activity: Activity, items: ArrayList<AskQuestionAnswerModel>, listener: AnswerReactListener) {
        this.activity = activity
        this.items = items
        this.listener = listener
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: TextView = itemView.findViewById(R.id.tv_question)
        val recyclerAnswers: RecyclerView = itemView.findViewById(R.id.recycler_answers)

    }
}

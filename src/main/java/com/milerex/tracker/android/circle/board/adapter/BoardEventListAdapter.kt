/*
 * Shows board events in a RecyclerView, one row per item with its name and description; setData
 * supplies the list, activity and view model and redraws the rows.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemBoardEventBinding

class BoardEventListAdapter : RecyclerView.Adapter<BoardEventListAdapter.ViewHolder>() {
    lateinit var context: Context
    private lateinit var activity: Activity
    /**
     * Starts empty, so getItemCount returns 0 and nothing binds before setData runs.
     */
    var eventList: List<BoardListModel.Response.Detail.Item> = arrayListOf()
    lateinit var viewModel: CircleCreateViewModel

    // ---- Inner Class ----
    inner class ViewHolder(val binding: ItemBoardEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = eventList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context comes from the parent, so it is set only once the first row is inflated.
        context = parent.context
        val binding = ItemBoardEventBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any binding exception, such as an out-of-range position, is printed and the row keeps
        // its old text.
        try {
            val item = eventList[position]
            holder.binding.apply {
                txtTitle.text = item.name
                txtDescription.text = item.description
                holder.itemView.setOnClickListener {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity and viewModel lateinit fields are assigned only here.
     */
    fun setData(activity: Activity, eventList: List<BoardListModel.Response.Detail.Item>, viewModel: CircleCreateViewModel) {
        this.activity = activity
        this.eventList = eventList
        this.viewModel = viewModel
        // Rebinds every row rather than only the changed ones.
        notifyDataSetChanged()
    }
}

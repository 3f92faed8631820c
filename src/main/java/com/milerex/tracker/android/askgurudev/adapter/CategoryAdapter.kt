/*
 * Draws category tiles and highlights the tile at selectedPosition with a border and a check
 * image, while the other tiles get a plain background. setData supplies the activity, items,
 * listener, selected index and a category string, then rebinds every row. A tap reports only the
 * row's index to the listener, and the adapter never moves the highlight itself. The caller
 * changes the highlighted tile by calling setData again with the new index.
 */
package com.milerex.tracker.android.askgurudev.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.listener.AskGurudevCategorySelectListener
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    private var items: ArrayList<AskGurudevLandingModel.Response.DetailsModel.ItemModel>? = null
    lateinit var activity: Activity
    lateinit var listener: AskGurudevCategorySelectListener
    /**
     * The default of 0 highlights the first tile until setData passes another index.
     */
    private var selectedPosition: Int = 0
    /**
     * setData sets this, and then each bind overwrites it with the item's type, so after binding
     * it holds the type of the last row bound.
     */
    private var category: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_category_ask_gurudev, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]

        // Both branches set the background and the check image, because recycled holders would
        // otherwise keep a previous tile's highlight.
        if (selectedPosition == position) {
            holder.laySelect.setBackgroundResource(R.drawable.ic_select_border_category)
            holder.imgSelected.visible()
        } else {
            // INVISIBLE rather than GONE keeps the check image's layout space reserved whether or
            // not the tile is selected.
            holder.imgSelected.visibility = View.INVISIBLE
            holder.laySelect.setBackgroundResource(R.drawable.white_10_radius_10)
        }

        holder.imgCategory.load(item.icon)
        holder.tvCategory.text = item.title
        category = item.type

        // The index is captured at bind time, and it matches items as long as the list is only
        // replaced through setData.
        holder.itemView.setOnClickListener {
            listener?.selecCategory(position)
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Example: setData(activity, 2, list, listener, type) highlights the third tile and rebinds
     * every row.
     */
    fun setData(
        activity: Activity,
        selectedPosition: Int,
        items: ArrayList<AskGurudevLandingModel.Response.DetailsModel.ItemModel>,
        listener: AskGurudevCategorySelectListener,
        category: String
    ) {
        this.activity = activity
        this.items = items
        this.listener = listener
        this.selectedPosition = selectedPosition
        this.category = category
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCategory: ImageView = itemView.findViewById(R.id.imgCategory)
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        val imgSelected: ImageView = itemView.findViewById(R.id.imgSelected)
        val laySelect: RelativeLayout = itemView.findViewById(R.id.laySelect)
    }
}

/*
 * Lists board entries as "type - title" rows for a reorder screen, with a drag handle shown only
 * in edit mode. The list given to the constructor is the same object that moveItem reorders in
 * place and that getCurrentList returns. A caller can therefore read the new order straight from
 * it after rows are moved.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel

class BoardReorderAdapter(
    private val items: List<BoardReorderListModel.Detail>
) : RecyclerView.Adapter<BoardReorderAdapter.DetailViewHolder>() {

    /**
     * Read only while a row is bound; nothing in this class triggers a rebind when it changes.
     */
    private var isEditMode = false

    /* ---------------------------------------------------------
       VIEW HOLDER
    --------------------------------------------------------- */
    inner class DetailViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val imgDrag: ImageView = itemView.findViewById(R.id.imgDrag)
    }

    /* ---------------------------------------------------------
       INFLATE LAYOUT
    --------------------------------------------------------- */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_edit_board,
            parent,
            false
        )

        return DetailViewHolder(view)
    }

    /* ---------------------------------------------------------
       BIND DATA
    --------------------------------------------------------- */
    override fun onBindViewHolder(
        holder: DetailViewHolder,
        position: Int
    ) {

        // There is no bounds check, so a position outside the list throws.
        val display = items[position]

        // SET DATA
        holder.tvTitle.text =
            "${display.type} - ${display.title}"

        // EDIT MODE CONTROL
        holder.imgDrag.visibility =
            if (isEditMode) View.VISIBLE
            else View.GONE
    }

    /* ---------------------------------------------------------
       ITEM COUNT
    --------------------------------------------------------- */
    override fun getItemCount(): Int = items.size

    /* ---------------------------------------------------------
       DRAG MOVE SUPPORT
    --------------------------------------------------------- */
    fun moveItem(from: Int, to: Int) {

        // The item walks one slot at a time through adjacent swaps, and the items in between shift
        // back by one. For example, moving from 1 to 3 in [A,B,C,D] swaps (1,2) and then (2,3),
        // giving [A,C,D,B].
        if (from < to) {
            for (i in from until to) {
                // Collections.swap needs a list that supports set at runtime; a read-only backing
                // list throws UnsupportedOperationException.
                java.util.Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving up works the same way: from 3 to 1 swaps (3,2) and then (2,1), so [A,B,C,D]
            // becomes [A,D,B,C]. When from equals to, the range is empty and nothing is swapped.
            for (i in from downTo to + 1) {
                java.util.Collections.swap(items, i, i - 1)
            }
        }

        // Reports a single move for animation; the moved rows are not rebound.
        notifyItemMoved(from, to)
    }

    /* ---------------------------------------------------------
       GET CURRENT LIST
    --------------------------------------------------------- */
    fun getCurrentList(): List<BoardReorderListModel.Detail> {
        // Returns the backing list itself, so it reflects every moveItem call.
        return items
    }

    /* ---------------------------------------------------------
       EDIT MODE CONTROL
    --------------------------------------------------------- */
    fun setEditMode(value: Boolean) {
        // Only sets the flag; visible rows show or hide the handle the next time they are bound.
        isEditMode = value
    }

}

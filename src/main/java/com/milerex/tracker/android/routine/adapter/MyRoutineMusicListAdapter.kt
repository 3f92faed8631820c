/*
 * Lists a routine's preset entries, each with its first music detail's name, a duration and an
 * album image, and lets the user delete, open or drag-reorder them. setData replaces the list,
 * mirrors it into shortcutListView and sets edit mode; it has to run first because activity and
 * viewModel are lateinit. Rows sit in swipe layouts, and the shared previousSwipeItemLayout keeps
 * at most one open at a time. During a drag the touch-helper contract calls onRowSelected, then
 * onRowMoved for each step, then onRowClear, which restores the row colour and posts a rebind of
 * the dropped row.
 */
package com.milerex.tracker.android.routine.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.ShortcutViewActivity
import com.milerex.tracker.android.databinding.ItemMyroutineReorderListBinding
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.ItemMoveCallback
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.visible

import java.util.Collections

class MyRoutineMusicListAdapter : RecyclerView.Adapter<MyRoutineMusicListAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    lateinit var viewModel: RoutineViewModel
    lateinit var context: Context
    private lateinit var activity: Activity
    private var items: List<RoutineDetailsModel.Response.User.PresetJsonModel> = ArrayList()
    /**
     * Kept in the same order as items: setData refills it, and onRowMoved applies every swap to
     * both lists.
     */
    private var shortcutListView: ArrayList<RoutineDetailsModel.Response.User.PresetJsonModel>? = ArrayList()
    /**
     * Swipe layout of the row most recently opened. onSwipeOpen uses it to close that row when
     * another opens.
     */
    private var previousSwipeItemLayout: SwipeItemLayout? = null
    /**
     * Edit-mode gate. When false, the delete and reorder icons are hidden, and onRowMoved,
     * onRowSelected and onRowClear leave rows unchanged; onRowClear still posts its rebind.
     */
    private var isEditable = true
    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]
            holder.binding.apply {

                try {
                    if (isEditable) {
                        imgDelete.visible()
                        imgReOrder.visible()
                    } else {
                        imgDelete.gone()
                        imgReOrder.gone()
                    }

                    val swipeLayout = this.swipeLayout
                    swipeLayout.setSwipeEnable(true)

                    // The listener is attached once per row view.
                    if (!holder.swipeListenerAdded) {
                    holder.swipeListenerAdded = true
                    swipeLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                        override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
                        }

                        // For example, with row A open, opening row B closes A and then records B.
                        // Reopening the recorded row itself closes nothing.
                        override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                            // Close the previously opened row so only one stays open
                            if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout) {
                                if (previousSwipeItemLayout!!.isOpen) {
                                    previousSwipeItemLayout!!.close()
                                    previousSwipeItemLayout = null
                                }
                            }
                            previousSwipeItemLayout = swipeItemLayout
                        }
                    })
                    }


                    imgDelete.setOnClickListener {
                        // The handler captures the item bound at this point, so it deletes that
                        // item even if a drag has moved the row since.
                        handleDeleteClick(this, this@MyRoutineMusicListAdapter, data, it)
                    }
                } catch (e: Exception) {
                    print(e)
                }

                bannerC.visibility = View.GONE
                normalC.visibility = View.VISIBLE

                // Only the first music detail is shown. The name falls back to the preset's own
                // name when the list is empty or that detail has no name.
                val detail = data.musicDetails.firstOrNull()
                txtMeditationName.text = detail?.name ?: data.name
                txtDuration.text = data.durationTxt

                root.setOnClickListener {
                    handleMusicDetailClick(detail, this@MyRoutineMusicListAdapter, it)
                }



                // A blank image value gets the bundled placeholder. Any other value goes to load,
                // and an exception from it is only logged.
                if (data.image == "") {
                    albumBanner.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        albumBanner.load(data.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemMyroutineReorderListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onRowClear(myViewHolder: ShortcutViewActivity.RecyclerAdapter.ViewHolder?) {
        if (isEditable && myViewHolder != null) {
            // Replaces the colour onRowSelected set when the drag started.
            myViewHolder.itemView?.setBackgroundColor(activity.resources.getColor(R.color.white_op_10))
        }
        // Posting defers the rebind until the current callback has returned. Nothing is posted if
        // setData has not supplied a RecyclerView.
        recyclerView?.post(Runnable { handleRowClear(myViewHolder, this) })
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (isEditable) {
            val list = shortcutListView
            // Moves the item one step at a time so the rows in between shift by one. For example,
            // moving from 1 to 4 swaps (1,2), (2,3) and (3,4), leaving the old item 1 at 4 and the
            // old items 2 to 4 at 1 to 3.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                    if (list != null) {
                        Collections.swap(list, i, i + 1)
                    }
                }
            } else {
                // Downward mirror of the loop above. For example, moving from 4 to 1 swaps (4,3),
                // (3,2) and (2,1).
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                    if (list != null) {
                        Collections.swap(list, i, i - 1)
                    }
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onRowSelected(myViewHolder: ShortcutViewActivity.RecyclerAdapter.ViewHolder?) {
        if (isEditable && myViewHolder != null) {
            myViewHolder.itemView?.setBackgroundColor(activity.resources.getColor(R.color.white_op_50))
        }
    }

    fun setData(activity: Activity, items: List<RoutineDetailsModel.Response.User.PresetJsonModel>, viewModel: RoutineViewModel, recyclerView: RecyclerView,isEditable: Boolean) {
        this.recyclerView = recyclerView
        this.activity = activity
        this.items = items
        this.viewModel = viewModel
        // Refilled rather than reassigned, so it stays a separate list from items but in the same
        // order.
        shortcutListView?.clear()
        shortcutListView?.addAll(items)
        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(val binding: ItemMyroutineReorderListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A per-holder flag is needed because holders are recycled across rows; without it, each
         * bind would add another swipe listener.
         */
        var swipeListenerAdded = false
    }

    companion object {

        private fun handleDeleteClick(binding: ItemMyroutineReorderListBinding, adapter: MyRoutineMusicListAdapter, item: RoutineDetailsModel.Response.User.PresetJsonModel, it: View) {
            // Closes the swipe row before the view model removes the item.
            binding.swipeLayout.close()
            adapter.viewModel.deleteItem(item)
        }

        private fun handleMusicDetailClick(item: RoutineDetailsModel.Response.User.PresetJsonModel.MusicDetail?, adapter: MyRoutineMusicListAdapter, it: View) {
            val type = item?.type
            // Ending bell and silence entries never open details. A null type passes these tests
            // but is stopped by the non-empty check below.
            if (item != null && !type.equals("EndingBell",ignoreCase = true ) && !type.equals("silence",ignoreCase = true)) {
                if (type != null && type.isNotEmpty()) {
                    val detailIntent = Intent(adapter.activity, SongDetailsActivity::class.java)
                    detailIntent.putExtra("MusicId", item.musicId)
                    detailIntent.putExtra("ISFROM_MEDITATE", true)
                    adapter.activity.startActivity(detailIntent)
                }
            }
        }

        private fun handleRowClear(myViewHolder: ShortcutViewActivity.RecyclerAdapter.ViewHolder?, adapter: MyRoutineMusicListAdapter) {
            // A null holder, or one whose position is unknown, falls back to refreshing the whole
            // list.
            val position = myViewHolder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }
}

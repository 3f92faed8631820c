/*
 * Fills one grid cell per circle member: it shows the name, the profile image or a fallback
 * initial over a yellow background, and a tick or custom icon that also sets how dimmed the cell
 * is. Tapping a cell opens FriendsDetail with the member's id. setData must run before any cell is
 * bound, because the click handler reads the lateinit activity it stores. context is set in
 * onCreateViewHolder. Any exception while binding is caught and printed, so one bad item does not
 * stop the list.
 */
package com.milerex.tracker.android.circle.members.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleProfileListBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCache
import com.milerex.tracker.android.utils.visible

class CircleProfileListAdapter : RecyclerView.Adapter<CircleProfileListAdapter.ViewHolder>() {

    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel
    private lateinit var activity: Activity

    /**
     * Starts empty, so getItemCount is 0 until setData assigns the caller's list reference.
     */
    private var tabList: List<CircleDetailsModel.Response.Detail.Item> =
        ArrayList<CircleDetailsModel.Response.Detail.Item>()

    private  var selectedPosition: Int = 0


    inner class ViewHolder(val binding: ItemCircleProfileListBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val circle = tabList.get(position)
            val holderItems = holder.binding

            holderItems.txtProfileName.text = circle.name
            // The initial view receives the full name string, not a single letter.
            holderItems.txtProfileInitial.text = circle.name

            // The trim is only used to decide the branch, and the untrimmed value is what gets
            // loaded; a name with an image of "  " falls back to the initial.
            val profileUrl = circle.profile_image.trim()

            if (profileUrl.isNotEmpty()) {
                holderItems.txtProfileInitial.gone()
                holderItems.imgProfile.loadWithCache(circle.profile_image)
            } else {
                holderItems.txtProfileInitial.visible()
                holderItems.imgProfile.setBackgroundResource(R.drawable.yellow_23)
            }

            // "Y" or "y" counts as completed; any other value, including empty, hides the tick and
            // dims the cell to 0.3.
            if (circle.completed_flag.equals("Y", ignoreCase = true)) {
                holderItems.imgTick.visible()
                holderItems.rlImageLayer.alpha = 1f
            } else {
                holderItems.imgTick.gone()
                holderItems.rlImageLayer.alpha = 0.3f
            }

            // A custom icon, when present, replaces the tick and decides the dimming
            val icon = circle.icon
            // With an icon present, the flag no longer matters: completed_flag "N" plus an icon
            // ends at alpha 1f with the icon visible.
            if (!icon.isNullOrEmpty()) {
                holderItems.imgTick.load(circle.icon)
                holderItems.imgTick.visible()
                holderItems.rlImageLayer.alpha = 1f
            }      else if (!circle.completed_flag.equals("Y", ignoreCase = true)) {
                holderItems.rlImageLayer.alpha = 0.3f
                holderItems.imgTick.gone()
            }

            // The listener is set again on every bind, so a recycled holder opens the detail
            // screen for its current item's id.
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, FriendsDetail::class.java)
                intent.putExtra("userId", circle.id)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            // Views set before the failure keep their new values, and the rest keep whatever the
            // recycled holder showed before.
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemCircleProfileListBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Call this before the list is shown, since binding and clicks rely on the activity stored
     * here; notifyDataSetChanged rebinds every visible cell.
     */
    fun setData(
        activity: Activity,
        tabList: List<CircleDetailsModel.Response.Detail.Item>,
        viewModel: CircleCreateViewModel
    ) {
        this@CircleProfileListAdapter.activity = activity
        this@CircleProfileListAdapter.tabList = tabList
        this@CircleProfileListAdapter.viewModel = viewModel
        this@CircleProfileListAdapter.notifyDataSetChanged()
    }

}

/*
 * Shows a list of DetailItem records as banner, list or tab rows, chosen by each item's type
 * string. Only tab rows are bound to data. A tab row builds a one-row tab strip and a vertical
 * member list filled from the selected tab's values and key. A tab click, passed through a
 * companion helper, stores the new position and reloads the member list. The add-members row is
 * hidden but still gets a click handler that opens the add-members screen with the circle id.
 * updateData replaces the whole list and redraws every row.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.adapter.StreakOptionAdapter.StreakMemberActionListener
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel.DetailItem
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel.Item
import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone

class CircleStreakAdapter(
    private var items: MutableList<DetailItem>,
    private val streakMemberListener: StreakMemberActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int = items.size

    /**
     * Any type string other than "banner", "list" or "tab" maps to TYPE_UNKNOWN.
     * onCreateViewHolder rejects that code with IllegalArgumentException, so every item must use
     * one of those three strings.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "banner" -> TYPE_BANNER
            "list" -> TYPE_LIST
            "tab" -> TYPE_TAB
            else -> TYPE_UNKNOWN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Banner and list holders only look up their views, so they keep whatever the inflated
        // layout shows.
        if (holder is TabViewHolder) {
            holder.bind(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> {
                val view = inflater.inflate(R.layout.item_circle_setting_banner, parent, false)
                BannerViewHolder(view)
            }

            TYPE_LIST -> {
                val view = inflater.inflate(R.layout.item_circle_settings_list, parent, false)
                ListViewHolder(view)
            }


            TYPE_TAB -> {
                val view = inflater.inflate(R.layout.item_circle_settings_tab, parent, false)
                TabViewHolder(view, streakMemberListener)
            }

            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_LIST = 1
        private const val TYPE_TAB = 2
        private const val TYPE_UNKNOWN = -1
    }

    /**
     * The adapter's own list is cleared and refilled in place. notifyDataSetChanged then redraws
     * every row, because no per-item change is worked out.
     */
    fun updateData(newItems: List<DetailItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvCreatedBy: TextView = view.findViewById(R.id.tv_created_by)
        private val tvMemebers: TextView = view.findViewById(R.id.tv_memebers)
    }


    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val recyclerView: RecyclerView = view.findViewById(R.id.rvInnerList)
    }


    class TabViewHolder(
        view: View,
        private val memberListener: StreakMemberActionListener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Index of the tab whose members are listed. It lives on the holder, so a later bind of
         * the same holder starts from the last tab clicked, unless the notification flag or a
         * single tab overrides it.
         */
        private var selectedTabPosition = 0

        private val recyclerViewTab: RecyclerView = view.findViewById(R.id.recyclerViewTab)
        private val layAddMembers: RelativeLayout = view.findViewById(R.id.layAddMembers)
        private val txtAddMembers: TextView = view.findViewById(R.id.txtAddMembers)
        private val recyclerViewMemebers: RecyclerView = view.findViewById(R.id.recyclerViewMemebers)


        fun bind(item: DetailItem) {
            val context = itemView.context
            val activity = context as? Activity
            recyclerViewTab.setHasFixedSize(true)
            // The span count equals the tab count, so all tabs share one row; for example, three
            // tabs give three equal columns. item.items must hold at least one tab, both here and
            // for the indexing below.
            recyclerViewTab.setLayoutManager(
                GridLayoutManager(
                    context,
                    item.items.size
                )
            )


            // Opened from a notification: start on the second tab
            if (CircleSettingsActivity.isFromNotificaion.equals("Y", true)) {
                // The comparison ignores case, so "y" also selects the second tab.
                selectedTabPosition = 1
            }

            val tabAdapter = CircleSteakTabAdapter()
            recyclerViewTab.adapter = tabAdapter
            // The holder's context must be an Activity, or the non-null assertion throws before
            // any tab is shown.
            tabAdapter.setData(activity!!, item.items,selectedTabPosition)

            val memberAdapter = StreakOptionAdapter(mutableListOf(), memberListener)
            recyclerViewMemebers.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerViewMemebers.setLayoutManager(layoutManager)
            recyclerViewMemebers.adapter = memberAdapter


            // With two or more tabs, the stored position picks which tab's members load. With one
            // tab, the position is forced back to 0. For example, one tab with the flag "Y" moves
            // the position from 1 to 0, so items[0] is used instead of an index that does not
            // exist.
            if (item.items.size > 1) {
                val firstItem = item.items[selectedTabPosition]
                memberAdapter.setData(firstItem.values, firstItem.key)
            } else {
                selectedTabPosition = 0
                val firstItem = item.items[selectedTabPosition]
                memberAdapter.setData(firstItem.values, firstItem.key)
            }

            txtAddMembers.setText(
                RemoteStringHelper.getString(
                    context,
                    "str_add_members",
                    R.string.str_add_members
                )
            )

            // The row is hidden here, but the click handler below is still attached in case the
            // row is made visible elsewhere.
            gone(layAddMembers)

            layAddMembers.setOnClickListener { view -> onAddMembersClick(activity, view) }

            // Each bind creates new tab and member adapters. The callback captures this bind's
            // member adapter, so clicks refill the list that is currently attached.
            tabAdapter.setOnTabClickListener { position, clickedItem ->
                onTabSelected(this, memberAdapter, position, clickedItem)
            }
        }
        companion object {
            /**
             * The circle id is read from a static field on CircleSettingsActivity and sent under
             * the extra key "Id".
             */
            private fun onAddMembersClick(activity: Activity, view: View) {
                val intent = Intent(activity, CircleAddMembersActivity::class.java)
                intent.putExtra("Id", CircleSettingsActivity.circleId)
                activity.startActivity(intent)
            }

            private fun onTabSelected(
                holder: TabViewHolder,
                adapter: StreakOptionAdapter,
                selectedTabPosition: Int,
                clickedItem: Item
            ) {
                // The companion can write the holder's private field because it is nested inside
                // TabViewHolder.
                holder.selectedTabPosition = selectedTabPosition
                adapter.setData(clickedItem.values, clickedItem.key)
            }
        }
    }
}

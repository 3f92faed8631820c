/*
 * Renders a circle's settings screen as a RecyclerView whose rows come from a list of DetailItem,
 * with each item's type string choosing a banner header, a nested list of options, or a tabbed
 * member list. Taps on list options go to one dispatcher keyed on the option's key. Depending on
 * the key it logs an event, opens another activity or a share sheet, calls OnCircleActionClick, or
 * first checks a RevenueCat entitlement and sends users without it to the subscription screen. All
 * holders read circleId and isFromNotificaion from the CircleSettingsActivity companion, so those
 * must be set before rows are bound or tapped.
 */
package com.milerex.tracker.android.circle.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.BoardReorderActivity
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.notificationSetting.CircleNotificationSettingActivity
import com.milerex.tracker.android.circle.share.CircleShareBottomSheet
import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity
import com.milerex.tracker.android.circle.ui.CircleEditDetailActivity
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity.Companion.circleId
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity.Companion.isFromNotificaion
import com.milerex.tracker.android.circle.ui.CircleStreakSettingsActivity
import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.showZoomConnectDialog
import com.revenuecat.purchases.PurchasesError

/**
 * The items list is held by reference, so updateData clears and refills the same MutableList the
 * caller passed in.
 */
class CircleSettingsAdapter(
    private val listener: OnCircleActionClick,
    private var items: MutableList<CircleSettingsModel.DetailItem>,
    private val memberListener: MemberOptionsAdapter.MemberActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_LIST = 1
        private const val TYPE_TAB = 2
        /**
         * Returned for any type string other than the three known ones; onCreateViewHolder throws
         * for it, so such an item cannot be shown.
         */
        private const val TYPE_UNKNOWN = -1
        /**
         * Turns a "created by X" label into the localized str_created_by format. For example,
         * "Created by Sam" with highlight ["", "Alex"] gives the format filled with "Alex"; with
         * no highlight names it is filled with "Sam"; "Created by" alone with no highlight names
         * returns the input unchanged.
         */
        private fun Context.resolveCreatedBy(
            createdBy: String,
            highlightCreatedBy: List<String>
        ): String {
            // Trimming lets leading spaces pass the prefix check, but every early return hands
            // back the untrimmed original.
            val raw = createdBy.trim()
            val prefix = "created by"

            // only transform "created by xyz"
            if (!raw.startsWith(prefix, ignoreCase = true)) {
                return createdBy
            }

            // first non-blank name from multiple

            val name = highlightCreatedBy
                .firstOrNull { it.isNotBlank() }

            // fallback: extract from string
                ?: raw.substring(prefix.length)
                    .trim()
                    .ifBlank { null }
                ?: return createdBy

            // apply format string
            return RemoteStringHelper.getString(
                this,
                "str_created_by",
                R.string.str_created_by,
                name
            )
        }

    }

    override fun getItemCount() = items.size

    /**
     * The type strings are matched exactly and are case-sensitive, so "Banner" maps to
     * TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].type) {
            "banner" -> TYPE_BANNER
            "list" -> TYPE_LIST
            "tab" -> TYPE_TAB
            else -> TYPE_UNKNOWN
        }

    /**
     * Each holder class rebinds its own item by position; a holder of any other class is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> holder.bind(items[position])
            is ListViewHolder -> holder.bind(items[position])
            is TabViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_BANNER -> {
                val view =
                    inflater.inflate(R.layout.item_circle_setting_banner, parent, false)
                BannerViewHolder(view)
            }

            TYPE_LIST -> {
                val view =
                    inflater.inflate(R.layout.item_circle_settings_list, parent, false)
                // The listener on the right is the adapter's OnCircleActionClick, because the new
                // local of the same name is not in scope inside its own initializer.
                val listener = ListViewHolder(view, listener)
                listener
            }

            TYPE_TAB -> {
                val view = inflater.inflate(R.layout.item_circle_settings_tab, parent, false)
                // As above, the argument is the adapter's MemberActionListener, not the local
                // holding the new holder.
                val memberListener = TabViewHolder(view, memberListener)
                memberListener
            }

            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * Replaces every row and redraws the whole list with no per-item diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newItems: List<CircleSettingsModel.DetailItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


    /**
     * Shows one DetailItem's options as an inner vertical list and routes each tapped option to
     * handleItemClick.
     */
    class ListViewHolder(view: View, private val listener: OnCircleActionClick) :
        RecyclerView.ViewHolder(view) {
        private val recyclerView: RecyclerView = view.findViewById(R.id.rvInnerList)


        fun bind(item: CircleSettingsModel.DetailItem) {
            // A new layout manager and inner adapter are made on every bind, so a recycled holder
            // never keeps the options of the item it showed before.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)

            recyclerView.adapter =
                CircleSettingsListOptionsAdapter(item.items) { clickedItem ->
                    handleItemClick(this, clickedItem)
                }
        }

        companion object {
            /**
             * Dispatches on the option's key. When the row's context is not an Activity, nothing
             * happens at all.
             */
            private fun handleItemClick(
                holder: ListViewHolder,
                clickedItem: CircleSettingsModel.Item
            ) {
                val context = holder.itemView.context
                val activity = context as? Activity ?: return

                when (clickedItem.key) {

                    "sudrashan-kriya-tracking" -> {
                        // The tracking toggle needs a circle id; when none is set, the tap is
                        // dropped without feedback.
                        val circleId = circleId ?: return
                        val offeringID = clickedItem.offeringId
                        val entitlement = clickedItem.entitlementId
                        System.out.javaClass

                        // With no offering or no entitlement id the option is not gated, so the
                        // update is sent at once.
                        if (offeringID.isNullOrEmpty() || entitlement.isNullOrEmpty()) {
                            val circleID = circleId.orEmpty()
                            val selectedKey = clickedItem.key
                            val selectedValue = clickedItem.value

                            // Only "Y" and "N" log an event; any other value still reaches
                            // onToggleSettingUpdate without one.
                            val eventName = when (selectedValue) {
                                "Y" -> "dailykriya_toggleenable"
                                "N" -> "dailykriya_toggledisable"
                                else -> null
                            }

                            eventName?.let {
                                cioEvent(it, false)
                            }
                            System.out.javaClass
                            holder.listener.onToggleSettingUpdate(circleID, selectedKey, selectedValue)

                        } else {
                            // The entitlement check reports back through callbacks, so the update
                            // or the paywall happens only after it answers.
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                clickedItem.entitlementId,
                                { isEntitled -> onToggleResult(clickedItem, circleId, holder, activity, isEntitled) },
                                { error -> onPurchaseError(error) }
                            )
                        }
                    }
                    "streak-settings" -> {
                        cioEvent("circle_settings_streak-settings", false)
                        val intent = Intent(context, CircleStreakSettingsActivity::class.java)
                        // Uses the extra key "CircleId" and passes the companion value as it is,
                        // including null.
                        intent.putExtra("CircleId", circleId)
                        (context as Activity).startActivity(intent)
                    }

                    "notifications-settings" -> {
                        cioEvent("circle_settings_notificationssettings", false)
                        val intent = Intent(context, CircleNotificationSettingActivity::class.java)
                        intent.putExtra("CircleId", circleId)
                        // This screen also gets the option's title for its header.
                        intent.putExtra("CircleTitle", clickedItem.title)
                        (context as Activity).startActivity(intent)
                    }
                    "live-event" -> {
                        // Unlike the toggle, the event is logged before the entitlement gate, so
                        // it is recorded even for users later sent to the paywall.
                        cioEvent("circle_settings_createzoomsession", false)
                        val offeringID = clickedItem.offeringId
                        val entitlement = clickedItem.entitlementId
                        System.out.javaClass

                        if (offeringID.isNullOrEmpty() || entitlement.isNullOrEmpty()) {
                            holder.handleLiveEventClick(activity, context, clickedItem)
                        } else {
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                clickedItem.entitlementId,
                                { isEntitled -> onLiveEventEntitlementResult(holder, activity, context, clickedItem, isEntitled) },
                                { error -> onEntitlementError(error) }
                            )
                        }
                    }
                    "circle-details" -> {
                        cioEvent("circle_settings_editcircle", false)
                        // The option's circle_details go across as JSON in "Details", with the id
                        // under lowercase "circleId", so the receiving screen must read those
                        // exact keys.
                        val detailsList= clickedItem.circle_details
                        val jsonText = Gson().toJson(detailsList)
                        val intent = Intent(context, CircleEditDetailActivity::class.java)
                        intent.putExtra("Details", jsonText)
                        intent.putExtra("circleId", circleId)
                        (context as Activity).startActivity(intent)
                    }

                    "edit-board" -> {
                        cioEvent("circle_settings_editboard", false)
                        val detailsList= clickedItem.circle_details
                        val jsonText = Gson().toJson(detailsList)
                        // The board reorder screen gets the same payload and keys as the edit
                        // details screen.
                        val intent = Intent(context, BoardReorderActivity::class.java)
                        intent.putExtra("Details", jsonText)
                        intent.putExtra("circleId", circleId)
                        (context as Activity).startActivity(intent)
                    }
                    "share-invite" -> {
                        cioEvent("circle_settings_shareinvite", false)
                        // toString on a null circleId gives the text "null", which is what the
                        // sheet would receive when no circle is set.
                        val shareSheet = CircleShareBottomSheet.newInstance(circleId.toString(), "")
                        // The sheet needs a FragmentManager, so in a plain Activity nothing is
                        // shown.
                        val fragmentActivity = context as? FragmentActivity
                        fragmentActivity?.let {
                            shareSheet.show(it.supportFragmentManager, "ShareBottomSheet")
                        }
                    }

                    "zoom-disconnect" -> {
                        // Copying the companion value into a local lets the null check smart-cast
                        // it to a non-null String for the listener.
                        val circleId = circleId
                        if (circleId != null) {
                            holder.listener.onZoomDisconnect(circleId)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                RemoteStringHelper.getString(
                                    holder.itemView.context,
                                    "something_went_wrong",
                                    R.string.something_went_wrong
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> {
                        // Any key not handled above shows the generic error toast.
                        Toast.makeText(
                            context,
                            RemoteStringHelper.getString(
                                context,
                                "something_went_wrong",
                                R.string.something_went_wrong
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }

            /**
             * Runs when the toggle's entitlement check answers: with the entitlement it logs the
             * Y/N event and sends the update; without it, it opens the subscription screen with
             * the option's offeringId and entitlementId.
             */
            private fun onToggleResult(
                item: CircleSettingsModel.Item,
                circleId: String,
                holder: ListViewHolder,
                activity: Activity,
                isSuccessSubscription: Boolean
            ) {
                System.out.javaClass
                if (isSuccessSubscription) {
                    val key = item.key
                    val state = item.value
                    if (state == "Y") cioEvent("dailykriya_toggleenable", false)
                    else if (state == "N") cioEvent("dailykriya_toggledisable", false)
                    System.out.javaClass
                    holder.listener.onToggleSettingUpdate(circleId, key, state)
                } else {
                    (activity as? Activity)?.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to item.offeringId, "entitlementId" to item.entitlementId)
                    )
                }

            }

            /**
             * Errors from the toggle's entitlement check show nothing and do not navigate.
             */
            private fun onPurchaseError(e: PurchasesError) {
                e.message
                System.out.javaClass
            }

            /**
             * Errors from the live event's entitlement check likewise lead to no toast and no
             * navigation.
             */
            private fun onEntitlementError(e: PurchasesError) {
                e.message
                System.out.javaClass
            }

            /**
             * Entitled users go on to the live event flow; the rest are sent to the subscription
             * screen with the option's offering and entitlement ids.
             */
            private fun onLiveEventEntitlementResult(holder: ListViewHolder, activity: Activity, context: Context, clickedItem: CircleSettingsModel.Item, isEntitled: Boolean
            ) {    System.out.javaClass

                if (isEntitled) {
                    holder.handleLiveEventClick(activity, context, clickedItem)
                } else {
                    activity.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to clickedItem.offeringId,
                            "entitlementId" to clickedItem.entitlementId
                        )
                    )
                }
            }
        }

        /**
         * An oAuthFlag of "N" means the Zoom account is not yet connected, so the connect dialog
         * is shown with the option's OAuth fields. Any other value, including null, opens the
         * event creation screen for the current circleId.
         */
        private fun handleLiveEventClick(
            activity: Activity,
            context: Context,
            clickedItem: CircleSettingsModel.Item
        ) {
            if (clickedItem.oAuthFlag == "N") {
                showZoomConnectDialog(
                    activity,
                    codeChallenge = clickedItem.codeChallenge,
                    oAuthTitle = clickedItem.oAuthTitle,
                    oAuthMessage = clickedItem.oAuthMessage,
                    oAuthButton = clickedItem.oAuthButton,
                    state = clickedItem.state,
                    redirectUri = clickedItem.redirectUri,
                    clientId = clickedItem.clientId,
                )
            } else {
                cioEvent("circle_settings_liveevent", false)
                val intent = Intent(context, ZoomLiveEventCreateActivity::class.java)
                intent.putExtra("circleId", circleId)
                activity.startActivity(intent)
            }
        }


    }

    /**
     * Implemented by the host to apply changes that need the server: a toggle's new key and value,
     * or removing the Zoom link for a circle.
     */
    interface OnCircleActionClick {
        fun onToggleSettingUpdate(circleId: String, key: String?, value: String?)
        fun onZoomDisconnect(circleId: String)
    }

    /**
     * Shows a row of tabs over a member list; choosing a tab swaps in that tab's members and key.
     */
    class TabViewHolder(view: View, private val memberListener: MemberOptionsAdapter.MemberActionListener) :
        RecyclerView.ViewHolder(view) {
        private val recyclerViewTab: RecyclerView = view.findViewById(R.id.recyclerViewTab)
        private val layAddMembers: RelativeLayout = view.findViewById(R.id.layAddMembers)
        private val recyclerViewMemebers: RecyclerView = view.findViewById(R.id.recyclerViewMemebers)
        private val txtAddMembers : TextView = view.findViewById(R.id.txtAddMembers)
        /**
         * Survives rebinds of the same holder, so a tab picked earlier stays selected when the row
         * is bound again.
         */
        private var selectedTabPosition = 0

        fun bind(item: CircleSettingsModel.DetailItem) {

            // Only bind when hosted by an activity
            val context = itemView.context
            val activity = context as? Activity ?: return

            txtAddMembers.text = RemoteStringHelper.getString(context, "str_add_members", R.string.str_add_members)
            // Setup TAB RecyclerView
            recyclerViewTab.apply {
                setHasFixedSize(true)
                // One span per tab keeps every tab on a single row; coerceAtLeast(1) keeps
                // GridLayoutManager from getting zero spans when the item has no tabs.
                layoutManager = GridLayoutManager(context, item.items.size.coerceAtLeast(1))
            }


            // Coming from a notification opens the second tab
            if (isFromNotificaion.equals("Y", ignoreCase = true)) {
                // The flag only ever moves the selection to 1 here; it never sets it back to 0.
                selectedTabPosition = 1
            }

            val tabAdapter = SettingsTabAdapter()
            recyclerViewTab.adapter = tabAdapter
            tabAdapter.setData(
                activity,
                item.items,
                selectedTabPosition
            )

            // Members recycler setup
            val memberAdapter = MemberOptionsAdapter(mutableListOf(), memberListener)
            // The member adapter starts empty and is filled below from the selected tab.
            recyclerViewMemebers.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = memberAdapter
            }

            // Initial members for the selected tab
            when {
                // With two or more tabs the remembered position is used as it is.
                item.items.size > 1 -> {
                    item.items[selectedTabPosition].let {
                        memberAdapter.setData(it.values, it.key)
                    }
                }

                // With exactly one tab the position is forced to 0, because index 1 from the
                // notification case would be out of range. For example, isFromNotificaion "Y" with
                // one tab still shows tab 0's members.
                item.items.isNotEmpty() -> {
                    selectedTabPosition = 0
                    item.items[selectedTabPosition].let {
                        memberAdapter.setData(it.values, it.key)
                    }
                }
            }


            System.out.javaClass

            // The Add Members row is hidden, though its click handler is still attached below.
            gone(layAddMembers)
            // Add Members click
            layAddMembers.setOnClickListener {
                openAddMembers(activity, layAddMembers)
            }


            // A tab tap records its position, so later rebinds of this holder open on that tab.
            tabAdapter.setOnTabClickListener { position, clickedItem ->
                selectedTabPosition = position
                memberAdapter.setData(clickedItem.values, clickedItem.key)

            }
        }

        companion object {
            /**
             * Opens the add members screen with the current circleId under the extra key "Id".
             */
            private fun openAddMembers(activity: Activity, view: View) {
                val intent = Intent(activity, CircleAddMembersActivity::class.java).apply {
                    putExtra("Id", circleId)
                }
                activity.startActivity(intent)
            }

        }

    }

    /**
     * Shows the circle's header: image, title, creator label and member text.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvCreatedBy: TextView = view.findViewById(R.id.tv_created_by)
        private val tvMemebers : TextView = view.findViewById(R.id.tv_memebers)


        fun bind(item: CircleSettingsModel.DetailItem) {
            // Coil loads the image from profile_image asynchronously into the view.
            imgProfile.load(item.profile_image)

            tvTitle.text = item.title
            // The creator label goes through resolveCreatedBy, so a "created by" label can show a
            // name from highlight_created_by.
            tvCreatedBy.text = itemView.context.resolveCreatedBy(item.created_by, item.highlight_created_by)

            tvMemebers.text = item.members
        }


    }

}

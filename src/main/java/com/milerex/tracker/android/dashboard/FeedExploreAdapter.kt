/*
 * Shows explore tiles from a list of string maps, each giving a Title, an Image URL and a Type,
 * and opens a screen when a tile's icon is tapped. Binding sets the title, loads the image with
 * Picasso and attaches a click handler, and that handler dispatches on Type to an activity.
 * Calendar, achievement and manual-session tiles may route to the subscription screen instead. The
 * downloads tile may wait on a RevenueCat entitlement check before choosing between the offline
 * screen and a paywall.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.achievements.AchievementsActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.feeds.MyNotes
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.statics.NewCalendarActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import com.revenuecat.purchases.PurchasesError
import com.squareup.picasso.Picasso

/**
 * Rows are read from items by index at bind time, and the row count is its size, so changes to the
 * list need a RecyclerView notify call before they show; context starts every activity and must be
 * an Activity for the downloads paywall path, which casts it.
 */
class FeedExploreAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack?
) : RecyclerView.Adapter<ToolViewHolder>() {

    /**
     * Index of the tile most recently tapped; 0 until any tap.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.custom_explore_rv, parent, false)
        return ToolViewHolder(v)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        // Any exception thrown while binding is caught and printed, so one bad row does not stop
        // the list.
        try {
            val item = items[position]
            if (holder.txtTitle != null) holder.txtTitle!!.text = item["Title"]
            // The closure captures the bind-time position and item, so a tap acts on the row as it
            // was when bound.
            holder.imgFeatureIcon.setOnClickListener { view ->
                handleItemClick(position, item, view)
            }

            // fit() sizes the image to the ImageView's bounds and centerInside() keeps the whole
            // picture visible within them.
            Picasso.get().load(item["Image"]).fit().centerInside()
                .into(holder.imgFeatureIcon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type is compared exactly and case-sensitively; a missing or unknown Type matches no branch,
     * so the tap only records selectedPosition.
     */
    private fun handleItemClick(
        position: Int,
        item: HashMap<String, String>,
        v: View
    ) {
        DebugLog.print(":// itemclick called")
        selectedPosition = position
        DebugLog.print(":// click received " + item["Type"])
        // STATS and FEED both reopen Home with a navigate_to extra naming the section to show.
        if (item["Type"] == "STATS") {
            val intent = Intent(context, Home::class.java)
            intent.putExtra("navigate_to", "show_Stats")
            context.startActivity(intent)
        } else if (item["Type"] == "CALENDAR") {
            // Gate shared by CALENDAR, ACHIEVEMENT and ADD_SESSIONS. Purchasers go straight in.
            // Non-purchasers get SubscriptionActivity only when neither trialUserFlag nor
            // profileFeatureDisable equals N in any letter case; otherwise the screen opens.
            // Example: purchaseFlag false, trialUserFlag Y and profileFeatureDisable Y lead to the
            // subscription screen, while trialUserFlag n opens the calendar.
            if (prefs.purchaseFlag) {
                val intent = Intent(context, NewCalendarActivity::class.java)
                context.startActivity(intent)
            } else if (!prefs.trialUserFlag.equals(
                    "N",
                    ignoreCase = true
                ) && !prefs.profileFeatureDisable.equals("N", ignoreCase = true)
            ) {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, NewCalendarActivity::class.java)
                context.startActivity(intent)
            }
        } else if (item["Type"] == "ACHIEVEMENT") {
            if (prefs.purchaseFlag) {
                val intent = Intent(context, AchievementsActivity::class.java)
                context.startActivity(intent)
            } else if (!prefs.trialUserFlag.equals(
                    "N",
                    ignoreCase = true
                ) && !prefs.profileFeatureDisable.equals("N", ignoreCase = true)
            ) {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AchievementsActivity::class.java)
                context.startActivity(intent)
            }
        } else if (item["Type"] == "FEED") {
            val intent = Intent(context, Home::class.java)
            intent.putExtra("navigate_to", "show_me_feed")
            context.startActivity(intent)
        } else if (item["Type"] == "NOTES") {
            val intent = Intent(context, MyNotes::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "LEADERBOARD") {
            val intent = Intent(context, LeaderBoardActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "WISDOM") {
            val intent = Intent(context, NewWisdomActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "MUSIC") {
            val intent = Intent(context, NewGuidedMeditationActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "COLLECTIONS") {
            val intent = Intent(context, NewCollectionActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "PLAYLIST") {
            val intent = Intent(context, NewPlayListActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "MUDRAS") {
            val intent = Intent(context, MudrasListActivity::class.java)
            context.startActivity(intent)
        } else if (item["Type"] == "DOWNLOADS") {
            // Without both an entitlement id and an offering id there is nothing to check, so the
            // offline screen opens directly.
            if (
                prefs.offlineEntitlementId.isNullOrEmpty() ||
                prefs.offlineOfferingId.isNullOrEmpty()
            ) {
                val intent = Intent(context, OfflineActivity::class.java)
                context.startActivity(intent)
            } else {
                // The check is asynchronous: the tap returns at once and any screen opens from a
                // callback. The !! holds because the branch above ruled out a null id.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    prefs.offlineEntitlementId!!,
                    { hasAccess ->
                        onOfflineAccessResult(hasAccess)
                    },
                    ::onOfflineEntitlementError,
                )
            }
        } else if (item["Type"] == "ADD_SESSIONS") {
            if (prefs.purchaseFlag) {
                val intent = Intent(context, ManualSessionSubmissionActivity::class.java)
                context.startActivity(intent)
            } else if (!prefs.trialUserFlag.equals(
                    "N",
                    ignoreCase = true
                ) && !prefs.profileFeatureDisable.equals("N", ignoreCase = true)
            ) {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ManualSessionSubmissionActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Opens the offline screen when the entitlement is held; otherwise opens the RevenueCat
     * paywall, passing the offline offering and entitlement ids as extras.
     */
    private fun onOfflineAccessResult(hasAccess: Boolean) {
        if (hasAccess) {
            context.startActivity(Intent(context, OfflineActivity::class.java))
        } else {
            // This cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            gotoActivity(
                context as Activity,
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to prefs.offlineOfferingId,
                    "entitlementId" to prefs.offlineEntitlementId,
                )
            )
        }
    }


    /**
     * Failure callback for the downloads entitlement check; it reads the error message and opens
     * no screen.
     */
    private fun onOfflineEntitlementError(error: PurchasesError) {
        error.message
    }
}

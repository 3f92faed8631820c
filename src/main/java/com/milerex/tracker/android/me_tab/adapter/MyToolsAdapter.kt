/*
 * Lists profile tools, each row showing its Title and Image from a string map. A tap sends an
 * event name to cioEvent and opens the screen picked by the row's Type value. For downloads, when
 * both an offline entitlement id and offering id are stored in prefs, it first asks
 * RevenueCatPaywallUtils whether the entitlement is held. That answer goes to onOfflineResult, and
 * any error goes to onPurchaseError. Every tap ends by rebinding all rows.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.friends.NewFriendsActivity
import com.milerex.tracker.android.group.ui.activity.GroupActivity
import com.milerex.tracker.android.reminders.RemindersListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.stickers.StickersListActivity
import com.milerex.tracker.android.surprise.SurpriseActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.revenuecat.purchases.PurchasesError

class MyToolsAdapter(private val items:ArrayList<HashMap<String,String>>, private val context: Context, private val callback: ICallBack):
    RecyclerView.Adapter<BellViewHolder>() {
    /**
     * Holds the position of the most recently tapped row.
     */
    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BellViewHolder {
        return BellViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_journey_row_item,parent, false))
    }
    override fun onBindViewHolder(holder: BellViewHolder, position: Int) {
        try {
            val model = items[position]
            holder.txtTitle?.text = model["Title"]
            // The listener captures this bind's position and map, so a tap reports the values the
            // row was last bound with.
            holder.clTopLayer.setOnClickListener { onItemClick(position,model,it) }
            holder.imgFeatureIcon.load(model["Image"])
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun onItemClick(pos:Int,model:HashMap<String,String>,view:View){
        L.print(":// itemclick called")
        selectedPosition = pos
        // String?.equals is null-safe: a row with no Type key matches no branch and opens nothing,
        // but still reaches notifyDataSetChanged.
        if (model["Type"].equals("REMINDERS"))
        {
            cioEvent("profile_reminders", false)
            val intent = Intent(context, RemindersListActivity::class.java)
            context.startActivity(intent)
        }else if (model["Type"].equals("DOWNLOADS"))
        {
            cioEvent("profile_downloads", false)
            val entitlementId = prefs.offlineEntitlementId
            // Both ids must be non-empty before RevenueCat is asked; if either is null or empty,
            // the offline screen opens with no entitlement check.
            val checkSubscriptionType =
                !entitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()
            if (checkSubscriptionType) {
                // The non-null assertion holds because checkSubscriptionType already required the
                // entitlement id to be non-empty; the answer comes back through the callbacks, not
                // as a return value.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    prefs.offlineEntitlementId!!,
                    { present ->
                        onOfflineResult(present)
                    },
                    ::onPurchaseError
                )

            } else {
                val intent = Intent(context, OfflineActivity::class.java)
                context.startActivity(intent)
            }
         }
        else if (model["Type"].equals("SURPRISES"))
        {
            cioEvent("profile_surprise", false)
            if (prefs.purchaseFlag)
            {
                val intent =
                    Intent(context, SurpriseActivity::class.java)
                context.startActivity(intent)
            }
            else if (!prefs.trialUserFlag.equals("N", true) && !prefs.profileFeatureDisable.equals("N", true))
            {
                val intent =
                    Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            }
            else
            {
                val intent =
                    Intent(context, SurpriseActivity::class.java)
                context.startActivity(intent)
            }
        }
        else if (model["Type"].equals("FRIENDS"))
        {
            cioEvent("profile_friends", false)
            val intent = Intent(context, NewFriendsActivity::class.java)
            context.startActivity(intent)
        }
        else if (model["Type"].equals("CHALLENGES"))
        {
            cioEvent("profile_challenges", false)
            val intent = Intent(context, ChallengeActivity::class.java)
            context.startActivity(intent)
        }
        else if (model["Type"].equals("STICKERS"))
        {
            cioEvent("profile_stickers", false)
            val intent =
                Intent(context, StickersListActivity::class.java)
            context.startActivity(intent)

        }
        else if (model["Type"].equals("NOTIFICATIONS"))
        {
            cioEvent("profile_notifications", false)
            val intent =
                Intent(context, MessagesList::class.java)
            context.startActivity(intent)

        }
        else if (model["Type"].equals("GRUOPS"))
        {
            cioEvent("profile_groups", false)
            val intent = Intent(context, GroupActivity::class.java)
            context.startActivity(intent)
        }
        // Runs after every tap, whichever branch ran, and rebinds all rows.
        notifyDataSetChanged()
    }
    /**
     * Receives the entitlement answer. With access, the offline screen opens; without it, the
     * RevenueCat subscription screen opens for the stored offering and entitlement ids.
     */
    private fun onOfflineResult(present: Boolean){
        if (present) {
            // The user has offline access
            val intent = Intent(context, OfflineActivity::class.java)
            context.startActivity(intent)
        } else {
            // The user does not have offline access
            (context as Activity).gotoActivity(RevenueCatSubscriptionActivity::class,
                mapOf("offeringId" to prefs.offlineOfferingId, "entitlementId" to prefs.offlineEntitlementId))
        }
    }
    /**
     * A failed entitlement lookup only prints its message, so that tap opens no screen.
     */
    private fun onPurchaseError(error: PurchasesError){
        val message = error.message
        println("$message")
    }
    override fun getItemCount():Int {
        return items.size
    }
}

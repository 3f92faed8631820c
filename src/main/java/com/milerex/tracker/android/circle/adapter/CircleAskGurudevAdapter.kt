/*
 * Shows a list of Gurudev feed items in a RecyclerView, binding each row's title, description and
 * image and colouring the text black or white from a flag. setData supplies the hosting activity,
 * items and flag, so it has to run before rows bind, because binding reads the activity. A tap
 * opens the Ask Gurudev landing screen directly unless the item carries both an offering id and an
 * entitlement id. In that case RevenueCat is asked whether the entitlement is held, and the answer
 * leads to either the landing screen or the subscription screen.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleAskGurudevBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.revenuecat.purchases.PurchasesError

class CircleAskGurudevAdapter : RecyclerView.Adapter<CircleAskGurudevAdapter.ViewHolder>() {

    /**
     * Replaced by reference in setData; it starts empty, so the item count is 0 until data
     * arrives.
     */
    private var items: List<GurudevFeedModel.Response.Item.ItemX> = ArrayList()
    /**
     * Set only in setData; bind reads it for text colours, and the click handlers use it to start
     * activities.
     */
    private lateinit var activity: Activity
    /**
     * Compared case-insensitively with "Y": "Y" or "y" gives black text, and any other value,
     * including this default, gives white.
     */
    private  var isGurudev = "N"
    inner class ViewHolder(val binding: ItemCircleAskGurudevBinding) :
        RecyclerView.ViewHolder(binding.root)
    lateinit var viewModel: CircleCreateViewModel
    /**
     * Taken from the parent in onCreateViewHolder and later used as the Intent context when a row
     * is tapped.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            ItemCircleAskGurudevBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as activity not yet being set, is caught and printed
        // instead of crashing the list.
        try {
            val item = items[position]
            holder.binding.tvTitle.text = item.title
            holder.binding.tvDesc.text = item.description

            holder.binding.imgLeft.load(item.image)


            if (isGurudev.equals("Y", ignoreCase = true)) {
                holder.binding.tvTitle.setTextColor(activity.getColor(R.color.black))
                holder.binding.tvDesc.setTextColor(activity.getColor(R.color.black))
            } else {
                holder.binding.tvTitle.setTextColor(activity.getColor(R.color.white))
                holder.binding.tvDesc.setTextColor(activity.getColor(R.color.white))
            }


            // The listener captures this position's item, and a later rebind of the holder
            // replaces it.
            holder.binding.root.setOnClickListener {
                onItemClick(item, this, it)
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
    companion object {
        private fun onItemClick(
            item: GurudevFeedModel.Response.Item.ItemX,
            adapter: CircleAskGurudevAdapter,
            it: View
        ) {
            val offeringId = item.offeringId
            val entitlementId = item.entitlementId
            // Both ids must be non-null and non-empty; for example, an item with an offeringId but
            // an empty entitlementId skips the check and opens the landing screen.
            if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                val instance = RevenueCatPaywallUtils.getInstance()
                // The result comes back asynchronously: a Boolean goes to onEntitlementResult and
                // a failure goes to onPurchaseError.
                instance.hasEntitlement(
                    entitlementId,
                    { res -> onEntitlementResult(adapter, item, res) },
                    { error -> onPurchaseError(error) })
            } else {
                adapter.activity.startActivity(
                    Intent(
                        adapter.context,
                        AskGurudevLandingActivity::class.java
                    )
                )

            }
        }

        private fun onEntitlementResult(
            adapter: CircleAskGurudevAdapter,
            item: GurudevFeedModel.Response.Item.ItemX,
            res: Boolean
        ) {
            // When the entitlement is not held, gotoActivity opens the subscription screen,
            // passing both ids under the keys "offeringId" and "entitlementId".
            if (res) {
                adapter.activity.startActivity(
                    Intent(
                        adapter.context,
                        AskGurudevLandingActivity::class.java
                    )
                )

            } else {
                gotoActivity(
                    activity = adapter.activity,
                    activityClass = RevenueCatSubscriptionActivity::class,
                    data = mapOf(
                        "offeringId" to item.offeringId,
                        "entitlementId" to item.entitlementId
                    )
                )
            }
        }

        private fun onPurchaseError(error: PurchasesError) {
            // A failed check only prints the message, so no screen opens after the tap.
            println(error.message)
        }
    }


    override fun getItemCount() = items.size
    fun setData(
        activity: Activity,
        tabList: List<GurudevFeedModel.Response.Item.ItemX>,
        viewModel: CircleCreateViewModel,
        isGurudev: String
    ) {
        this.activity = activity
        this.isGurudev = isGurudev
        this.items = tabList
        this.viewModel = viewModel
        // Rebinds every row, which also reapplies the text colours when the flag changes.
        notifyDataSetChanged()
    }
}

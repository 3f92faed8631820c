/*
 * Handles a tap on the playlist or routine attached to a circle feed item. ROUTINE items are
 * gated. With no offering or entitlement id, the routine opens at once. Otherwise an entitlement
 * check through RevenueCatPaywallUtils decides, via openRoutineOrSubscription, whether to show
 * routine details or the subscription screen. Every other sentence type opens the playlist detail
 * screen directly. Purchase errors from the check reach handlePurchaseError, and a JSONException
 * thrown during the click is caught and printed.
 */
package com.milerex.tracker.android.circle.adapter

import android.content.Intent
import android.view.View

import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.revenuecat.purchases.PurchasesError

import org.json.JSONException

class PlaylistClickListener(
    private val circleFeed: CircleFeedModel.Response.TimelineModel,
    private val playList: CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel,
    private val adapter: CircleFeedRecyclerAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            if(circleFeed.sentenceType == "ROUTINE") {

                // A null or empty id on either side means there is no paywall to check, so the
                // routine is treated as unlocked by passing true.
                if(playList.offeringId.isNullOrEmpty() || playList.entitlementId.isNullOrEmpty()){
                    openRoutineOrSubscription(adapter, playList, true)
                }else{
                    // The first callback forwards its value as the unlock flag, and the second
                    // receives a PurchasesError.
                    RevenueCatPaywallUtils.instance.hasEntitlement(
                        playList.entitlementId,
                        {
                            openRoutineOrSubscription(adapter, playList, it)
                        },
                        {
                            handlePurchaseError(it)
                        }
                    )
                }

            } else {
                // Description is always sent empty and navigate_to is fixed to "show_home".
                // Because musicImage goes through toString(), a null image arrives as the text
                // "null".
                adapter.activity.startActivity(
                    Intent(adapter.context, PlaylistDetailActivity::class.java)
                        .putExtra("PlaylistId", playList.id).putExtra("Name", playList.name)
                        .putExtra("Description", "").putExtra("navigate_to", "show_home")
                        .putExtra("MusicImage", playList.musicImage.toString())
                        .putExtra("TotalDuration", playList.totalDuration)
                )
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here, so any other exception still escapes onClick.
            e.printStackTrace()
        }
    }


    /**
     * A true flag opens the routine, and a false flag opens the subscription screen for the
     * routine's offering.
     */
    private fun openRoutineOrSubscription(adapter: CircleFeedRecyclerAdapter, playList: CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel, isAuthApiSuccess : Boolean){
        if (isAuthApiSuccess) {
            val intent = Intent(adapter.context, RoutineDetailsActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. If adapter.context is null, the safe call skips the start
            // and nothing opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Id", playList.id)
            adapter.context?.startActivity(intent)
        } else {

            val intent = Intent(adapter.context, RevenueCatSubscriptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Both paywall ids are passed on unchanged.
            intent.putExtra("offeringId", playList.offeringId)
            intent.putExtra("entitlementId", playList.entitlementId)
            adapter.context?.startActivity(intent)

        }
    }

    private fun handlePurchaseError(error : PurchasesError){

        // The message only goes to standard output, so the user sees no feedback and no screen
        // opens.
        print(error.message)
    }
}

/*
 * Wraps a BillingClient built for the activity, with this object as the purchase listener and
 * pending one-time purchases enabled. Construction starts the connection; on success the listener
 * is told setup finished and subscription purchases are queried. Updates reported through
 * onPurchasesUpdated go to handlePurchase, which acknowledges unacknowledged completed purchases
 * and records every purchase in mPurchases. The acknowledgment result and that list are then
 * forwarded to the listener. mIsServiceConnected tracks the connection, and executeServiceRequest
 * reconnects before running work when it is false.
 */
package com.milerex.tracker.android.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

class CustomBillingManager(activity: Activity, updatesListener: BillingUpdatesListener) :
    PurchasesUpdatedListener {
    private val mActivity: Activity
    private var mBillingClient: BillingClient?
    private var mIsServiceConnected: Boolean = false
    private val mBillingUpdatesListener: BillingUpdatesListener
    private var mTokensToBeConsumed: Set<String>? = null

    /**
     * Grows through handlePurchase and is emptied in queryPurchases' callback when subscriptions
     * are supported and the query returns at least one purchase.
     */
    private val mPurchases: MutableList<Purchase> = ArrayList()

    /**
     * Starts at -1 and is overwritten by every setup result's response code, whether OK or not.
     */
    private var billingClientResponseCode: Int = BILLING_MANAGER_NOT_INITIALIZED

    init {
        mActivity = activity
        mBillingUpdatesListener = updatesListener
        mBillingClient = BillingClient.newBuilder(mActivity)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(Runnable {
            mBillingUpdatesListener.onBillingClientSetupFinished()
            queryPurchases()
        })
    }

    fun setBillingClientResponseCode(billingClientResponse: Int) {
        this.billingClientResponseCode = billingClientResponse
    }

    /**
     * Does nothing once destroy has set the client to null, so executeOnSuccess never runs in that
     * case. The runnable runs only when setup returns OK.
     */
    fun startServiceConnection(executeOnSuccess: Runnable?) {
        if (mBillingClient != null) {
            mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        mIsServiceConnected = true


                        executeOnSuccess?.run()
                    }

                    // Recorded after the success runnable has run, and also for failed setups.
                    setBillingClientResponseCode(billingResult.responseCode)
                }

                override fun onBillingServiceDisconnected() {


                    // Only the flag is cleared here; reconnecting waits until the next
                    // executeServiceRequest.
                    mIsServiceConnected = false
                }
            })
        }
    }

    /**
     * Checks if subscriptions are supported for current client.
     *
     *
     * Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     *
     */
    fun areSubscriptionsSupported(): Boolean {

        val billingResult: BillingResult? =
            mBillingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        // A null client or a null result both end in false; true requires an OK response code.
        val responseCode: Int? = if (billingResult?.responseCode != null) billingResult?.responseCode else null
        if (responseCode != null) {
            return responseCode == BillingResponseCode.OK
        }

        return false

    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        try {
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Results other than OK, such as a user cancel, are dropped without telling the
                // listener. Any exception in the loop, including one from a null list, is printed
                // and stops processing of the remaining purchases.
                for (purchase in purchases!!) {
                    handlePurchase(purchase)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clear the resources
     */
    fun destroy() {
        try {
            mBillingClient?.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBillingClient = null
    }


    /**
     * Queries the subscription purchases owned by the user
     */
    fun queryPurchases() {
        try {
            executeServiceRequest(Runnable {
                val billingClient = mBillingClient!!
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                // The query's own BillingResult is ignored; the subscription support check makes a
                // separate call to the client.
                billingClient.queryPurchasesAsync(queryPurchasesParams) { _, purchaseList ->
                    if (areSubscriptionsSupported() && purchaseList.size > 0) {
                        try {
                            mPurchases.clear()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        try {
            // Only completed purchases that are not yet acknowledged are acknowledged. Pending
            // ones skip this step but are still added to mPurchases below.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()


                    // Both branches make the same call, so the listener must read the result's
                    // response code to tell success from failure. It receives the mPurchases list
                    // itself, not a copy.
                    val acknowledgeResponseListener =
                        AcknowledgePurchaseResponseListener { billingResult ->
                            if (billingResult.responseCode == BillingResponseCode.OK) {
                                mBillingUpdatesListener.onOurPurchasesUpdated(billingResult, mPurchases)
                            } else {
                                mBillingUpdatesListener.onOurPurchasesUpdated(billingResult, mPurchases)
                            }
                        }
                    if (mBillingClient != null) {
                        mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeResponseListener)
                    }
                }
            }


            // Every purchase that reaches this line is added whatever its state, and duplicates
            // are not filtered, so a purchase reported twice appears twice.
            mPurchases.add(purchase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onOurPurchasesUpdated is called only from the acknowledgment callback, and
     * onBillingClientSetupFinished only from the success runnable started in init.
     */
    interface BillingUpdatesListener {
        fun onOurPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        )

        fun onBillingClientSetupFinished()
    }

    /**
     * If the reconnect fails, the runnable never runs and nothing is reported back; a later call
     * tries to connect again.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected) {
            runnable.run()
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable)
        }
    }

    companion object {
        // Default value of billingClientResponseCode until BillingManager is initialized
        const val BILLING_MANAGER_NOT_INITIALIZED: Int = -1

        private const val TAG: String = "BillingManager"

        private const val BASE_64_ENCODED_PUBLIC_KEY: String =
            "YOUR_BASE64_ENCODED_PUBLIC_KEY"
    }

}

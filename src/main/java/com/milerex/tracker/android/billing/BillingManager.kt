/*
 * Wraps a Google Play BillingClient for one Activity and reports billing events to a
 * BillingUpdatesListener. The constructor builds the client and connects right away, and the
 * listener's setup callback fires only when setup returns OK. initiatePurchaseFlow looks up one
 * SKU, opens the Play purchase screen and, if the screen opens, queries subscription purchases on
 * the supplied scope. Purchase results come back through onPurchasesUpdated, which passes each
 * purchase to handlePurchase. handlePurchase acknowledges new PURCHASED items and collects every
 * purchase in mPurchases, and a later OK purchase query clears that list. Most failures are caught
 * and printed rather than rethrown.
 */
package com.milerex.tracker.android.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When defaultScope is null, the purchase query after a successful purchase-screen launch is
 * skipped, because queryPurchases is a suspend function and needs a coroutine to run.
 */
class BillingManager(activity: Activity, updatesListener: BillingUpdatesListener, private val defaultScope: CoroutineScope?) : PurchasesUpdatedListener {
    private val mActivity: Activity
    /**
     * Set to null by destroy, and only when the client was ready. After that, every member that
     * uses it with !! throws NullPointerException; in initiatePurchaseFlow and queryPurchases that
     * exception is caught and printed.
     */
    private var mBillingClient: BillingClient?
    private val mBillingUpdatesListener: BillingUpdatesListener
    /**
     * Set to true when setup returns OK and to false when the service disconnects.
     */
    private var mIsServiceConnected: Boolean = false
    private var mTokensToBeConsumed: Set<String>? = null
    /**
     * Keeps every purchase passed to handlePurchase, whatever its state, until
     * onQueryPurchasesFinished clears it after an OK query.
     */
    private val mPurchases: MutableList<Purchase> = ArrayList<Purchase>()

    /**
     * Holds -1 until the first setup callback runs. After that it holds the latest setup response
     * code, whether or not that code is OK.
     */
    var billingClientResponseCode =
        BILLING_MANAGER_NOT_INITIALIZED
        private set
    val IMMEDIATE_WITH_TIME_PRORATION = 1

    val IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2

    val IMMEDIATE_WITHOUT_PRORATION = 3

    val DEFERRED = 4

    init {
        Log.d(TAG, "Creating Billing client.")
        mActivity = activity
        mBillingUpdatesListener = updatesListener
        // Registering this object as the listener routes purchase-screen outcomes to
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        Log.d(TAG, "Starting setup.")
        // The runnable runs only on an OK setup. A failed setup only updates
        // billingClientResponseCode and never notifies the listener.
        startServiceConnection(Runnable {
            mBillingUpdatesListener.onBillingClientSetupFinished()
            Log.d(TAG, "Setup successful. Querying inventory.")
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        try {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingResponseCode.OK) {
                // An OK result with a null list throws here and is caught below, so no purchase is
                // handled.
                for (purchase in list!!) {
                    handlePurchase(purchase)
                }
                System.out.println("://"+" onPurchasesUpdated check")
            } else if (responseCode == BillingResponseCode.USER_CANCELED) {
                Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            } else {
                Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: $responseCode")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The purchase screen is launched inside the SKU-details callback, so the function returns
     * before that work runs. A null billingType throws at !! and is caught by the outer try.
     */
    suspend fun initiatePurchaseFlow(skuId: String?,
                                           @SkuType billingType: String?
) {
        try {
            val skuList = ArrayList<String?>()
            skuList.add(skuId)

            val getSkuDetailsParams =
                SkuDetailsParams.newBuilder().setSkusList(skuList).setType(billingType!!).build()
            mBillingClient!!.querySkuDetailsAsync(getSkuDetailsParams) { billingResult, skuDetailsList ->
                try {
                    val flowParams =
                        BillingFlowParams.newBuilder().setSkuDetails((skuDetailsList!!.get(0))).build()
                    val responseCode = mBillingClient!!.launchBillingFlow(mActivity, flowParams).responseCode
                    // OK here means only that the purchase screen opened. The outcome of the
                    // purchase itself arrives later in onPurchasesUpdated.
                    if (responseCode == BillingResponseCode.OK) {
                        System.out.println("://"+" billing response $responseCode")
                        defaultScope?.launch {
                            queryPurchases()
                        }
                    }
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getContext(): Context {
        return mActivity
    }

    /**
     * If the client exists but is not ready, it is neither disconnected nor cleared. It stays
     * usable, and a later call can end it.
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")

        if (mBillingClient != null && mBillingClient!!.isReady) {
            mBillingClient!!.endConnection()
            mBillingClient = null
        }
    }

    /**
     * Only a PURCHASED purchase that has not been acknowledged is sent for acknowledgement.
     * Pending and already-acknowledged purchases are recorded in mPurchases without notifying the
     * listener.
     */
    private fun handlePurchase(purchase: Purchase) {
        try {
            System.out.println("://" + " handlePurchase " + purchase.purchaseState)
            if ((purchase.purchaseState == Purchase.PurchaseState.PURCHASED)) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    val acknowledgePurchaseResponseListener =
                        AcknowledgePurchaseResponseListener {
                            System.out.println("://" + " onAcknowledgePurchaseResponse " + it.responseCode)
                            if (it.responseCode == BillingClient.BillingResponseCode.OK){
                                // Passes the whole mPurchases list, not just this purchase. The
                                // list can include purchases from earlier calls that no OK query
                                // has cleared yet.
                                mBillingUpdatesListener.onOurPurchasesUpdated(it,mPurchases)
                            }
                        }
                    mBillingClient?.let {
                        it.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
                    }
                }
            } else {
                System.out.println("://" + " handlePurchase-1 1")
            }
            mPurchases.add(purchase)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without changes when the client is gone, the result or its billingResult is null, or
     * the code is not OK. Otherwise it prints and then clears mPurchases; the result's own
     * purchase list is not read.
     */
    private fun onQueryPurchasesFinished(result: PurchasesResult?) {
        try {
            if (mBillingClient == null || result?.billingResult == null || result.billingResult!!.responseCode != BillingResponseCode.OK) {
                return
            }
            for (item in 0 until mPurchases.size){
                System.out.println("://"+" purchase itmes "+mPurchases.get(item))

            }
            mPurchases.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws NullPointerException if called after destroy cleared the client.
     */
    fun areSubscriptionsSupported(): Boolean {
        val billingResult = mBillingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val responseCode = billingResult.responseCode
        if (responseCode != BillingResponseCode.OK) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: $responseCode")
        }
        return responseCode == BillingResponseCode.OK
    }

    /**
     * The first query's result is what gets passed to onQueryPurchasesFinished. Whether
     * subscriptions are supported changes only which messages are printed. Any exception,
     * including one from areSubscriptionsSupported after destroy, is caught and printed.
     */
    suspend fun queryPurchases() {
        try {
            val purchasesResult = mBillingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS)
            System.out.println("://"+" Querying purchases elapsed time: " + purchasesResult?.billingResult?.responseCode)
            if(!areSubscriptionsSupported()){
                if (purchasesResult?.billingResult == null || purchasesResult.billingResult?.responseCode != BillingResponseCode.OK) {
                    System.out.println("://"+" queryPurchases() got an error response " +
                            "code: " + purchasesResult?.billingResult?.responseCode)
                } else {
                    System.out.println("://"+" Skipped subscription purchases query since they are not supported " + purchasesResult?.billingResult?.responseCode)
                }
            }else {
                val subsResult = mBillingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS)
                System.out.println("://"+" Querying purchases and subscriptions elapsed time:")
                // A null subsResult throws at !!, which skips onQueryPurchasesFinished, so
                // mPurchases is not cleared.
                if (subsResult?.purchasesList!!.size > 0) {
                    System.out.println("://"+" subs " + subsResult?.purchasesList!![0].originalJson)
                }

               if (subsResult?.billingResult == null || subsResult.billingResult?.responseCode != BillingResponseCode.OK) {
                    System.out.println("://"+" " +
                            "Got an error response trying to query subscription purchases " + purchasesResult?.billingResult?.responseCode)
                } else {
                    System.out.println("://"+" subs " + "OK ")
                }
            }
            onQueryPurchasesFinished(purchasesResult)
            executeServiceRequest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * billingClientResponseCode is assigned after executeOnSuccess runs. During the first setup,
     * code inside the runnable still sees -1 there.
     */
    fun startServiceConnection(executeOnSuccess: Runnable?) {
        mBillingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                Log.d(TAG, "Setup finished. Response code: $responseCode")

                if (responseCode == BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    executeOnSuccess?.run()
                }
                billingClientResponseCode = responseCode
            }

            // Only the flag is cleared. Nothing here reconnects, so the caller must call
            // startServiceConnection again.
            override fun onBillingServiceDisconnected() {
                mIsServiceConnected = false
            }
        })
    }

    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: "
                    + "BASE_64_ENCODED_PUBLIC_KEY")
        }

        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
        }
        return false
    }

    private fun executeServiceRequest() {

    }

    /**
     * onOurPurchasesUpdated is called after each OK acknowledgement. onBillingClientSetupFinished
     * is called once per OK setup started through the constructor.
     */
    interface BillingUpdatesListener {
        fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)

        fun onConsumeFinished(token: String?, result: Int)

        fun onBillingClientSetupFinished()


    }

    companion object {
        private const val TAG = "BillingManager"

        // Public key used to verify purchase signatures
        private const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

        /**
         * Marks that no setup callback has reported a response code yet.
         */
        const val BILLING_MANAGER_NOT_INITIALIZED = -1
    }
}

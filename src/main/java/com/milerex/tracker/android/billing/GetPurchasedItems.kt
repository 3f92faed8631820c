/*
 * Connects to Google Play Billing, reads the user's existing subscriptions and one-time purchases,
 * and hands each purchased product to StorePurchaseSender. All the work starts in the constructor.
 * The init block builds a BillingClient and a CustomBillingManager. Once the client reports a
 * successful connection, it stores a price-update timestamp in prefs, starts the purchase queries
 * and then calls the CallBack. The queries are asynchronous, so their results arrive after
 * OnSuccess has already run. Callers end the work with destroy, which releases both the manager
 * and the client.
 */
package com.milerex.tracker.android.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchasesParams
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.CoroutineScope
import app.purchase.StorePurchaseSender

class GetPurchasedItems(
    private val showProgressHUD: Boolean,
    private val mActivity: Activity?,
    private val callBack: CallBack?,
    private val getOtherPlatform: Boolean = false,
    private val updatePrice: Boolean = false,
    private val coroutineScope: CoroutineScope? = null
) {

    /**
     * A second billing path: its own setup callback in billingUpdatesListener triggers
     * CustomBillingManager.queryPurchases, separately from billingClient's connection.
     */
    private var billingManager: CustomBillingManager? = null

    /**
     * Set in init and cleared by destroy. Every use goes through ?., so calls after destroy, or
     * after init failed, do nothing.
     */
    private var billingClient: BillingClient? = null


    /**
     * These four lists are passed to CallBack.OnSuccess as they stand when the connection
     * succeeds, with the subscription lists in the third and fourth positions.
     */
    private val purchaseSKUs: ArrayList<String> = ArrayList()
    private val purchaseTokens: ArrayList<String> = ArrayList()
    private val purchaseSubSKUs: ArrayList<String> = ArrayList()
    private val purchaseSubTokens: ArrayList<String> = ArrayList()

    private val billingUpdatesListener = object :
        CustomBillingManager.BillingUpdatesListener {

        // Runs once CustomBillingManager has connected, so its purchase query waits for the
        // manager's own setup rather than billingClient's.
        override fun onBillingClientSetupFinished() {
            billingManager?.queryPurchases()
        }

        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            try {
                if (purchases != null) {
                    purchases.size
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        try {
            // mActivity must be non-null. Otherwise !! throws here, the outer catch prints it, and
            // billingClient and billingManager both stay null.
            val builder = BillingClient.newBuilder(mActivity!!)
            builder.setListener(PurchasesUpdatedListener { billingResult: BillingResult, purchaseList: List<Purchase>? ->
                if (billingResult.responseCode == 0 && purchaseList != null) {
                    for (purchase in purchaseList) {
                    }
                }
            })
            // Play Billing requires pending purchases to be enabled before build(); here they are
            // enabled only for one-time products.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            billingClient = builder.build()
            billingManager = CustomBillingManager(mActivity!!, billingUpdatesListener)
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Response code 0 is BillingResponseCode.OK. On any other code nothing is
                    // queried and OnSuccess is never called.
                    if (billingResult.responseCode == 0) {
                        try {
                            try {
                                val newTS = System.currentTimeMillis()
                                // This has its own try block so that a prefs failure does not stop
                                // the queries and the callback below.
                                prefs.setUpdatePriceTimeStamp(newTS)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // These three calls only start asynchronous queries and return at
                            // once, so the callback below runs before their results come back.
                            getLocalSubsCriptions()
                            getLocalAddons()
                            queryPurchases()

                            try {
                                // This has its own try block so that an exception from the
                                // caller's callback is printed instead of escaping into the
                                // billing state listener.
                                callBack?.OnSuccess(
                                    purchaseSKUs,
                                    purchaseTokens,
                                    purchaseSubSKUs,
                                    purchaseSubTokens
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives the four purchase lists once billingClient connects. It is not called if the
     * connection fails or if setup throws before this point.
     */
    interface CallBack {
        fun OnSuccess(
            purchasedSKUs: ArrayList<String>?,
            purchasedTokens: ArrayList<String>?,
            purchasedSubSKUs : ArrayList<String>?,
            purchasedSubTokens: ArrayList<String>?
        )
    }


    /**
     * Runs the request at once on the calling thread. Any exception it throws is printed and
     * swallowed, so queryPurchases does not throw to its caller.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        try {

            runnable.run()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Queries one-time ("inapp") purchases. The results are only read when the response is OK and
     * the list is non-empty. Exceptions while starting the query are swallowed without printing.
     */
    private fun getLocalAddons() {
        try {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder().apply {
                setProductType("inapp")
            }.build()
            billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, purchasesList: List<Purchase> ->
                val responseCode = billingResult.responseCode
                if (responseCode == 0) {
                    if (purchasesList.isNotEmpty())
                        for (purchase in purchasesList) {
                            val products = purchase.products
                            val reciept = purchase.purchaseToken
                            products.toString()
                        }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Queries subscription ("subs") purchases in the same way as getLocalAddons: results are read
     * only on an OK response with a non-empty list, and exceptions while starting are swallowed
     * silently.
     */
    private fun getLocalSubsCriptions() {
        try {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder().apply {
                setProductType("subs")
            }.build()
            billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, purchasesList: List<Purchase> ->
                val responseCode = billingResult.responseCode
                if (responseCode == 0) {
                    if (purchasesList.isNotEmpty())
                        for (purchase in purchasesList) {
                            val products = purchase.products
                            val reciept = purchase.purchaseToken
                            products.toString()
                        }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the manager first, then ends the client connection. The separate try blocks let the
     * client still close if the manager fails. Nulling billingClient turns later queries into
     * no-ops.
     */
    fun destroy() {
        try {
            billingManager?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            billingClient?.endConnection()
            billingClient = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts the subscription query and then the one-time query back to back, so their callbacks
     * may run in either order. Each product of each purchase gets its own StorePurchaseSender. For
     * example, a purchase listing two products creates two senders that share one order id and
     * token.
     */
    fun queryPurchases() {
        executeServiceRequest {
            try {
                // Subscriptions
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().apply {
                        setProductType("subs")
                    }
                        .build()
                ) { _: BillingResult, purchaseList: List<Purchase> ->
                    if (purchaseList.size > 0) {
                        for (purchase in purchaseList) {
                            val products = purchase.products
                            for (it in products.iterator()) {
                                val productId = it
                                val orderId = purchase.orderId!!
                                val purchaseToken: String = purchase.purchaseToken

                                try {
                                    // Constructed with false and a null third argument. If
                                    // construction fails, the error is printed and the loop moves
                                    // on to the next product.
                                    StorePurchaseSender(
                                        false,
                                        mActivity,
                                        null,
                                        productId!!,
                                        orderId,
                                        purchaseToken
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                // Add-ons
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().apply {
                        // One-time products go through the same per-product loop as subscriptions,
                        // with the same arguments to StorePurchaseSender.
                        setProductType("inapp")
                    }
                        .build()
                ) { billingResult: BillingResult, purchaseList: List<Purchase> ->
                    if (purchaseList.size > 0) {
                        for (purchase in purchaseList) {
                            val products = purchase.products
                            for (it in products.iterator()) {
                                val productId = it
                                val orderId = purchase.orderId!!
                                val purchaseToken: String = purchase.purchaseToken

                                try {
                                    StorePurchaseSender(
                                        false,
                                        mActivity,
                                        null,
                                        productId!!,
                                        orderId,
                                        purchaseToken
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This catch only covers building and starting the two queries; the result
                // callbacks run later, outside this block.
                e.printStackTrace()
            }
        }

    }

}

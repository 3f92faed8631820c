/*
 * Connects to Google Play Billing when an instance is built and, once setup succeeds, runs a fixed
 * sequence of steps. First an AsyncTask can ask the backend which plan is unlocked on another
 * platform. Then stored prices for hard-coded product ids can be refreshed, and active
 * subscriptions and in-app purchases are queried. For each active product whose stored "updated"
 * flag is "N" and that is not marked as coming from another platform, an UpdatePurchase is
 * constructed with its order id and token. These steps read and write shared state through
 * getPrefs(), and none of the asynchronous billing or network calls is awaited, so CallBack can
 * fire before their results are stored.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.billing.UpdatePurchase
import com.milerex.tracker.android.billing.BillingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Building an instance starts all of the work. mActivity must be non-null, or the init block's
 * catch swallows the failure and nothing connects. showProgressHUD controls GetPurchase's progress
 * overlay, getOtherPlatform enables the backend lookup, and updatePrice enables the price refresh.
 */
class GetPurchasedItems(
    private val showProgressHUD: Boolean,
    internal val mActivity: Activity?,
    private val callBack: CallBack?,
    private val getOtherPlatform: Boolean = false,
    private val updatePrice: Boolean = false
) {

    private var IsBound = false
    /**
     * These four lists are the ones handed to CallBack.OnSuccess; the same instances are passed
     * each time, so a receiver that keeps a reference sees any later change to them.
     */
    private val purchaseSKUs = ArrayList<String>()
    private val purchaseTokens = ArrayList<String>()
    private val purchaseSubSKUs = ArrayList<String>()
    private val purchaseSubTokens = ArrayList<String>()

    // Billing
    private var billingClient: BillingClient? = null
    /**
     * Created in init alongside billingClient and given billingUpdatesListener; it is a separate
     * object from billingClient.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set as billingClient's purchase listener, so it runs on each purchase update. It ignores the
     * result and list it receives and instead starts a query of the subscription purchase history.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                if (billingClient == null) {
                    // Stops if billingClient has been cleared by the time the history arrives.
                    return@queryPurchaseHistoryAsync
                }
                // Any response code other than OK ends handling of this history.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    "Query purchase history failed. " + billingResult.responseCode
                    return@queryPurchaseHistoryAsync
                }
                // A null list and an empty list are treated alike.
                if (list == null || list.size <= 0) {
                    L.m("purchase", "Purchase history is empty.")
                    return@queryPurchaseHistoryAsync
                }
                println("purchased items " + list.size)

                for (purchaseHistoryRecord in list) {
                    val payload = purchaseHistoryRecord.developerPayload
                    val item = purchaseHistoryRecord.skus

                    // Records whose developer payload is empty or the text "null" in any letter
                    // case are skipped.
                    if ("null".equals(payload, ignoreCase = true) || payload.isEmpty()) {
                        continue
                    }
                }
            }
        }
    /**
     * Passed to BillingManager in init; of its three callbacks, only the setup-finished one starts
     * further work.
     */
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Asks the manager to query purchases once it reports its setup as finished.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(
            token: String,
            result: Int
        ) {
        }

        // Logs the purchase count, or "null" when no list is given; the try only guards this
        // logging.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            try {
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            } catch (x: Exception) {
                x.printStackTrace()
            }
        }
    }

    init {

        try {

            // mActivity!! throws when no activity was given. The catch at the bottom of init then
            // swallows it, leaving billingClient and billingManager null, so every later
            // billingClient?. call is skipped.
            billingClient = BillingClient.newBuilder(mActivity!!)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()

            billingManager = BillingManager(mActivity, billingUpdatesListener)

            // The setup result arrives asynchronously. Everything in onBillingSetupFinished runs
            // only when it reports OK; a disconnect is ignored and no reconnection is attempted.
            billingClient?.startConnection(object : BillingClientStateListener {

                override fun onBillingServiceDisconnected() {
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            println(":// Response is OK and working fine")
                            // execute returns at once, and the task then runs onPreExecute,
                            // doInBackground and onPostExecute in turn. The steps below therefore
                            // do not wait for it or for its backend request.
                            GetPurchase().execute()

                            if (updatePrice) {
                                try {

                                    getPrefs().updatePriceTimeStamp = 0L

                                    val timestamp = System.currentTimeMillis()
                                    // The refresh runs only when the stored stamp is more than
                                    // 3600 × 1000 = 3,600,000 ms (one hour) older than now. For
                                    // example, a stamp of 1,000,000 and a now of 5,000,000 gives
                                    // 1,000,000 < 1,400,000, which is true.
                                    val value = getPrefs().updatePriceTimeStamp < (timestamp - (3600 * 1000))

                                    if (value) {

                                        // The new stamp is written before the price queries start;
                                        // their results come back later through their own
                                        // callbacks.
                                        getPrefs().updatePriceTimeStamp = timestamp

                                        // Both calls only start queries; the stored prices change
                                        // later, when the query callbacks run.
                                        updateProductPriceDetails()
                                        updateSubscriptionsPriceDetails()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // This only starts two queries. The other-platform flags it reads may
                            // still be the values from before GetPurchase's backend response,
                            // since that request is not awaited.
                            queryActivePurchases()

                            try {
                                // This is called right after the queries are started, not after
                                // they return. GetPurchase.onPostExecute calls it too, so one
                                // successful setup can deliver OnSuccess twice.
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
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the runnable synchronously on the caller's thread. It adds no threading, only a catch
     * that prints any exception thrown while the work is being started.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        try {
            runnable.run()
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }

    /**
     * Starts a query of the subscription purchase history and prints each record's payload, sku
     * list and token; it returns before the query completes.
     */
    private fun getLocalPurchases() {

        try {

            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                if (billingClient == null) {
                    return@queryPurchaseHistoryAsync
                }
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    "Query purchase history failed. " + billingResult.responseCode
                    return@queryPurchaseHistoryAsync
                }
                // An empty or null history ends handling here.
                if (list == null || list.size <= 0) {
                    L.m("purchase", "Purchase history is empty.")
                    return@queryPurchaseHistoryAsync
                }
                println("purchased items " + list.size)

                for (purchaseHistoryRecord in list) {
                    val payload = purchaseHistoryRecord.developerPayload
                    val pid = purchaseHistoryRecord.skus
                    val item = purchaseHistoryRecord.skus
                    val purchaseToken = purchaseHistoryRecord.purchaseToken

                    println(":// purchase payload $payload")
                    println(":// purchase productId $pid")
                    println(":// purchase item $item")
                    println(":// purchase purchaseToken $purchaseToken")

                    // As in purchasesUpdatedListener, records with an empty or "null" payload are
                    // skipped.
                    if ("null".equals(payload, ignoreCase = true) || payload.isEmpty()) {
                        continue
                    }
                }
            }

        } catch (e: Exception) {
            // Only exceptions thrown while starting the query land here. The callback runs later,
            // outside this try.
            println("exception new billingclient")
        }

    }

    /**
     * Looks up the in-app product "108" and stores its display price and decimal amount in prefs.
     * The query result's response code is not examined, only whether a list came back.
     */
    private fun updateProductPriceDetails() {

        try {

            val pids1 = ArrayList<String>()
            pids1.add("108")

            val querySkuDetailsParams1 = SkuDetailsParams.newBuilder()
            querySkuDetailsParams1.setSkusList(pids1).setType(BillingClient.SkuType.INAPP)

            billingClient?.querySkuDetailsAsync(querySkuDetailsParams1.build()) { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {

                    try {

                        if (skuDetailsList.isNotEmpty()) {

                            for (skuDetails in skuDetailsList) {

                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                // priceAmountMicros is divided by 1,000,000.0, so 4,990,000 micros
                                // becomes the string "4.99".
                                val priceAmountMicro =
                                    (skuDetails.priceAmountMicros / (1000 * 1000.0)).toString()
                                val description = skuDetails.description
                                val priceCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title

                                // This is written for every returned item, so when several items
                                // come back the last one's currency code is the one that stays.
                                getPrefs().localCurrencyType = priceCode

                                // Only "108" has a branch; any other returned sku changes nothing
                                // but the currency code.
                                when (sku) {
                                    "108" -> {
                                        getPrefs().lifeTimePrice = price
                                        getPrefs().lifeTime2 = price
                                        getPrefs().lifeTimeMicros = priceAmountMicro
                                    }
                                }

                            }

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same pattern as updateProductPriceDetails for two subscription ids: "10813"
     * fills the monthly fields and "108002" fills the yearly fields.
     */
    private fun updateSubscriptionsPriceDetails() {

        try {

            val item_id_list2 = ArrayList<String>()
            item_id_list2.add("10813")
            item_id_list2.add("108002")

            val querySkuDetailsParams = Bundle()
            querySkuDetailsParams.putStringArrayList("ITEM_ID_LIST", item_id_list2)

            val querySkuDetailsParams1 = SkuDetailsParams.newBuilder()
            // The SUBS query covers exactly the two ids in item_id_list2.
            querySkuDetailsParams1.setSkusList(item_id_list2).setType(BillingClient.SkuType.SUBS)

            // Null and empty lists are both ignored, and the response code is not examined.
            billingClient?.querySkuDetailsAsync(querySkuDetailsParams1.build()) { billingResult, skuDetailsList ->
                if (skuDetailsList != null && skuDetailsList.size > 0) {

                    for (skuDetails in skuDetailsList) {

                        val sku = skuDetails.sku
                        val price = skuDetails.price
                        val description = skuDetails.description
                        val priceCode = skuDetails.priceCurrencyCode
                        val title = skuDetails.title
                        getPrefs().localCurrencyType = priceCode
                        // This uses the same micros conversion, so 9,990,000 becomes "9.99".
                        val priceAmountMicro =
                            (skuDetails.priceAmountMicros / (1000 * 1000.0)).toString()

                        // Any other sku is still passed to the L.m calls below, but stores nothing
                        // besides the currency code.
                        if (sku == "10813") {
                            getPrefs().monthly = price
                            getPrefs().monthly2 = price
                            getPrefs().monthlyMicros = priceAmountMicro
                        } else if (sku == "108002") {
                            getPrefs().yearly = price
                            getPrefs().yearly2 = price
                            getPrefs().yearlyMicros = priceAmountMicro
                        }

                        L.m("hererereeer- item     ", sku)
                        L.m("hererereeer- price     ", price)
                        L.m("hererereeer- descr     ", description)
                        L.m("hererereeer- code     ", priceCode)
                        L.m("hererereeer- title     ", title)

                    }

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Checks active subscriptions and in-app purchases and reports ones not yet updated on the server
    fun queryActivePurchases() {

        // Both queries are started inside one try, so an exception while starting the first one
        // also skips the second.
        executeServiceRequest(Runnable {
            try {

                // Subscription results are handled only when the response is OK; any other code
                // leaves prefs unchanged.
                billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseList ->

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        println(":// queryActivePurchases ${purchaseList.size}")
                        println(":// queryActivePurchases ${getPrefs().purchaseFlag}")
                        println(":// queryActivePurchases ${getPrefs().lifeTimeFromOtherPlatform}")
                        println(":// queryActivePurchases ${getPrefs().monthlyFromOtherPlatform}")
                        println(":// queryActivePurchases ${getPrefs().yearlyFromOtherPlatform}")
                        println(":// queryActivePurchases ${getPrefs().otherPlatformSubscription}")

                        // With no active subscriptions, purchaseFlag is set to false. A non-empty
                        // list leaves purchaseFlag as it was.
                        if (purchaseList.size > 0) {

                        } else {
                            getPrefs().purchaseFlag = false
                            println(":// purhcase set as false ${getPrefs().purchaseFlag}")
                        }

                        for (purchase in purchaseList) {

                            val orderId = purchase.orderId
                            val purchaseToken = purchase.purchaseToken

                            // A purchase without a sku list is skipped. One purchase can list
                            // several skus, and each is checked on its own.
                            val skuItems = purchase.skus ?: continue

                            for (item in skuItems) {

                                // Ids outside these four cases are ignored. "10813" is guarded by
                                // the monthly flags, and the other three ids share yearlyUpdated
                                // and yearlyFromOtherPlatform.
                                when (item) {

                                    "10813" -> {

                                        println(":// prefs.MonthlyUpdated $item")
                                        println(":// prefs.MonthlyUpdated ${billingResult.responseCode}")
                                        println(":// prefs.MonthlyUpdated ${getPrefs().monthlyUpdated}")

                                        println(":// monthly update service called ${getPrefs().monthlyUpdated}")
                                        println(":// monthly update service called ${getPrefs().monthlyFromOtherPlatform}")
                                        println(":// monthly update service called ${getPrefs().purchaseFlag}")

                                        // UpdatePurchase is constructed only when monthlyUpdated
                                        // equals "N" ignoring case and the monthly plan is not
                                        // flagged as coming from another platform. "Y" or any
                                        // other value skips it, and the constructed object is not
                                        // kept.
                                        if (getPrefs().monthlyUpdated.equals("N", ignoreCase = true) &&
                                            !getPrefs().monthlyFromOtherPlatform
                                        ) {
                                            try {

                                                UpdatePurchase(
                                                    false,
                                                    mActivity,
                                                    null,
                                                    item,
                                                    orderId,
                                                    purchaseToken
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    "108002" -> {

                                        // Same rule as the monthly case, using the yearly flags.
                                        if (getPrefs().yearlyUpdated.equals("N", ignoreCase = true) &&
                                            !getPrefs().yearlyFromOtherPlatform
                                        ) {
                                            try {

                                                UpdatePurchase(
                                                    false,
                                                    mActivity,
                                                    null,
                                                    item,
                                                    orderId,
                                                    purchaseToken
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    "com.milerex.tracker.android.yearly.withtrial" -> {

                                        // Same yearly rule, applied to this trial id.
                                        if (getPrefs().yearlyUpdated.equals("N", ignoreCase = true)  &&
                                            !getPrefs().yearlyFromOtherPlatform
                                        ) {
                                            try {

                                                UpdatePurchase(
                                                    false,
                                                    mActivity,
                                                    null,
                                                    item,
                                                    orderId,
                                                    purchaseToken
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    "com.milerex.tracker.android.yearly.withonemonthtrial" -> {

                                        // Same yearly rule, applied to the one-month-trial id.
                                        if (getPrefs().yearlyUpdated.equals("N", ignoreCase = true) &&
                                            !getPrefs().yearlyFromOtherPlatform
                                        ) {
                                            try {

                                                UpdatePurchase(
                                                    false,
                                                    mActivity,
                                                    null,
                                                    item,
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


                        }

                    }


                }


                // Started right after the subscription query, without waiting for it. The response
                // code is not examined here, so the returned list is walked whatever the result.
                billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchaseList ->


                    for (purchase in purchaseList) {

                        val orderId = purchase.orderId
                        val purchaseToken = purchase.purchaseToken

                        // As above, a purchase without a sku list is skipped.
                        val skuItems = purchase.skus ?: continue

                        for (item in skuItems) {

                            // Only "108" is handled, guarded by lifeTimeUpdated and
                            // lifeTimeFromOtherPlatform.
                            when (item) {

                                "108" -> {

                                    println(":// addons check LifeTime ${getPrefs().lifeTimeUpdated}")

                                    // Lifetime follows the same "N" and not-from-other-platform
                                    // rule as the subscriptions.
                                    if (getPrefs().lifeTimeUpdated.equals("N", ignoreCase = true) &&
                                        !getPrefs().lifeTimeFromOtherPlatform
                                    ) {
                                        try {

                                            UpdatePurchase(
                                                false,
                                                mActivity,
                                                null,
                                                item,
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


                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Receives the four purchase lists. One call comes from the billing setup callback and another
     * from onPostExecute, which AsyncTask runs on the main thread.
     */
    interface CallBack {
        fun OnSuccess(
            purchasedSKUs: ArrayList<String>,
            purchasedTokens: ArrayList<String>,
            purchasedSubSKUs: ArrayList<String>,
            purchasedSubTokens: ArrayList<String>
        )
    }

    /**
     * As an inner class, it reads the outer instance's flags, activity and lists directly.
     * onPreExecute shows the overlay, doInBackground optionally starts the backend request, and
     * onPostExecute hides the overlay and reports.
     */
    inner class GetPurchase : AsyncTask<Void, Void, Void>() {

        private val GOOGLE_API_VERSION = 3
        private val PRODUCT_TYPE_MANAGED = "inapp"
        private val PRODUCT_TYPE_SUB = "subs"
        private var RESPONSE_RESULT_OK = 0
        private val RESPONSE_CODE = "RESPONSE_CODE"
        private val INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST"
        private val INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST"
        private val INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST"
        private val INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA"
        private val RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE"
        private val RESPONSE_ORDER_ID = "orderId"
        private val RESPONSE_PRODUCT_ID = "productId"
        private val RESPONSE_PACKAGE_NAME = "packageName"
        private val RESPONSE_PURCHASE_TIME = "purchaseTime"
        private val RESPONSE_PURCHASE_STATE = "purchaseState"
        private val RESPONSE_PURCHASE_TOKEN = "purchaseToken"
        private val RESPONSE_DEVELOPER_PAYLOAD = "developerPayload"
        private val RESPONSE_TYPE = "type"
        private val RESPONSE_TITLE = "title"
        private val RESPONSE_DESCRIPTION = "description"
        private val RESPONSE_PRICE = "price"
        private val RESPONSE_PRICE_CURRENCY = "price_currency_code"
        private val RESPONSE_PRICE_MICROS = "price_amount_micros"
        private val RESPONSE_SUBSCRIPTION_PERIOD = "subscriptionPeriod"
        private val RESPONSE_AUTO_RENEWING = "autoRenewing"
        private val RESPONSE_FREE_TRIAL_PERIOD = "freeTrialPeriod"
        private val RESPONSE_INTRODUCTORY_PRICE = "introductoryPrice"
        private val RESPONSE_INTRODUCTORY_PRICE_MICROS = "introductoryPriceAmountMicros"
        private val RESPONSE_INTRODUCTORY_PRICE_PERIOD = "introductoryPricePeriod"
        private val RESPONSE_INTRODUCTORY_PRICE_CYCLES = "introductoryPriceCycles"

        /**
         * Cancelling hides the overlay only when it was requested. A cancelled AsyncTask does not
         * run onPostExecute, so this task then sends no OnSuccess.
         */
        override fun onCancelled() {
            try {
                super.onCancelled()
                if (showProgressHUD) {
                    ProgressHUD.hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Runs off the main thread. It only starts the backend request with enqueue and returns
         * null straight away, so onPostExecute can run before the response arrives.
         */
        override fun doInBackground(vararg p0: Void?): Void? {

            try {

                if (getOtherPlatform) {

                    // With a null mActivity, result is null and result!! throws; the outer catch
                    // swallows that exception.
                    val result = mActivity?.let { isNetworkAvailable(it) }

                    if (result!!) {

                        try {
                            // A null service or a null call skips the request with no message.
                            val service = GetRetrofit.api()

                            var call: Call<Models.UnlockedPackagesModel>? = null

                            if (service != null) {
                                call = service.getUnlockedPackages(getPrefs().userToken)
                            }

                            if (call != null) {
                                call.enqueue(object : Callback<Models.UnlockedPackagesModel> {
                                    // A failed request leaves the three other-platform flags as
                                    // they were.
                                    override fun onFailure(
                                        call: Call<Models.UnlockedPackagesModel>,
                                        t: Throwable
                                    ) {

                                    }

                                    override fun onResponse(
                                        call: Call<Models.UnlockedPackagesModel>,
                                        response: Response<Models.UnlockedPackagesModel>
                                    ) {

                                        try {
                                            // An unsuccessful response or a null body leaves the
                                            // flags unchanged; only a successful response with a
                                            // body resets them.
                                            if (response.isSuccessful) {

                                                if (response.body() != null) {
                                                    val packageSub = response.body()!!.details.products
                                                    // All three flags are cleared first, so at most one
                                                    // is true after this response.
                                                    getPrefs().lifeTimeFromOtherPlatform = false
                                                    getPrefs().yearlyFromOtherPlatform = false
                                                    getPrefs().monthlyFromOtherPlatform = false

                                                    println(":// unlocked packages monthly ${response.body()!!.details.subscriptionFlag}")
                                                    println(":// unlocked packages monthly ${response.body()!!.details.subscriptionStatus}")

                                                    // These comparisons are exact and case-sensitive:
                                                    // subscriptionFlag must be "Y", and
                                                    // subscriptionStatus must be "LIFETIME", "YEARLY" or
                                                    // "MONTHLY". For example, "Y" with "YEARLY" leaves
                                                    // only yearlyFromOtherPlatform true, while "N"
                                                    // leaves all three false.
                                                    if (response.body()!!.details.subscriptionFlag.equals(
                                                            "Y"
                                                        )
                                                    ) {

                                                        if (response.body()!!.details.subscriptionStatus.equals(
                                                                "LIFETIME"
                                                            )
                                                        ) {
                                                            getPrefs().lifeTimeFromOtherPlatform =
                                                                true
                                                        } else if (response.body()!!.details.subscriptionStatus.equals(
                                                                "YEARLY"
                                                            )
                                                        ) {
                                                            getPrefs().yearlyFromOtherPlatform =
                                                                true
                                                        } else if (response.body()!!.details.subscriptionStatus.equals(
                                                                "MONTHLY"
                                                            )
                                                        ) {

                                                            getPrefs().monthlyFromOtherPlatform =
                                                                true
                                                        }

                                                    }

                                                } else {

                                                    // This is reached when the response succeeds but its
                                                    // body is null.
                                                    println(":// getunloced package reached-3 ${response.isSuccessful}")

                                                }


                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The task has no result; onPostExecute receives this null.
            return null

        }

        /**
         * Runs on the main thread after doInBackground returns, which can be before the backend
         * response has been handled.
         */
        override fun onPostExecute(aVoid: Void?) {
            try {
                super.onPostExecute(aVoid)
                // Hides the overlay whether or not showProgressHUD asked for one.
                ProgressHUD.hide()
                try {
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

        /**
         * Runs on the main thread before doInBackground, and shows the overlay for mActivity only
         * when showProgressHUD is true.
         */
        override fun onPreExecute() {
            try {
                super.onPreExecute()
                if (showProgressHUD) {
                    ProgressHUD.show(mActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}

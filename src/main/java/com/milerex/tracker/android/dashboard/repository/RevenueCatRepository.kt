/*
 * Wraps one coroutine API call and three calls on the shared Purchases instance. Each Purchases
 * method turns the library's separate onError and onSuccess lambdas into one callback that
 * receives exactly one non-null argument: the result on success, or the PurchasesError on failure.
 * The class holds no state, so every call goes straight to CoroutineApi or
 * Purchases.sharedInstance.
 */
package com.milerex.tracker.android.dashboard.repository

import android.app.Activity
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith

class RevenueCatRepository {

    /**
     * Suspends on the API's getRCAttributes, sending the caller's params after
     * CoroutineApi.defaultParams has processed them; the result is whatever that endpoint returns.
     */
    suspend fun getRCAttributes(params: HashMap<String, String>)  = CoroutineApi.invoke().getRCAttributes(CoroutineApi.defaultParams(params))

    fun getCustomerInfo( callback: (CustomerInfo?, PurchasesError?) -> Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error -> callback(null, error) },
            onSuccess = { customerInfo ->
                callback(customerInfo, null)
            }
        )
    }

    fun getOfferings(callback: (Offerings?, PurchasesError?) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error -> callback(null, error) },
            onSuccess = { offerings ->
                callback(offerings, null)
            }
        )
    }

    fun purchasePackage(
        activity: Activity,
        pkg: Package,
        callback: (CustomerInfo?, PurchasesError?) -> Unit
    ) {
        // The userCancelled flag is dropped, so a cancelled purchase reaches callback as an
        // ordinary error; on success the store transaction is dropped and only the updated
        // CustomerInfo is passed on.
        Purchases.sharedInstance.purchasePackageWith(
            activity = activity,
            packageToPurchase = pkg,
            onError = {
                purchasesError , userCancelled -> callback(null, purchasesError)
            },
            onSuccess = {
                storeTransaction, purchaseInfo -> callback(purchaseInfo, null)
            }
        )
    }
}

/*
 * Sends a store purchase record to the backend as soon as an instance is constructed, then saves
 * what the server reports into preferences. The constructor copies its arguments into fields and
 * calls storePurchase. When the network is available, storePurchase can show a progress HUD and
 * enqueues an asynchronous Retrofit call. A reply whose success flag is "Y" sets the
 * other-platform subscription flags and the already-purchased flag in preferences, then calls
 * CallBack.OnSuccess(true). afterPuchase sends a Branch event chosen by SKU and clears the pending
 * purchase values held in preferences. Exceptions at each stage are caught and printed, not
 * rethrown.
 */
package com.talledor.billing

import android.app.Activity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.branchEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.Models
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePurchase {

     /**
      * OnSuccess is only called with true, after a reply whose success flag is "Y". Callers get no
      * call for failed, rejected or empty replies.
      */
     interface CallBack {
        fun OnSuccess(success: Boolean)
    }

    private var showProgressHUD = false

    /**
     * The request starts during construction. This body runs after the property initializers
     * below, so their defaults are set first and do not overwrite the values assigned here before
     * storePurchase runs.
     */
    constructor(
        showProgressHUD: Boolean, mActivity: Activity?, callBack: CallBack?,
        productId: String, orderId: String, purchaseToken: String
    ) {
        try {
            if (callBack != null) {
                this.callBack = callBack
            }
            this.showProgressHUD = showProgressHUD
            this.mActivity = mActivity
            this.productId = productId
            this.orderId = orderId
            this.purchaseToken = purchaseToken

            storePurchase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var mActivity: Activity? = null
    private var callBack: CallBack? = null
    private var productId: String = ""
    private var orderId: String = ""
    private var purchaseToken: String = ""

    private fun storePurchase() {
        try {
            // A null mActivity throws here and the outer catch prints it, so no request is sent.
            // When the network is unavailable, nothing happens.
            if(isNetworkAvailable(mActivity!!)) {
                if(showProgressHUD) {
                ProgressHUD.show(mActivity!!)
            }

            val params = HashMap<String, String?>()
            params["UserToken"] = getPrefs().userToken
            params["PurchaseId"] = productId
            params["OrderId"] = orderId
            params["PurchaseToken"] = purchaseToken

            params["UpdatedVersionFlag"] = "P"

            // productId fills both ID arguments that follow the user token. If api() returns null,
            // the safe calls skip enqueue, and neither callback method runs.
            val call = GetRetrofit.api()?.addStorePurchaseAPI(
                getPrefs().userToken, productId,
                productId, orderId,
                purchaseToken)

            call?.enqueue(object : Callback<Models.StorePurchaseDetailsModel> {
                override fun onResponse(call: Call<Models.StorePurchaseDetailsModel>, response: Response<Models.StorePurchaseDetailsModel>) {
                    try {

                        // The HUD is hidden before the body is checked, so it closes on every HTTP
                        // response, whether or not the response succeeded.
                        if (showProgressHUD) {
                            ProgressHUD.hide()
                        }

                        if (response.isSuccessful) {
                            val data = response.body()
                            if (data != null) {
                                if ("Y".equals(data.response?.success, ignoreCase = true)) {
                                    println(":// StorePurchaseDetailsModel " + data.response?.subscriptionFlag)
                                    println(":// StorePurchaseDetailsModel <user token hidden>")
                                    println(":// StorePurchaseDetailsModel <subscription user token hidden>")
                                    println(":// StorePurchaseDetailsModel " + data.response?.subscriptionStatus)

                                    // Other-platform flags are set only when the subscription
                                    // belongs to this user's token, compared ignoring case. Status
                                    // values other than the three listed set nothing.
                                    if ("Y" == data.response?.subscriptionFlag) {
                                        if (getPrefs().userToken.equals(data.response?.subscriptionUserToken, ignoreCase = true)) {
                                            if (data.response?.subscriptionStatus == "LIFETIME") {
                                                getPrefs().setLifeTimeFromOtherPlatform(true)
                                            } else if (data.response?.subscriptionStatus == "YEARLY" ) {
                                                getPrefs().setYearlyFromOtherPlatform(true)
                                                println(":// Pricing.yearlyFromOtherPlatform-0 ")
                                            } else if (data.response?.subscriptionStatus == "MONTHLY") {
                                                getPrefs().setMonthlyFromOtherPlatform(true)
                                                println(":// monthly subscrible ")
                                            }
                                        }
                                    }

                                    println(":// purchase verified " + data.response?.alreadyPurchaseFlag)

                                    // One preference is updated, chosen by purchaseId, and the two
                                    // trial IDs share the yearly setting with "108002". A null
                                    // alreadyPurchaseFlag throws here and is caught below, so
                                    // OnSuccess is skipped.
                                    if (data.response?.purchaseId == "108") {
                                        getPrefs().setLifeTimeUpdated(data.response?.alreadyPurchaseFlag!!)
                                    } else if (data.response?.purchaseId == "10813") {
                                        getPrefs().setMonthlyUpdated(data.response?.alreadyPurchaseFlag!!)
                                    } else if (data.response?.purchaseId == "108002") {
                                        getPrefs().setYearlyUpdated(data.response?.alreadyPurchaseFlag!!)
                                    } else if (data.response?.purchaseId == "com.milerex.tracker.android.yearly.withtrial") {
                                        getPrefs().setYearlyUpdated(data.response?.alreadyPurchaseFlag!!)
                                    } else if (data.response?.purchaseId == "com.milerex.tracker.android.yearly.withonemonthtrial") {
                                        getPrefs().setYearlyUpdated(data.response?.alreadyPurchaseFlag!!)
                                    }

                                    callBack?.OnSuccess(true)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On a network or conversion failure, only the HUD is hidden and the caller is not
                // notified.
                override fun onFailure(call: Call<Models.StorePurchaseDetailsModel>, t: Throwable) {
                    if (showProgressHUD) {
                        ProgressHUD.hide()
                    }
                }
            })
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event uses the price in micros stored in preferences for the matched plan, and kPeriod
     * is passed through unchanged. A SKU that is not listed sends no event but still clears the
     * stored purchase values.
     */
    private fun afterPuchase(sku: String, kPeriod: String, strTrialDate: String?) {
        try {
            if (sku == "108") {
                println(":// sku lifetime $sku")
                branchEvent(mActivity!!, getPrefs().lifeTimeMicros.toDouble(),
                    "LifeTime", sku, kPeriod, false)
            } else if (sku == "10813") {
                branchEvent(mActivity!!, getPrefs().monthlyMicros.toDouble(),
                    "Monthly", sku, kPeriod, false)
            } else if (sku == "108002") {
                println(":// sku year $sku")
                branchEvent(mActivity!!, getPrefs().yearlyMicros.toDouble(),
                    "Yearly", sku, kPeriod, false)
            } else if (sku == "com.milerex.tracker.android.yearly.withtrial") {
                println(":// sku year trial $sku")

                // This stays false when no trial date is given or parsing fails, so those cases
                // report the plain yearly event.
                var startTrialFired = false
                try {
                    if (!strTrialDate.isNullOrEmpty()) {
                        val sdfDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val expire = sdfDateTime.parse(strTrialDate)

                        // The threshold is the current time plus four days, so an expiry already
                        // in the past also counts as a trial start. For example, an expiry two
                        // days away is below the threshold and fires the trial event, while one
                        // ten days away does not.
                        val calendar = Calendar.getInstance(Locale.US)
                        calendar.add(Calendar.DATE, 4)
                        val date4DaysAhead = calendar.time
                        val milliSeconds4DaysAhead = date4DaysAhead.time

                        // An expiry within the next 4 days counts as a trial start
                        if (milliSeconds4DaysAhead > expire.time) {
                            startTrialFired = true
                        }
                    }
                } catch (ex: Exception) {
                    print(ex)
                }

                if (startTrialFired) {
                    println(":// purchase trial fired ")

                    // Only the trial event passes true as the last argument.
                    branchEvent(mActivity!!, getPrefs().yearlyMicros.toDouble(),
                        BRANCH_STANDARD_EVENT.START_TRIAL.getName(), sku, kPeriod, true)
                } else {
                    println(":// purchase yearly fired ")

                    branchEvent(mActivity!!, getPrefs().yearlyMicros.toDouble(),
                        "Yearly", sku, kPeriod, false)
                }
            }

            // If branchEvent throws, for example because mActivity is null, the catch skips these
            // writes and the stored values remain.
            getPrefs().productId = ""
            getPrefs().orderId = ""
            getPrefs().purchaseToken = ""

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Sending starts as soon as the object is built, because init calls sendPurchaseToServer, which
 * enqueues an asynchronous Retrofit request carrying the stored user token and the purchase
 * details. When the response is successful and reports success "Y", it may set one "from other
 * platform" flag and copies the already-purchased flag into the prefs setter picked by the
 * returned purchase ID. Only then is the callback told true. Missing network, HTTP errors, network
 * failures and caught exceptions end quietly, and the callback is never called with false.
 */
package app.purchase

import android.annotation.SuppressLint
import android.app.Activity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a store purchase to the server as soon as it is created and updates the purchase flags in the prefs.
 */
class StorePurchaseSender(val showProgressHUD: Boolean, mActivity: Activity?, callBack: PurchaseCallback?, val productId: String, val orderId: String, val purchaseToken: String) {
    val activity: Activity? = mActivity
    val callback: PurchaseCallback? = callBack

    /**
     * Called only with true, and only after the prefs have been updated.
     */
    public interface PurchaseCallback {
        fun OnSuccess(success: Boolean)
    }

  /**
   * Everything up to enqueue runs on the caller's thread. The prefs updates and the callback
   * happen later, in the Retrofit response callback.
   */
  @SuppressLint("SuspiciousIndentation")
    fun sendPurchaseToServer() {

      try {
          // A null activity makes the !! throw; the outer catch prints it, so nothing is sent. A
          // false result returns without showing the HUD.
          if (activity?.let { isNetworkAvailable(it) }!!) {
              if (showProgressHUD) {
                  // The HUD shown here is hidden in both onResponse and onFailure.
                  ProgressHUD.show(activity!!)
              }

              // Built but not sent; the API call passes the values individually
              val postDataParams= hashMapOf<String, String?>()
              postDataParams["UserToken"] = getPrefs().userToken
              postDataParams["PurchaseId"] = productId
              postDataParams["OrderId"] = orderId
              postDataParams["PurchaseToken"] = purchaseToken
              postDataParams["UpdatedVersionFlag"] = "P"

              // A null api() gives a null call, which is handled by the return below.
              val post = GetRetrofit.api()?.addStorePurchaseAPI( getPrefs().userToken, productId, productId, orderId, purchaseToken)
              if (post != null) {

                  post.enqueue(object : Callback<Models.StorePurchaseDetailsModel> {
                      override fun onResponse(call: Call<Models.StorePurchaseDetailsModel>, response: Response<Models.StorePurchaseDetailsModel>) {

                          try {
                              if (showProgressHUD)
                                  ProgressHUD.hide()

                              if (response.isSuccessful) {

                                  val passedViewDetailsModel = response.body()
                                  if (passedViewDetailsModel != null) {

                                      // String?.equals yields false for a null response or success
                                      // field, so the prefs and the callback are skipped. Here "y"
                                      // also counts as success.
                                      if (passedViewDetailsModel.getResponse()?.success.equals("Y", ignoreCase = true)) {
                                          // The flag and status comparisons are case-sensitive,
                                          // but the token comparison ignores case. At most one of
                                          // the three flags is set, and only to true; this code
                                          // never clears them.
                                          if (passedViewDetailsModel.getResponse()?.getSubscriptionFlag().equals("Y") && getPrefs().userToken.equals(passedViewDetailsModel.getResponse()?.getSubscriptionUserToken(),ignoreCase = true)
                                              && passedViewDetailsModel.getResponse()?.getSubscriptionStatus().equals("LIFETIME")  ) {
                                              getPrefs().lifeTimeFromOtherPlatform = true
                                          } else
                                              if (passedViewDetailsModel.getResponse()?.getSubscriptionFlag().equals("Y") && getPrefs().userToken.equals(passedViewDetailsModel.getResponse()?.getSubscriptionUserToken(),ignoreCase = true)
                                                  && passedViewDetailsModel.getResponse()?.getSubscriptionStatus().equals("YEARLY") ) {
                                              getPrefs().yearlyFromOtherPlatform = true
                                          } else
                                                  if (passedViewDetailsModel.getResponse()?.getSubscriptionFlag().equals("Y") && getPrefs().userToken.equals(passedViewDetailsModel.getResponse()?.getSubscriptionUserToken(),ignoreCase = true)
                                                      && passedViewDetailsModel.getResponse()?.getSubscriptionStatus().equals("MONTHLY") ) {
                                              getPrefs().monthlyFromOtherPlatform = true
                                          }

                                          // The purchase ID must match exactly. Three different
                                          // IDs all lead to setYearlyUpdated. An ID that matches
                                          // none still reaches the callback, but no setter is
                                          // called.
                                          if (passedViewDetailsModel.getResponse()?.getPurchaseId().equals("108")) {
                                              // A null already-purchased flag makes the !! throw;
                                              // the catch below skips the callback.
                                              getPrefs().setLifeTimeUpdated(passedViewDetailsModel.getResponse()?.getAlreadyPurchaseFlag()!!)
                                          } else
                                          if (passedViewDetailsModel.getResponse()?.getPurchaseId().equals("10813")) {
                                              getPrefs().setMonthlyUpdated(passedViewDetailsModel.getResponse()?.getAlreadyPurchaseFlag()!!)
                                          } else
                                              if (passedViewDetailsModel.getResponse()?.getPurchaseId().equals("108002")) {

                                                  getPrefs().setYearlyUpdated(passedViewDetailsModel.getResponse()?.getAlreadyPurchaseFlag()!!)
                                              }else
                                              if (passedViewDetailsModel.getResponse()?.getPurchaseId().equals("com.milerex.tracker.android.yearly.withtrial")) {
                                                  getPrefs().setYearlyUpdated(passedViewDetailsModel.getResponse()?.getAlreadyPurchaseFlag()!!)
                                              }else
                                              if (passedViewDetailsModel.getResponse()?.getPurchaseId().equals("com.milerex.tracker.android.yearly.withonemonthtrial")) {
                                                  getPrefs().setYearlyUpdated(passedViewDetailsModel.getResponse()?.getAlreadyPurchaseFlag()!!)
                                              }

                                          callback?.OnSuccess(true)
                                      }
                                  }
                              }
                          } catch (e: Exception) {
                              e.printStackTrace()
                          }
                      }

                      // A transport failure only hides the HUD; the callback gets no result.
                      override fun onFailure(call: Call<Models.StorePurchaseDetailsModel>, t: Throwable) {
                          if (showProgressHUD)
                              ProgressHUD.hide()
                      }

                  })

              } else {
                  return
              }
          } else {
              return
          }
      } catch (e: Exception) {
          e.printStackTrace()
      }

  }


    /**
     * Init blocks run in declaration order, so activity and callback above are already assigned
     * when the send starts.
     */
    init {
         try {
            sendPurchaseToServer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

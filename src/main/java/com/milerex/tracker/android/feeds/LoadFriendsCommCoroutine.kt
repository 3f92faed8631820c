/*
 * Fetches one page of friends community data on the IO dispatcher and binds it into the tab's
 * header. If the fetch yields null, it falls back to the cached everyone-comm string in prefs. If
 * that cache is empty too, the list is hidden and a "no records" toast is shown.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFriendsCommCoroutine(
    private val showProgressDialog: Boolean,
    private val tab: NewFriends_Tab,
    private val recPage: Int
) {

    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            LoadFriendsCommResCoroutine(tab, recPage).run()
        }
        try {
            // The HUD is hidden only when the caller asked for it, and before the detach check, so
            // it is hidden even if the fragment has gone.
            if (showProgressDialog) {
                ProgressHUD.hide()
            }
            DebugLog.log("feed", "isAdeed ${tab.isAdded}")
            // This stops view and requireContext access once the fragment is detached while the
            // fetch runs.
            if (!tab.isAdded || tab.activity == null) {
                return
            }
            tab.friends_list_view!!.N()
            if (response != null) {
                tab.friends_list_view!!.visibility = View.VISIBLE
                tab.parseAndBindFriendsHeader(response!!)
            } else {
                var response2: String? = null
                // An empty cached string counts as no cache, so response2 stays null.
                if (prefs.getEveryoneComm().isNotEmpty()) {
                    response2 = prefs.getEveryoneComm()
                    DebugLog.log("off", "response $response2")
                }
                if (response2 != null) {
                    tab.parseAndBindFriendsHeader(response2)
                } else {
                    // This inner try keeps a failing context or string lookup from reaching the
                    // outer catch; the error is logged instead of printed.
                    try {
                        tab.friends_list_view!!.visibility = View.GONE
                        tab.toast(
                            RemoteStringHelper.getString(
                                tab.requireContext(),
                                "str_No_Records",
                                R.string.str_No_Records
                            )
                        )
                    } catch (e: Exception) {
                        DebugLog.log("error", e.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

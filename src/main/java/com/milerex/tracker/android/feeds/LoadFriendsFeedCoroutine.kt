/*
 * Fetches one page of the friends timeline on the IO dispatcher and binds it through
 * parseOrUpdateAndBindFriendsTimeLineUI. On a null result it uses the cached friends feed from
 * prefs, or hides the list and shows a "no records" toast when that cache is empty. The fragment
 * must still be added and attached before any view is touched.
 */
package com.milerex.tracker.android.feeds

import android.content.res.Resources
import android.view.View
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFriendsFeedCoroutine(
    private val showProgressDialog: Boolean,
    private val tab: NewFriends_Tab,
    private val recPage: Int
) {

    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            LoadFriendsFeedResCoroutine(tab, recPage).run()
        }
        try {
            if (showProgressDialog) {
                ProgressHUD.hide()
            }

            // The HUD has already been hidden at this point, so an early return does not leave it
            // showing.
            if (!tab.isAdded || tab.activity == null) {
                return
            }
            tab.friends_list_view!!.N()

            if (response != null) {
                tab.friends_list_view!!.visibility = View.VISIBLE

                tab.parseOrUpdateAndBindFriendsTimeLineUI(response)
            } else {
                var response2: String? = null
                // An empty cached feed is treated as absent, which leads to the toast branch.
                if (prefs.getFriendsFeed().isNotEmpty()) {
                    response2 = prefs.getFriendsFeed()
                    DebugLog.log("off", "response $response2")
                }
                if (response2 != null) {
                    tab.parseOrUpdateAndBindFriendsTimeLineUI(response2)
                } else {
                    // Unlike the comm loader, there is no inner try here, so a requireContext
                    // failure falls to the outer catches.
                    tab.friends_list_view!!.visibility = View.GONE
                    tab.toast(
                        RemoteStringHelper.getString(
                            tab.requireContext(),
                            "str_No_Records",
                            R.string.str_No_Records
                        )
                    )
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

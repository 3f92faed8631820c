/*
 * Fetches a page of the everyone feed on the IO dispatcher. Then, only while the tab is still
 * attached to an activity, it binds either the fresh response or the copy cached in prefs to the
 * list and its header. When there is neither, it hides the list and shows a no-records toast.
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

internal suspend fun loadEveryOneFeed(
    showProgressDialog: Boolean,
    tab: NewEveryOne_Tab,
    recPage: Int
) {
    val feedJson = withContext(Dispatchers.IO) {
        tab.fetchEveryOneFeed(recPage)
    }
    if (showProgressDialog) ProgressHUD.hide()
    DebugLog.log("feed", "EveryOne isAdded ${tab.isAdded}")
    // Stops before touching views if the fragment detached while the fetch was suspended.
    if (!(tab.isAdded && tab.activity != null)) return
    tab.every_one_list_view!!.N()
    val jsonStr = when {
        feedJson != null -> {
            tab.every_one_list_view!!.visibility = View.VISIBLE
            feedJson
        }
        prefs.everyoneFeed.isNotEmpty() -> {
            val cached = prefs.everyoneFeed
            DebugLog.log("off", "response $cached")
            cached
        }
        else -> {
            tab.every_one_list_view!!.visibility = View.GONE
            tab.requireActivity().toast(
                RemoteStringHelper.getString(tab.requireContext(), "str_No_Records", R.string.str_No_Records)
            )
            return
        }
    }
    // Both parsers get the same string, whether it is fresh or cached.
    tab.paresAndDisplayEveryoneUI(jsonStr)
    tab.parseAndBindEveryOneHeader(jsonStr)
}

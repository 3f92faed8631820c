/*
 * Turns a grouped global-search reply into the flat row list shown through the search screen's
 * newsongAdapter. A successful HTTP response with a body replaces activity.search_Models and
 * rebuilds songshowList with one map per value under the keys Title, Name, Image, Type, Id,
 * DeepLink and IsLocked. It then submits the list and shows the empty message only if no rows
 * resulted. A success flag other than "Y", or a network failure, adds an error toast, while an
 * HTTP error or a null body shows only the empty message. A cancelled call skips both the toast
 * and the empty message.
 */
package com.milerex.tracker.android.dashboard.search

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SongsSearchCallback(
    private val isLoaderNeeded: Boolean,
    private val activity: DashboardSearchActivity
) : Callback<Models.GlobalSearchModel?> {

    override fun onResponse(call: Call<Models.GlobalSearchModel?>, response: Response<Models.GlobalSearchModel?>) {
        // Hidden only when isLoaderNeeded is true, and first thing in the callback, so every later
        // branch leaves the loader cleared.
        if (isLoaderNeeded) {
            ProgressHUD.hide()
        }

        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                activity.search_Models = body
                // A new list on each reply keeps rows from a previous reply out of this one.
                activity.songshowList = ArrayList()

                // Case-sensitive match, so a flag such as "y" goes to the toast branch.
                if (activity.search_Models.response.success == "Y") {
                    // Example: groups A holding two values and B holding one produce three rows,
                    // titled "A", "" and "B", in the order the reply lists them.
                    for (i in activity.search_Models.response.items.indices) {
                        for (j in activity.search_Models.response.items[i].values.indices) {
                            val map: HashMap<String, String> = HashMap()
                            // Only the first entry of each group carries the group title
                            if (j == 0) {
                                map["Title"] = activity.search_Models.response.items[i].title
                            } else {
                                map["Title"] = ""
                            }
                            map["Name"] = activity.search_Models.response.items[i].values[j].name
                            map["Image"] = activity.search_Models.response.items[i].values[j].image
                            map["Type"] = activity.search_Models.response.items[i].values[j].type
                            map["Id"] = activity.search_Models.response.items[i].values[j].id
                            map["DeepLink"] = activity.search_Models.response.items[i].values[j].deepLink
                            map["IsLocked"] = activity.search_Models.response.items[i].values[j].isLocked
                            (activity.songshowList as ArrayList<Map<String, String>>).add(map)
                        }
                    }

                    // The whole rebuilt list is submitted, and the empty-message check below reads
                    // that same list.
                    activity.newsongAdapter.submitList(activity.songshowList)

                    if(activity.songshowList.isNotEmpty()){
                        activity.binding.txtEmptyMessages.gone()
                    }else{
                        activity.binding.txtEmptyMessages.visible()
                    }

                } else {
                    activity.toast(RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    activity.binding.txtEmptyMessages.visible()
                }
            } else {
                activity.binding.txtEmptyMessages.visible()
            }
        } else {
            activity.binding.txtEmptyMessages.visible()
        }
    }

    override fun onFailure(call: Call<Models.GlobalSearchModel?>, t: Throwable) {
        // The loader is hidden before the cancellation check, so cancelled calls still clear it.
        if (isLoaderNeeded) {
            ProgressHUD.hide()
        }
        // A call cancelled for a newer keyword or a cleared field is no failure to report.
        if (call.isCanceled) return
        activity.toast(RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        activity.binding.txtEmptyMessages.visible()
    }
}

/*
 * Applies the first-page guided meditation reply to NewGuidedMeditationFragment on its activity's
 * UI thread. A successful HTTP reply hides the quote text, shows the list, clears forceRefresh and
 * stops the HUD and the swipe-refresh spinner. If the body's success flag is "Y", it also copies
 * the counts, the selected option, the GUIDEDMUSIC item list and the cache date onto the fragment
 * and rebinds the recycler view. Failures and error codes only stop the spinners, and the stored
 * item list is the one LoadMoreDataCallback later appends to.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetDataCallback(private val fragment: NewGuidedMeditationFragment) :
    Callback<Models.GuidedMeditation> {
    override fun onResponse(
        call: Call<Models.GuidedMeditation>,
        response: Response<Models.GuidedMeditation>
    ) {
        try {
            if (fragment.isAdded) {
                val activity = fragment.getmActivity()
                if (activity != null) {
                    activity.runOnUiThread { dispatchGetDataResponse(response, fragment) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears both the HUD and the pull-to-refresh spinner so that neither stays visible after a
     * failed request.
     */
    override fun onFailure(call: Call<Models.GuidedMeditation>, t: Throwable) {
        t.message
        System.out.javaClass
        ProgressHUD.hide()
        fragment.swipeRefreshLayout.setRefreshing(false)
    }

    companion object {
        private fun dispatchGetDataResponse(
            response: Response<Models.GuidedMeditation>,
            fragment: NewGuidedMeditationFragment
        ) {
            if (response.isSuccessful) {
                gone(fragment.tv_quotes)
                visible(fragment.recyclerview_guided)
                fragment.forceRefresh = false
                ProgressHUD.hide()
                fragment.swipeRefreshLayout.setRefreshing(false)
                if (response.isSuccessful) {
                    val guidedModel = response.body()
                    ProgressHUD.hide()
                    if ("Y" == guidedModel!!.response.success) {
                        fragment.guidedmeditationmodel = guidedModel
                        // Counts arrive as strings, and an unparsable value keeps the previous
                        // number: count "40" gives 40, while "" leaves totalCount unchanged.
                        fragment.totalCount = (guidedModel.response.count.toIntOrNull() ?: fragment.totalCount)

                        fragment.endCount = (guidedModel.response.end.toIntOrNull() ?: fragment.endCount)

                        fragment.optionSelected = fragment.guidedmeditationmodel.response.optionSelected
                        val sections = fragment.guidedmeditationmodel.response.sections.size

                        var i = 0
                        // Each GUIDEDMUSIC section, matched ignoring case, replaces the stored
                        // list, so when a reply has several such sections the last one wins.
                        while (i < sections) {
                            if ("GUIDEDMUSIC".equals(
                                    fragment.guidedmeditationmodel.response.sections[i].type,
                                    true
                                )
                            ) {
                                val items = fragment.guidedmeditationmodel.response.sections[i].items
                                // This is a cast, not a copy, so the fragment holds the same list
                                // object as the reply's section.
                                fragment.guidedmeditationinnermodel =
                                    items as ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>
                            }
                            i++
                        }

                        // An empty date string hides the label instead of showing it blank.
                        if (fragment.guidedmeditationmodel.response.lastCacheDateTxt.length > 0) {
                            fragment.txtDateTime
                                .setText(fragment.guidedmeditationmodel.response.lastCacheDateTxt)
                            visible(fragment.txtDateTime)
                        } else {
                            gone(fragment.txtDateTime)
                        }

                        fragment.recyclerview.setHasFixedSize(true)
                        fragment.recyclerview
                            .setLayoutManager(fragment.linearLayoutManager)
                        // The layout manager and adapter are set again on every successful load,
                        // after the recycler view's child views are cleared.
                        fragment.recyclerview.removeAllViews()
                        fragment.recyclerview.setAdapter(fragment.guidedMeditationAdapter)
                        fragment.guidedMeditationMusicAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ProgressHUD.hide()
                fragment.swipeRefreshLayout.setRefreshing(false)
            }
        }
    }
}

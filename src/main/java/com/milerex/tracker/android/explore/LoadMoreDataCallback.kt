/*
 * Applies a next-page guided meditation reply on the UI thread of NewGuidedMeditationFragment's
 * activity. It appends the items of every GUIDEDMUSIC section to the fragment's existing item list
 * and reports only the new rows to the music adapter. flagLoading is cleared on every outcome that
 * reaches the dispatch or onFailure, so another page can be requested, and a failed call also
 * moves page back by one.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoadMoreDataCallback(private val fragment: NewGuidedMeditationFragment) :
    Callback<Models.GuidedMeditation> {
    override fun onResponse(
        call: Call<Models.GuidedMeditation>,
        response: Response<Models.GuidedMeditation>
    ) {
        System.out.javaClass
        try {
            if (fragment.isAdded) {
                val activity = fragment.getmActivity()
                if (activity != null) {
                    activity.runOnUiThread { dispatchLoadMoreResponse(response, fragment) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Models.GuidedMeditation>, t: Throwable) {
        fragment.flagLoading = false
        // Rolls back the page number so the same page can be asked for again, and a page of 1 is
        // left as is: for example, page 3 fails and becomes 2.
        if (fragment.page > 1) {
            fragment.page--
        }
        t.message
        System.out.javaClass
        ProgressHUD.hide()
    }

    companion object {
        private fun dispatchLoadMoreResponse(
            response: Response<Models.GuidedMeditation>,
            fragment: NewGuidedMeditationFragment
        ) {
            if (response.isSuccessful) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val guidedModel = response.body()
                    ProgressHUD.hide()
                    fragment.flagLoading = false
                    if (guidedModel != null) {
                        if ("Y" == guidedModel.response.success) {
                            // Unparsable count or end strings keep the fragment's previous values.
                            fragment.totalCount = (guidedModel.response.count.toIntOrNull() ?: fragment.totalCount)

                            fragment.endCount = (guidedModel.response.end.toIntOrNull() ?: fragment.endCount)
                            // The list size before appending is the start position of the inserted
                            // range.
                            val startGuided = fragment.guidedmeditationinnermodel.size
                            val sections = guidedModel.response.sections.size

                            var i = 0
                            while (i < sections) {
                                if ("GUIDEDMUSIC"
                                        .equals(guidedModel.response.sections[i].type, true)
                                ) {
                                    // Unlike the first-page load, items from all matching sections
                                    // are added, in section order.
                                    fragment.guidedmeditationinnermodel
                                        .addAll(guidedModel.response.sections[i].items)
                                }
                                i++
                            }

                            val added = fragment.guidedmeditationinnermodel.size - startGuided
                            // With 20 rows before and 10 appended, rows 20 to 29 are announced,
                            // while a reply with no GUIDEDMUSIC items triggers no notification.
                            if (added > 0) {
                                fragment.guidedMeditationMusicAdapter.notifyItemRangeInserted(startGuided, added)
                            }
                        }
                    }
                }
            } else {
                fragment.flagLoading = false
                ProgressHUD.hide()
            }
        }
    }
}

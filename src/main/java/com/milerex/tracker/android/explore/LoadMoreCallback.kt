/*
 * Handles the Retrofit reply to a paged request for more sacred sounds items. A reply that arrives
 * while the fragment is attached is handled on the UI thread. There, items from sections typed
 * CHANTS or GUIDEDMUSIC are appended to the fragment's list and the adapter is told about only the
 * new range. A failure clears the loading flag, steps the page back and hides the progress
 * indicator.
 */
package com.milerex.tracker.android.explore

import android.app.Activity
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoadMoreCallback(
    private val fragment: NewSacredSoundsFragment,
) : Callback<GuidedMeditation> {

    override fun onResponse(call: Call<GuidedMeditation>, response: Response<GuidedMeditation>
    ) {

        if (!fragment.isAdded) return   // fragment detached

        try {
            val act: Activity? = fragment.getmActivity()
            if (act != null) {
                // runOnUiThread runs the handler at once when already on the UI thread and posts
                // it otherwise, so list and adapter changes happen there.
                act.runOnUiThread { handleResponse(response, fragment) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<GuidedMeditation>, t: Throwable) {

        fragment.flagLoading = false

        // Steps the page back by one but never below 1: page 3 becomes 2, while page 1 stays 1.
        if (fragment.page > 1) fragment.page -= 1

        val msg = t.message

        ProgressHUD.hide()

    }

    companion object {

         fun handleResponse(
            response: Response<GuidedMeditation>,
            fragment: NewSacredSoundsFragment) {

            if (!response.raw().isSuccessful) {
                fragment.flagLoading = false
                ProgressHUD.hide()
                return
            }
            ProgressHUD.hide()
            if (response.raw().isSuccessful) {
                val guidedModel = response.body()
                ProgressHUD.hide()
                val oldSize = fragment.guidedmeditationinnermodel.size
                fragment.flagLoading = false

                // Only the exact, case-sensitive value "Y" updates the counts and the list.
                if (guidedModel!!.response.success == "Y") {
                    // A non-numeric count such as "abc" becomes 0 instead of throwing.
                    fragment.totalCount =
                        guidedModel.response.count.toIntOrNull() ?: 0
                    fragment.endCount =
                        guidedModel.response.end.toIntOrNull() ?: 0

                    // The type match ignores case, so "chants" and "GuidedMusic" both qualify, and
                    // all other sections are skipped.
                    for (i in guidedModel.response.sections.indices) {
                        if ("CHANTS".equals(
                                guidedModel.response.sections[i].type,
                                true
                            ) ||
                            "GUIDEDMUSIC".equals(
                                guidedModel.response.sections[i].type,
                                true
                            )
                        ) {
                            fragment.guidedmeditationinnermodel.addAll(
                                guidedModel.response.sections[i].items
                            )
                        }
                    }
                    // Example: with 20 items before and matching sections of 5 and 3 items,
                    // inserted is 8 and positions 20 to 27 are announced. When nothing is
                    // appended, no notification is sent.
                    val inserted = fragment.guidedmeditationinnermodel.size - oldSize
                    if (inserted > 0) {
                        fragment.guidedMeditationMusicAdapter.notifyItemRangeInserted(
                            oldSize, inserted
                        )
                    }
                }
            }
        }
    }
}

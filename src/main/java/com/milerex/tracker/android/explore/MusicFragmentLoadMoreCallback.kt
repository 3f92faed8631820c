/*
 * Appends the next page of guided meditation items to the fragment's inner list and tells the
 * music adapter only the inserted range. flagLoading is cleared on failure and once a successful
 * reply is read, so another page can then be requested.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.Models.GuidedMeditation
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MusicFragmentLoadMoreCallback(
    private val fragment: MusicFragment
) : Callback<GuidedMeditation> {

    override fun onFailure(call: Call<GuidedMeditation>, t: Throwable) {
        fragment.flagLoading = false
        // Step back to the page that was last loaded successfully
        if (fragment.page > 1) fragment.page--
        t.message
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<GuidedMeditation>, response: Response<GuidedMeditation>) {
        try {
            if (response.raw().isSuccessful) {
                ProgressHUD.hide()
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    ProgressHUD.hide()
                    // Cleared before the success flag is checked, so a reply with a flag other
                    // than "Y" still allows a new request.
                    fragment.flagLoading = false
                    if (body!!.response.success == "Y") {
                        fragment.totalCount = body.response.count.toIntOrNull() ?: fragment.totalCount
                        fragment.endCount = body.response.end.toIntOrNull() ?: fragment.endCount
                        val size = fragment.guidedmeditationinnermodel.size
                        val s = body.response.sections.size
                        for (i in 0 until s) {
                            fragment.guidedmeditationinnermodel.addAll(body.response.sections[i].items)
                        }
                        // For example, 20 items before and two sections of 5 give 30 − 20 = 10, so
                        // positions 20 to 29 are reported as inserted. An empty page reports
                        // nothing.
                        val itemsAdded = fragment.guidedmeditationinnermodel.size - size
                        if (itemsAdded > 0) {
                            fragment.guidedMeditationMusicAdapter.notifyItemRangeInserted(size, itemsAdded)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

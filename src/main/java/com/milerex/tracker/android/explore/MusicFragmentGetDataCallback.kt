/*
 * Applies the first page of guided meditation data to the fragment. On an HTTP success it hides
 * the progress HUD and stops the swipe refresh spinner. If the reply's success flag is "Y", it
 * stores the reply, the paging counts and the selected option, shows or hides the cache date, and
 * attaches the list adapter. On failure it only hides the HUD and stops the spinner.
 */
package com.milerex.tracker.android.explore

import android.annotation.SuppressLint
import android.view.View
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MusicFragmentGetDataCallback(
    private val fragment: MusicFragment
) : Callback<GuidedMeditation> {
    override fun onFailure(call: Call<GuidedMeditation>, t: Throwable) {
        try {
            t.message
            ProgressHUD.hide()
            fragment.swipeRefreshLayout.isRefreshing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(call: Call<GuidedMeditation>, response: Response<GuidedMeditation>) {
        try {
            if (response.raw().isSuccessful) {
                ProgressHUD.hide()
                // forceRefresh is cleared on any HTTP success, even when the reply's success flag
                // is not "Y".
                fragment.forceRefresh = false
                fragment.swipeRefreshLayout.isRefreshing = false
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    ProgressHUD.hide()
                    // A null body throws here, and the catch below prints the exception, so the
                    // list stays as it was.
                    if (body!!.response.success == "Y") {
                        fragment.guidedmeditationmodel = body
                        // A non-numeric count keeps the previous value: "12" gives 12, but ""
                        // leaves totalCount unchanged.
                        fragment.totalCount = fragment.guidedmeditationmodel.response.count.toIntOrNull() ?: fragment.totalCount
                        fragment.endCount = fragment.guidedmeditationmodel.response.end.toIntOrNull() ?: fragment.endCount
                        fragment.optionSelected = fragment.guidedmeditationmodel.response.optionSelected
                        val sectionCount = fragment.guidedmeditationmodel.response.sections.size
                        // Each pass overwrites the list, so only the last section's items remain;
                        // with no sections the previous list stays.
                        for (i in 0 until sectionCount) {
                            // The cast does not copy the list, so later appends by the load-more
                            // callback go into this same section's items list.
                            fragment.guidedmeditationinnermodel =
                                fragment.guidedmeditationmodel.response.sections[i].items as ArrayList<GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>
                        }
                        if (fragment.guidedmeditationmodel.response.lastCacheDateTxt.isNotEmpty()) {
                            fragment.txtDateTime.text = fragment.guidedmeditationmodel.response.lastCacheDateTxt
                            fragment.txtDateTime.visibility = View.VISIBLE
                        } else {
                            fragment.txtDateTime.gone()
                        }
                        fragment.recyclerview.setHasFixedSize(true)
                        fragment.recyclerview.layoutManager = fragment.linearLayoutManager
                        fragment.recyclerview.adapter = fragment.guidedMeditationAdapter
                        fragment.guidedMeditationMusicAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

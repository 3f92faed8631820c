/*
 * Applies the guided meditation response to NewSacredSoundsFragment. onResponse posts to the UI
 * thread while the fragment is attached. On any HTTP success, handleResponse hides the quotes
 * text, shows the guided list, hides progress and stops swipe refresh. When success is also "Y",
 * it stores the model, counts and selected option, takes the items of the chants or music section
 * and rebinds recyclerview. HTTP errors and transport failures reset the same view state and leave
 * the stored data untouched.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SacredSoundsGetDataCallback(private val fragment: NewSacredSoundsFragment) :
    Callback<Models.GuidedMeditation> {

    companion object {
        // Fills the fragment's list from the guided meditation response.
        fun handleResponse(response: Response<Models.GuidedMeditation>, fragment: NewSacredSoundsFragment) {
            if (response.isSuccessful) {
                fragment.tv_quotes.gone()
                fragment.recyclerview_guided.visible()
                ProgressHUD.hide()
                // The force-refresh flag is cleared on any HTTP success, even when success is not
                // "Y".
                fragment.isForceRefresh = false
                fragment.swipeRefreshLayout.isRefreshing = false
                if (response.isSuccessful) {
                    val model = response.body()
                    ProgressHUD.hide()
                    if (model!!.response.success == "Y") {
                        fragment.guidedmeditationmodel = model
                        // Counts fall back to 0 instead of throwing. For example, "12" gives 12,
                        // while "" or "abc" gives 0.
                        fragment.totalCount = fragment.guidedmeditationmodel.response.count.toIntOrNull()
                            ?: 0
                        fragment.endCount = fragment.guidedmeditationmodel.response.end.toIntOrNull()
                            ?: 0

                        fragment.optionSelected = fragment.guidedmeditationmodel.response.optionSelected
                        val sectionsSize=fragment.guidedmeditationmodel.response.sections.size
                        // The last matching section wins. With sections [CHANTS, OTHER,
                        // GUIDEDMUSIC], the GUIDEDMUSIC items are kept. With no match,
                        // guidedmeditationinnermodel keeps its earlier value.
                        for (i in 0 until sectionsSize) {
                            // The comparison ignores case, so "chants" or "GuidedMusic" also
                            // match.
                            if ("CHANTS".equals(fragment.guidedmeditationmodel.response.sections[i].type,true)
                                || "GUIDEDMUSIC".equals(fragment.guidedmeditationmodel.response.sections[i].type, true)
                            ) {
                                fragment.guidedmeditationinnermodel = fragment.guidedmeditationmodel.response.sections[i].items as ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>
                            }
                        }

                        // The text is written only when non-empty, and txtDateTime ends up hidden
                        // in both branches.
                        if (fragment.guidedmeditationmodel.response.lastCacheDateTxt.length > 0) {
                            fragment.txtDateTime.setText(fragment.guidedmeditationmodel.response.lastCacheDateTxt)
                            fragment.txtDateTime.gone()
                        } else {
                            fragment.txtDateTime.gone()
                        }

                        fragment.recyclerview.setHasFixedSize(true)
                        fragment.recyclerview.setLayoutManager(fragment.linearLayoutManager)
                        // Setting the adapter again makes recyclerview rebuild from
                        // guidedMeditationAdapter. guidedMeditationMusicAdapter is told separately
                        // that its data changed.
                        fragment.recyclerview.removeAllViews()
                        fragment.recyclerview.setAdapter(fragment.guidedMeditationAdapter)
                        fragment.guidedMeditationMusicAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // On an HTTP error, the isForceRefresh flag and the stored model keep their
                // earlier values.
                fragment.tv_quotes.gone()
                fragment.recyclerview_guided.visible()
                ProgressHUD.hide()
                fragment.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onFailure(call: Call<Models.GuidedMeditation>, t: Throwable) {
        t.message
        System.out.javaClass
        // After a transport failure, the list view is shown again with both indicators stopped,
        // and the earlier data is kept.
        fragment.tv_quotes.gone()
        fragment.recyclerview_guided.visible()
        ProgressHUD.hide()
        fragment.swipeRefreshLayout.isRefreshing = false
    }

    override fun onResponse(
        call: Call<Models.GuidedMeditation>,
        response: Response<Models.GuidedMeditation>
    ) {
        // Nothing is touched once the fragment is detached, because its views may no longer exist.
        if (fragment.isAdded) {
            try {
                fragment.getmActivity()?.runOnUiThread { handleResponse(response, fragment) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

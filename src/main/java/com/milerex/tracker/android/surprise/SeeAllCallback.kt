/*
 * Completes the request queued by SeeAllActivity.loadData, hiding the progress overlay on both
 * failure and response. Only an HTTP success whose body has meta "200" appends the returned items
 * to the activity's model, refreshes its adapter and reveals the unlocked-surprises link.
 */
package com.milerex.tracker.android.surprise

import android.view.View

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeeAllCallback(private val activity: SeeAllActivity): Callback<Models.SeeAllDataModel> {

    override fun onFailure(call: Call<Models.SeeAllDataModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<Models.SeeAllDataModel>, response: Response<Models.SeeAllDataModel>) {

        ProgressHUD.hide()
        if (response.raw().isSuccessful){
            val statusMessage = response.raw().message
            L.m("sucess", statusMessage)

            val responseModel = response.body()

            // A null body or any other meta value leaves the list and link unchanged.
            if (responseModel != null && responseModel.meta=="200"){

                activity.seeAllModel.response.items.addAll(responseModel.response.items)
                activity.seeAllRecyclerAdapter.notifyDataSetChanged()
                activity.binding.llUnlockSurprise.visibility = View.VISIBLE
            }
        }
    }

}

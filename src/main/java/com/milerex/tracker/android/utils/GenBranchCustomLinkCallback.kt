/*
 * Retrofit callback for a request whose body is a CommonModel: on failure it logs the error
 * message under the "BranchLink" tag, and on a response it only reads the HTTP success flag.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenBranchCustomLinkCallback : Callback<Models.CommonModel> {
    override fun onResponse(
        call: Call<Models.CommonModel>,
        response: Response<Models.CommonModel>
    ) {
        response.raw().isSuccessful
    }

    override fun onFailure(
        call: Call<Models.CommonModel>,
        t: Throwable
    ) {
        PlayListWindowInsetsListener.logConcatenated(
            "Backend store error: ",
            t.message,
            "BranchLink"
        )
    }
}

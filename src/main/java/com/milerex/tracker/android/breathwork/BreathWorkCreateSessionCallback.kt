/*
 * Retrofit callback for a create-session request. Both outcomes first hide the progress HUD. Only
 * an HTTP success whose body flag equals "Y" stores the returned session id in preferences; any
 * other result leaves the stored id as it was.
 */
package com.milerex.tracker.android.breathwork

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getPrefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BreathWorkCreateSessionCallback : Callback<Models.CreateSessionModel> {

    override fun onResponse(
        call: Call<Models.CreateSessionModel>,
        response: Response<Models.CreateSessionModel>
    ) {
        ProgressHUD.hide()
        val data: Response<Models.CreateSessionModel> = response
        val json : Response<Models.CreateSessionModel> = data

        if (json.isSuccessful) {
            val body = json.body()
            // body!! throws if a successful response carries no body.
            if (body!!.response.success == "Y") {
                getPrefs().createdSessionIdFromCreateSession = body.response.sessionId
            }
        }
    }

    override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
        ProgressHUD.hide()
    }
}

/*
 * Ends a playback session on the server and sends the user on from the current activity. execute()
 * builds the form fields from stored preferences on an IO thread, posts them and keeps the raw
 * reply in regResponse. Back on the main thread it hides the progress HUD and clears the stored
 * playlist session values, and only then checks that the activity is still alive before parsing
 * the reply. A reply whose success is "Y" opens a confirmation or journey feedback screen;
 * onCancel lets a cancelled dialog hide the same HUD.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast

import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class SubmitSessionTask(val context:Activity, val journeyId:String = "") : DialogInterface.OnCancelListener {

    /**
     * Fixed at construction as "Y" or "N" from prefs.purchaseFlag, so a purchase made after the
     * task is created is not reflected here.
     */
    val SubscribedUser: String
    val playListSessionPref: SharedPreferences
    /**
     * Written on the IO thread by execute() and read on the main thread after withContext returns.
     * It stays null if anything before the post's return throws.
     */
    var regResponse: String? = null
    private var inAppUserRegPref: SharedPreferences? = null

    init {
        playListSessionPref = context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
        SubscribedUser = if (prefs.purchaseFlag) "Y" else "N"
    }

    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val regMap = HashMap<String, String>()

                    regMap["EndTime"] = deviceTimeStamp
                    regMap["AfterEmoji"] = prefs.emojiEndMood
                    regMap["UserId"] = prefs.userToken
                    regMap["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())
                    regMap["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
                    regMap["SubscribedUser"] = SubscribedUser
                    regMap["EndHeartRate"] = prefs.hearRateEndValue
                    regMap["NotificationTriggerFlag"] = "Y"
                    // Sent even when empty. An empty value makes SessionId fall back to
                    // prefs.sessionId below; otherwise the playlist id is sent in both fields.
                    regMap["PlaylistSessionId"] = playListSessionPref.getString("PlaylistSessionId", "")!!

                    if (playListSessionPref.getString("PlaylistSessionId", "")!!.isEmpty()) {
                        regMap["SessionId"] = prefs.sessionId

                    } else {
                        regMap["SessionId"] = playListSessionPref.getString("PlaylistSessionId", "")!!;System.out.javaClass
                    }

                    regMap["Notes"] = ""
                    regMap["PrivacySetting"] = ""
                    regMap["TreeFlag"] = "Y"
                    regResponse =  PostHelper().performPostCall("https://api.example/v3/public/session/endsession", regMap,context)
                    L.m("res", "Session Sub RES " + regResponse!!)
                    true
                } catch (e: Exception) {
                    // Any exception while reading values or posting ends up here, so result is
                    // false and regResponse may still be null.
                    e.printStackTrace()
                    L.m("sub", " Error  " + e.localizedMessage)
                    false
                }
            }

            // Update UI on main thread
            try {
                ProgressHUD.hide()

                    // Both playlist values are cleared whether or not the post succeeded, and
                    // before the lifecycle check, so the next submission falls back to
                    // prefs.sessionId.
                    playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
                    playListSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Stops before starting activities or showing toasts on an activity that is going
            // away.
            if (context.isFinishing || context.isDestroyed) return@launch

            // When the post failed, nothing more happens: no toast is shown and the activity stays
            // open.
            if (result && regResponse!=null ) {
                try {
                    val json = JSONObject(regResponse!!)
                    val responseObject = json.getJSONObject("response")
                    // getJSONObject and getString throw JSONException when "response" or "success"
                    // is missing, which leads to the catch below.
                    if (responseObject.getString("success") == "Y") {

                        L.m("play", "Response-myres " + regResponse!!)

                        // An empty journeyId, the default, goes to SessionConfirmationActivity and
                        // any other id goes to JourneyFeedbackActivity. Both receive the whole raw
                        // reply as the "response" extra.
                        if (journeyId?.isEmpty() == true){
                            context.startActivity(
                                Intent(context, SessionConfirmationActivity::class.java)
                                    .putExtra("response", regResponse)
                            )
                        }else{
                            context.startActivity(
                                Intent(context, JourneyFeedbackActivity::class.java)
                                    .putExtra("response", regResponse)
                            )
                        }
                    } else {
                        Toast.makeText(context, RemoteStringHelper.getString(context, "could_not_submit_session", R.string.could_not_submit_session), Toast.LENGTH_SHORT).show()
                    }
                    // Finishes after both a "Y" and a non-"Y" reply; a JSONException shows the
                    // same message and finishes too.
                    context.finish()
                } catch (e: JSONException) {
                    L.m("sub", " error " + e.localizedMessage)
                    e.printStackTrace()
                    Toast.makeText(context, RemoteStringHelper.getString(context, "could_not_submit_session", R.string.could_not_submit_session), Toast.LENGTH_SHORT).show()
                    context.finish()
                }
            }
        }
    }


    /**
     * Only hides the HUD; a request already running in execute() carries on and still acts on its
     * reply.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

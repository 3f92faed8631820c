package com.milerex.tracker.android.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import x5.p_2

class Home : BaseActivity(), IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI ,
    DashboardFragment.OnDashboardInteractionListener {


    lateinit var binding: ActivityHomeNewBinding
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var iWifiStreaming: IWifiStreaming? = null


    /** Registers a network callback for internet-capable networks, once. */
    private fun registerNetworkCallbackHome() {
        // Registration happens at most once; unregisterNetworkCallbackHome clears networkCallback
        // so that a later call can register again.
        if (networkCallback != null) return
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager = cm
        networkCallback = HomeNetworkCallback(this)
        val req = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            connectivityManager?.registerNetworkCallback(req, networkCallback!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * Every bottom tab goes back to its unselected icon and grey text. Only a missing resource is
     * caught; any other exception reaches the caller.
     */
    private fun resetTabs() {
        try {
            binding.includedHome.rlBottomTab.visible()
            findViewById<ImageView>(R.id.tabImageHome).setImageResource(R.drawable.dash_unselected)
            findViewById<TextView>(R.id.tabTextHome).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageExplore).setImageResource(R.drawable.ic_explore_unselected)
            findViewById<TextView>(R.id.tabTextExplore).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageGuided).setImageResource(R.drawable.meditation_unselected)
            findViewById<TextView>(R.id.tabTextGuided).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_unselected)
            findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.ic_search_lite_explore_icon)
            findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageStatistics).setImageResource(R.drawable.stats_unselected)
            findViewById<TextView>(R.id.tabTextStatistics).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageMore).setImageResource(R.drawable.ic_new_more_unselected)
            findViewById<TextView>(R.id.tabTextMore).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageProfile).setImageResource(R.drawable.ic_new_profile_unselected)
            findViewById<TextView>(R.id.tabTextProfile).setTextColor(resources.getColor(R.color.dash_grey))
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }


    //run on auto complete

    private fun runOnAutoComplete() {
        // The purchase flag is sent as the string "Y" or "N".
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"

        var foundDuration = prefs.songDurationInSecondsSetManually
        L.m("ses","duration set  "+foundDuration)
        L.m("ses","duration set at auto complete  "+foundDuration)


        // Zero means no duration was set manually, so fall back to the actual song length.
        if (foundDuration == 0){ // duration not set manually get actual
            foundDuration = prefs.songDurationInSeconds
        }
        L.m("ses","duration No duration  set get actual  "+foundDuration)


        val SessionDurationValue : String
        // The formatted duration reaches runOnAutoCompleteTask wrapped in this holder, not as a
        // plain string.
        val objRef = Ref.ObjectRef<String>()
        val gss = foundDuration.toFloat()
        // Worked example: 125 seconds gives 2 minutes and 5 seconds, and because the seconds are
        // under 10 they get a leading zero, giving "2:05".
        if (gss < 60) {
            SessionDurationValue = "0:" + gss.toInt()
        } else {
            val shareMins = (gss / 60).toInt()
            val shareSecs = (gss - shareMins * 60).toInt()
            val signSec = if (shareSecs < 10) ":0" else ":"
            SessionDurationValue = shareMins.toString() + signSec + shareSecs
        }
        objRef.element = SessionDurationValue
        L.m("res","final "+SessionDurationValue)


        // The task is bound to this activity's lifecycle and is cancelled if Home is destroyed
        // before it finishes.
        lifecycleScope.launch {
            runOnAutoCompleteTask(objRef, purchaseFlag, this@Home)
        }
    }

    /** Formats a duration in seconds as "m:ss". */
    private fun submitSessionDurationValue(duration: String): String {
        // Throws NumberFormatException unless the whole string is an integer, so "754" works and
        // gives "12:34", but "754.0" or "" throws.
        val gss = duration.toInt().toFloat()
        var SessionDurationValue: String
        L.m("play", "gss" + gss)
        if (gss < 60) {
            SessionDurationValue = "0:" + gss.toInt()
            L.m("play", "gss " + SessionDurationValue)
        } else {
            val shareMins = (gss / 60).toInt()
            val shareSecs = (gss - shareMins * 60).toInt()
            L.m("play", "gss 2" + shareSecs)
            val signSec = if (shareSecs < 10) ":0" else ":"
            SessionDurationValue = shareMins.toString() + signSec + shareSecs
            L.m("play", "shareMins 3" + shareMins + signSec + shareSecs)
        }
        return SessionDurationValue
    }

    private fun submitSessionTask(
        latVal: String, longVal: String,
        startTime: String, endTime: String,
        startMood: String, endMood: String,
        userID: String,
        duration: String,
        note_txt: String
    ) {


        val durationVal = submitSessionDurationValue(duration)
        val subscribedUser = if (prefs.purchaseFlag) "Y" else "N"



        lifecycleScope.launch {
            val objRef = Ref.ObjectRef<String>()
            // The submit call runs off the main thread. Its response text is read from objRef
            // afterwards, and objRef may still be null when the call fails.
            val success = withContext(Dispatchers.IO) {
                submitSessionSuccess(
                    endMood,
                    userID,
                    durationVal,
                    subscribedUser,
                    this@Home,
                    note_txt,
                    objRef
                )
            }

            // The stored playlist session values are blanked before the response is checked, so
            // they are cleared whether or not the submit succeeded.
            try {
                ProgressHUD.hide()
                val editor = beginSessionPref.edit()
                editor.putString("PlaylistSessionId", "")
                editor.apply()
                val editorData = beginSessionPref.edit()
                editorData.putString("PlaylistOfflineSession", "")
                editorData.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val submitSessionResponse = objRef.element
            // On failure, a null response or a JSON error, the activity is never finished and no
            // message is shown.
            if (success && submitSessionResponse != null) {
                try {
                    val responseObject =
                        JSONObject(submitSessionResponse).getJSONObject("response")
                    if (responseObject.getString("success") == "Y") {
                        L.m("play", "Response $submitSessionResponse")

                        val intentConfirm = Intent(applicationContext, SessionConfirmationActivity::class.java)
                        intentConfirm.putExtra("response", submitSessionResponse)
                        startActivity(intentConfirm)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(
                                this@Home as Context,
                                "could_not_submit_session",
                                R.string.could_not_submit_session
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Reached both when "success" is "Y" and when the error toast was shown, so
                    // Home closes either way once the response parses.
                    finish()
                } catch (e: JSONException) {
                    L.m("sub", " error " + e.localizedMessage)
                    e.printStackTrace()
                }

            }
        }

    }

    private fun switchToSpeakerClick0(dlgReconnect: Dialog, v: View?) {
        dlgReconnect.dismiss()
    }

    private fun switchToSpeakerClick1(dlgReconnect: Dialog, v: View?) {
        iWifiStreaming?.wifiEnd()
        dlgReconnect.dismiss()
    }

    private fun showDeviceChooser() {
        val mediaRouter = p_2.e(this)
        val routeSelector = iWifiStreaming?.wifiBindRouteSelector()
        if (routeSelector != null) {
            // A previously used route is selected before the chooser is shown.
            autoConnectLastRoute(this, mediaRouter)
            val fragment = CustomMediaRouteChooserDialogFragment()
            fragment.setRouteSelector(routeSelector)
            fragment.show(supportFragmentManager, "MediaRouteChooserDialog")
        } else {
            Log.e("MediaRoute", "Failed to get route selector from iWifiStreaming")
        }
    }

    private fun showDeviceDialog() {
    }

    /** Selects the last connected media route if it is currently available. */
    internal fun tryAutoConnect(context: Context) {
        val mediaRouter = p_2.e(context)
        val lastConnectedRoute = getLastConnectedRoute(context)
        if (lastConnectedRoute != null) {
            // The first route whose c equals the stored value is used. If there is no stored
            // value, nothing happens and nothing is logged.
            val route = p_2.g().firstOrNull { it.c == lastConnectedRoute }
            if (route != null) {
                route.l(true)
            } else {
                Log.e("MediaRoute", "Route not available: $lastConnectedRoute")
            }
        }
    }

    /** Unregisters the Home-owned network callback. */
    private fun unregisterNetworkCallbackHome() {
        try {
            val cb = networkCallback
            val cm = connectivityManager
            if (cb != null && cm != null) cm.unregisterNetworkCallback(cb)
        } catch (_: Throwable) {
        }
        // Cleared even if unregistering threw, so the next registerNetworkCallbackHome call
        // registers a fresh callback instead of returning early.
        networkCallback = null
    }

    private fun updateMenuList() {
        lifecycleScope.launch {
            // The token is fetched on the IO dispatcher, and loadMenuList then runs back on the
            // lifecycle scope's main dispatcher.
            val userToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            loadMenuList(userToken)
        }
    }


}

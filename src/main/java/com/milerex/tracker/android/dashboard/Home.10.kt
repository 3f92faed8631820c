package com.milerex.tracker.android.dashboard

import android.app.ActivityOptions
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.viewmodel.RevenueCatViewModel
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.GuidedMeditationRefreshStore
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.widgets.UpdateWidgetClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Home : BaseActivity(), DashboardFragment.OnDashboardInteractionListener, SessionRunningService.IUpdateTimerOnUI
    , PlayListAudioService.IUpdateTimerOnUI, IFeedCommunicator {
    lateinit var binding: ActivityHomeNewBinding
    lateinit var feedFragment: FeedFragment
    private var iWifiStreaming: IWifiStreaming? = null
    private lateinit var mHandler: Handler
    private var mPlaylistServiceBound = false
    val rcViewModel: RevenueCatViewModel by lazy { ViewModelProvider(this)[RevenueCatViewModel::class.java] }
    lateinit var splitInstallManager: SplitInstallManager

    lateinit var audioManager: AudioManager
    lateinit var beginSessionPref: SharedPreferences
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    lateinit var behavior: BottomSheetBehavior<*>
    var curValue = 0f
    lateinit var drawerLayout: DrawerLayout
    lateinit var imgProfilePic: ImageView
    var incrementer = 0
    lateinit var mFragmentManager: FragmentManager
    var mPlaylistBoundService: PlayListAudioService? = null
    var mSessionServiceBound = false
    var mSessoinBoundService: SessionRunningService? = null
    var mediaBehavior: BottomSheetBehavior<*>? = null
    var preValue = 0f
    lateinit var prf_txt: TextView
    lateinit var recyler_menu_View: RecyclerView
    var sessionCompleted = false
    var sheetExpanded = false
    lateinit var txtMail: TextView
    lateinit var txtName: TextView
    var remindersList = ArrayList<QuickStartMusicModel.Response.Reminder>()
    var quickStartSongDetailsList = ArrayList<HashMap<String, String>>()
    var currentPosition: String? = null

    // Calls onNeedsUpdate when the zoom module is not installed or older than the required version.
    fun checkZoomModuleUpdate(onNeedsUpdate: () -> Unit) {
        try {
            val REQUIRED_MODULE_VERSION = "3"
            val REQUIRED_MODULE_VERSION_INT = REQUIRED_MODULE_VERSION.toInt()
            val installedVersion = prefs.zoomModuleVersion

            // Once the stored version is set to the required one, a later call with the module
            // installed no longer fires. For example, stored 2 and required 3 fires the callback
            // and stores 3.
            if (splitInstallManager.installedModules.contains("sattvazoom")) {
                // The callback runs only when the stored version is lower, so a stored value equal
                // to or above the required one is left alone.
                if (REQUIRED_MODULE_VERSION_INT > installedVersion) {
                    onNeedsUpdate()
                    prefs.zoomModuleVersion = REQUIRED_MODULE_VERSION_INT
                }
            } else {
                // A missing module always triggers the callback, whatever version was stored
                // before.
                onNeedsUpdate()
                prefs.zoomModuleVersion = REQUIRED_MODULE_VERSION_INT
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ZoomModule", "Module not installed")
            // This path calls back without recording any version, so the next call checks again.
            onNeedsUpdate()
        }
    }

    var counter   = ""
    var elapsedTime = ""
    var currentSongRemainingTime = ""

    var MSG_KEY = "MSG_KEY"

    override fun clearSessionScreen(state: String) {
        try {
            // The state is handed to mHandler under MSG_KEY instead of being acted on here. If
            // mHandler is not yet initialized, the exception is caught and only printed.
            val m = mHandler.obtainMessage()
            val b1 = Bundle()
            b1.putString(MSG_KEY, state)
            m.data = b1
            mHandler.sendMessage(m)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun closeSession() {
        try {
            iWifiStreaming?.wifiEnd()

            // Unbinding a connection that is not bound throws, so each unbind is guarded by its
            // flag. Clearing the flag keeps a repeated close from unbinding twice.
            if (mSessionServiceBound) {
                unbindService(mSessionServiceConnection)
                mSessionServiceBound = false
            }

            if (mPlaylistServiceBound) {
                unbindService(mPlaylistServiceConnection)
                mPlaylistServiceBound = false
            }

            // The saved session-creation parameters are wiped so the next session starts from
            // nothing.
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()
            beginSessionPrefEditor.clear().apply()

            // The server is told about the closed session only when online. Offline, no close
            // request is sent.
            if (isNetworkAvailable(this)) {
                val lastSessionCloseIntent = Intent(this, LastSessionCloseService::class.java)
                // The session id is read here, before resetSessionValues runs.
                lastSessionCloseIntent.putExtra("LAST_SESSION_ID", prefs.sessionId)
                startService(lastSessionCloseIntent)
            }

            resetSessionValues()

            // Listeners get both a discard and a media-close broadcast.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("SESSION_DISSCARD")
            )
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("MEDIA_CLOSE")
            )

            // The guided meditation list reloads on the next visit.
            GuidedMeditationRefreshStore.shouldRefresh = true

            // Home is relaunched with a fade, and finishAffinity then removes every activity of
            // this task's affinity, including this one.
            startActivity(
                Intent(this, Home::class.java),
                ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            )
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCallbackListener(): ICallBack? {
        return callbackListener
    }

    fun hideTabAnimation() {
        try {
            val transAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.includedHome.rlBottomTab.startAnimation(transAnim)
            // The listener is attached right after start, and the tab is hidden only at animation
            // end so the slide stays visible.
            transAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.includedHome.rlBottomTab.gone()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun floatingLayerAnimations() {
        try {
            val transAnim = AnimationUtils.loadAnimation(this, R.anim.animate_up)
            binding.includedHome.includeMedia.bottomNavigation.startAnimation(transAnim)
            transAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logout(){
        if(isNetworkAvailable(this)){
            ProgressHUD.show(this)
            // If the API or the call is null, nothing is sent and no callback runs.
            val call: Call<CommonModel>? = GetRetrofit.api()?.LogoutAPI(prefs.userToken,prefs.urbanPushToken)
            call?.enqueue(object : Callback<CommonModel> {
                override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                    ProgressHUD.hide()
                    // Logout goes ahead only when the HTTP call succeeded and the body's success
                    // flag is "Y", in any letter case.
                    if (response.raw().isSuccessful) {
                        val responseValue: CommonModel? = response.body()
                        if(responseValue?.response?.success.equals("Y",true)) {
                            sattvalogout()
                            try {
                                // A widget refresh failure is swallowed so it never blocks moving
                                // to sign-up.
                                UpdateWidgetClass(this@Home).updataeAllWidgets()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val intent = SignupActivity.newSignupIntent(this@Home)
                            val options = ActivityOptions.makeCustomAnimation(this@Home, android.R.anim.fade_in, android.R.anim.fade_out)
                            this@Home.startActivity(intent, options.toBundle())
                            // finishAffinity clears the task so Back cannot return to signed-in
                            // screens.
                            this@Home.finishAffinity()
                        }
                        else{
                                // The server's reason is shown when it is non-blank. Otherwise a
                                // generic retry message is shown.
                                this@Home.toast(responseValue?.response?.reason.takeIf { !it.isNullOrBlank() } ?: RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    } else this@Home.toast(RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }

                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    // The progress overlay is hidden on both response and failure.
                    ProgressHUD.hide()
                    this@Home.toast(RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            })
        } else this@Home.toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
    }
}

/*
 * Shows one live event. onCreate wires insets, logs a cioEvent, checks for a deep-link launch and
 * asks LiveSessionViewModel for the event details. The view model reports progress through the
 * LiveSessionListener callbacks, which show or hide ProgressHUD, and publishes the result on
 * eventLiveData. The observer of eventLiveData fills the texts, image and join button. The join
 * button routes by linkType to a video, YouTube, web or external screen, and isOpenedFromPush
 * decides whether back goes to Home.
 */
package com.milerex.tracker.android.livesession.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityLiveVideoSessionBinding
import com.milerex.tracker.android.livesession.data.GetEventDetailsModel
import com.milerex.tracker.android.livesession.listener.LiveSessionListener
import com.milerex.tracker.android.livesession.viewmodel.LiveSessionViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class LiveVideoLandingActivity : BaseActivity(), LiveSessionListener {

    /**
     * viewModels() scopes the view model to this activity, so eventLiveData survives configuration
     * changes.
     */
    private val viewModel: LiveSessionViewModel by viewModels()
    private lateinit var binding: ActivityLiveVideoSessionBinding
    /**
     * Set only by deeplinkFlow and read only by onBackPressedCompat.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLiveVideoSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the system bars, so parentLayout pads itself
        // from the insets.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.parentLayout
        ) { view_: View, insets: WindowInsetsCompat -> onApplyInsets(view_, insets) }
        cioEvent("live_video", true)
        getIntentData()
        initViews()
        // deeplinkFlow may already have sent a token-less user to SplashScreen; getEvent then
        // returns early on the same token check.
        deeplinkFlow()
        // The first load runs without the HUD; onRestart reloads with it.
        getEvent(false)
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navInsets = insets.getInsets(519)
        // Only the bottom inset becomes padding; left, top and right stay zero.
        view.setPadding(0, 0, 0, navInsets.bottom)
        return insets
    }

    private fun getIntentData() {}

    private fun initViews() {
        // Lets the view model call onStarted, onSuccess and onFailure below.
        viewModel.listener = this

        binding.txtPageTitle.text =
            RemoteStringHelper.getString(this, "str_live_event", R.string.str_live_event)

        binding.imgClose.setOnClickListener { onCloseClick(this, it) }
        // With the activity as lifecycle owner, updates arrive only while it is started.
        viewModel.eventLiveData.observe(this) { model ->
            try {
                // The button is shown first; a detail with empty buttonText hides it again below.
                binding.btnJoinNow.visible()
                if (model != null) {
                    // Every detail overwrites the same views, so with two details the second is
                    // what stays on screen and what the button opens.
                    for (detail in model.response.details) {
                        // A buttonText of " join now " trims to a case-insensitive match and is
                        // replaced by the remote str_join_now string, while "Watch replay" is
                        // shown as is.
                        binding.btnJoinNow.text =
                            if (detail.buttonText.isNullOrEmpty()
                                    .not() && !detail.buttonText.trim().equals("Join Now", true))
                                detail.buttonText
                            else
                                RemoteStringHelper.getString(
                                    this,
                                    "str_join_now",
                                    R.string.str_join_now
                                )
                        binding.imgEventBg.load(detail.image)
                        if (detail.buttonText.isNullOrEmpty()
                                .not()
                        ) binding.btnJoinNow.visible() else binding.btnJoinNow.gone()
                        binding.txtDateOfEvent.text = detail.eventDateTxt
                        binding.txtTimeOfEvent.text = detail.subText
                        binding.txtTitleOfEvent.text = detail.title
                        binding.txtDesOfEvent.text = detail.description
                        // Each pass replaces the previous listener with one that captures this
                        // detail.
                        binding.btnJoinNow.setOnClickListener { view ->
                            onJoinClick(
                                detail,
                                this,
                                view
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A binding failure is only logged, leaving the views as far as they were filled.
                e.printStackTrace()
            }
        }
    }

    /**
     * Without a token nothing happens; offline, only the error toast shows and no request is made.
     */
    private fun getEvent(showProgress: Boolean) {
        if (!prefs.hasUserToken) return
        if (isNetworkAvailable(this)) {
            viewModel.getEventDetails(showProgress)
        } else {
            this.toast(
                RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error)
            )
        }
    }

    private fun deeplinkFlow() {
        try {
            // Only an ACTION_VIEW intent carrying data counts as a deep-link launch.
            if (intent != null && intent.data != null && intent.action != null) {
                val action: String = intent.action!!
                if (Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
                    isOpenedFromPush = true
                    if (!prefs.hasUserToken) {
                        // The stack is cleared for SplashScreen; the return ends only this method,
                        // so onCreate continues.
                        gotoActivityClearAll(SplashScreen::class)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(activity: LiveVideoLandingActivity, view: View) {
        // Going through the dispatcher lets any registered back callback handle the close icon.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onJoinClick(detail: GetEventDetailsModel.Response.Detail, activity: LiveVideoLandingActivity, view: View?) {
        try {
            cioEvent("live_video_join", false)
            // The name is lowercased, so "Yoga Live" and "yoga live" log the same event.
            cioEvent(detail.eventName.lowercase(), false)
            // These two video spellings and "youtube" compare case-insensitively; each target gets
            // the link under its own extra key.
            if (detail.linkType.equals("video", true) || detail.linkType.equals("videp", true)) {
                val intent = Intent(activity, VideoSessionActivity::class.java)
                intent.putExtra("playbackid", detail.link)
                    .putExtra("eventname", detail.eventName)
                    .putExtra("title", detail.title)
                    .putExtra("eventid", detail.eventId)
                activity.startActivity(intent)
            } else if (detail.linkType.equals("youtube", true)) {
                val intent = Intent(activity, YoutubeVideoSessionActivity::class.java)
                intent.putExtra("Url", detail.link)
                    .putExtra("eventname", detail.eventName)
                    .putExtra("videoname", detail.title)
                    .putExtra("eventid", detail.eventId)
                activity.startActivity(intent)
            } else if (detail.linkType == "deep_link") {
                activity.canOpenUrl(detail.link)
            } else if (detail.linkType == "web") {
                val intent = Intent(activity, SattvaWebView::class.java)
                intent.putExtra("weburl", detail.link)
                activity.startActivity(intent)
            } else {
                // If no app handles the parsed URI, startActivity throws and the catch below only
                // logs it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(detail.link)))
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back after being stopped, such as from a join target, reloads the event with the
        // HUD shown.
        getEvent(true)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackPressedCompat() {
        // After a deep-link launch, back clears the stack and opens Home instead of the default
        // back.
        if (isOpenedFromPush) {
            gotoActivityClearAll(Home::class)
            return
        }
        performDefaultBack()
    }

    /**
     * Shown when the view model starts a request; onSuccess and onFailure each hide it.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // Any failure shows the same internet error text as the offline case in getEvent.
        this.toast(RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }
}

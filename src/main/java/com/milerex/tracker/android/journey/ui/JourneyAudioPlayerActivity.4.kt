package com.milerex.tracker.android.journey.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.session.BackgroundMusicControllerBottomSheet
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.launch

class JourneyAudioPlayerActivity : BaseActivity(),
    JourneyAudioSessionService.IUpdateTimerOnUI {

    companion object

    lateinit var binding: ActivityJourneyAudioSessionBinding
    private var chrotimeWhenStopped: Long = 0

    private var songName: String = ""

    private var iWifiStreaming: IWifiStreaming?= null

    private var secondsPlayedAlready: Int = 0

    private var selectedTime: String = ""
    private var isChronometerRunnig = false



    //Auto Complete
    private fun onAutoComplete() {
        // A stored manual duration of 0 means no timer was set, so the song's own length from
        // prefs is used below.
        val songDurationInSecondsSetManually = prefs.songDurationInSecondsSetManually
        L.m("ses", "duration set  $songDurationInSecondsSetManually")
        L.m(
            "ses",
            "duration set at auto complete  $songDurationInSecondsSetManually"
        )
        var durationInSeconds = songDurationInSecondsSetManually

        if (durationInSeconds == 0) {
            durationInSeconds = prefs.songDurationInSeconds
        }
        L.m("ses", "duration No duration  set get actual  $durationInSeconds")

        val duration = durationInSeconds.toFloat()

        val hms: String
        // Under a minute the seconds are not zero-padded, so 45 gives "0:45". From a minute up
        // they are, so 125 gives minute 2, second 5 and "2:05".
        if (duration < 60) {
            hms = "0:${duration.toInt()}"
        } else {
            val minute = (duration / 60).toInt()
            val second = (duration - minute * 60).toInt()
            val sec = if (second < 10) ":0" else ":"
            hms = "$minute$sec$second"
        }
        L.m("res", "final $hms")
        // Sent as "Y" or "N" according to the purchase flag, not the switch state.
        val autoCompleteEnabled = if (prefs.purchaseFlag) "Y" else "N"
        lifecycleScope.launch {
            updateAutoCompleteSession(hms, autoCompleteEnabled)
        }
    }

    // Pads the view so its content stays clear of the bars reported by the insets
    private fun applySystemBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)
        // Only the top and bottom insets are applied. Left and right padding are always set to
        // zero.
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }

    private fun onCompleteSessionClick(view: View) {
        completeSession(false)
    }

    private fun onAutoCompleteSwitchClick(view: View) {
        cioEvent("session_autocomplete", false)
        autoCompleteStateUpdate()
    }

    private fun onPlayPauseClick(view: View) {
        // App.isTaskActive holds the play state shared outside this screen. Each branch flips it
        // together with the label, the icon and the chronometer flag.
        if (App.isTaskActive) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            // The stop time is saved to prefs before the pause broadcast goes out.
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
            // This does nothing when no Wi-Fi streaming target is attached.
            iWifiStreaming?.wifiPause()
            return
        }
        iWifiStreaming?.wifiPlay()
        binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
        App.isTaskActive = true
        isChronometerRunnig = true
        binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
    }

    private fun onCloseClick(view: View) {
        closeSession()
    }

    private fun onEndSessionHereClick(view: View) {
        completeSession(true)
    }

    private fun onLoopSwitchClick(view: View) {
        // Turning loop on dims auto-complete and makes it unclickable, so both cannot be switched
        // on together.
        if (binding.switchLoop.isChecked) {
            binding.rlAutoCompleteLayer.alpha = 0.5f
            binding.switchAutoComplete.isClickable = false
            prefs.loopEnabled = true
            cioEvent("session_loop", false)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
            return
        }
        // The same action is broadcast in both branches. prefs.loopEnabled is written before it
        // each time.
        prefs.loopEnabled = false
        binding.rlAutoCompleteLayer.alpha = 1.0f
        binding.switchAutoComplete.isClickable = true
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
    }

    private fun onEndSessionClick(view: View) {
        completeSession(true)
    }

    private fun onBackgroundMusicClick(view: View) {
        val sheet = BackgroundMusicControllerBottomSheet()
        sheet.arguments = Bundle()
        sheet.show(supportFragmentManager, sheet.tag)
    }

    private fun onDevicesClick(view: View) {
        showDeviceDialog()
    }

    private fun onCastClick(view: View) {
        handleCastButton()
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSetTimerSwitchClick(adapter: PickerAdapter, view: View) {
        // The picker and its button listeners are bound again every time the switch is turned on.
        if (binding.switchSetTimer.isChecked) {
            binding.llSetTimerLayer.visible()
            val manager = PickerLayoutManager(this, 0, false)
            manager.setChangeAlpha(true)
            manager.setScaleDownBy(0.3f)
            manager.setScaleDownDistance(0.3f)
            binding.recyclerViewSelectTime.layoutManager = manager
            binding.recyclerViewSelectTime.adapter = adapter
            binding.recyclerViewSelectTime.scrollToPosition(0)
            binding.recyclerViewSelectTime.smoothScrollToPosition(0)
            // selectedTime changes only when a scroll stops. Until then it keeps its previous
            // value, which is "" at first.
            manager.setOnScrollStopListener { selectedView ->
                selectedTime = (selectedView as TextView).text.toString()
            }
            binding.txtStartSession.setOnClickListener { onStartSessionClick(it) }
            binding.txtAddCustomTime.setOnClickListener { onAddCustomTimeClick(it) }
            return
        }
        // Turning the timer off hides the countdown and auto-complete layers too.
        binding.llSetTimerLayer.gone()
        binding.rlAutoCompleteLayer.gone()
        binding.rlDecremnetLayer.gone()
    }

    private fun onStartSessionClick(view: View) {
        try {
            // Minutes become seconds, so "20" gives 1200. An empty or non-numeric value throws,
            // and the catch leaves every layer as it was.
            val seconds = selectedTime.toInt() * 60
            // The manual duration is stored before getCustomDuration() is called.
            prefs.songDurationInSecondsSetManually = seconds
            mBoundService.getCustomDuration()
            binding.llSetTimerLayer.gone()
            binding.rlDecremnetLayer.visible()
            binding.rlAutoCompleteLayer.gone()
            binding.rlDecremnetLayer.isEnabled = true
            // Auto-complete is switched on only if the common preference asks for it.
            if (prefs.commonAutoCompleteSession) {
                binding.switchAutoComplete.isChecked = true
                autoCompleteStateUpdate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAddCustomTimeClick(view: View) {
        val dialog = Dialog(this, R.style.CustomDialogTheme)
        dialog.setContentView(R.layout.setduration)
        dialog.show()
        dialog.setCancelable(true)
        dialog.show()
        val close = dialog.findViewById<View>(R.id.close) as ImageView
        // With the close icon hidden, the dialog is dismissed by the add action or, since it is
        // cancelable, by back or an outside tap.
        close.visibility = View.GONE
        val durationForName = dialog.findViewById<View>(R.id.duration_for_name) as TextView
        durationForName.text = RemoteStringHelper.getString(this, "str_how_many_mins", R.string.str_how_many_mins) + " " +
                songName + " ?"
        val durationInput = dialog.findViewById<View>(R.id.duration_set) as EditText
        val durationAdd = dialog.findViewById<View>(R.id.duration_add) as TextView
        (dialog.findViewById<View>(R.id.tvSetDuration) as TextView).text =
            RemoteStringHelper.getString(this, "set_duration", R.string.set_duration)
        L.m("val", "secondsPlayedAlready $secondsPlayedAlready")
        durationAdd.setOnClickListener { onCustomDurationAdded(durationInput, dialog) }
        close.setOnClickListener { dialog.dismiss() }
    }
}

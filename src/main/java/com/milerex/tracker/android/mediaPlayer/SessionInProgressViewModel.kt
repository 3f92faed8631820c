/*
 * Holds the screen state of a running session as a StateFlow, sends one-off UI events through a
 * buffered SharedFlow, and publishes a fetched music list. init must run first: it sets the entry
 * fields once, seeds the timer slots and derives panel visibility from prefs, and later calls only
 * re-derive that visibility. Player-service callbacks update playback and timer fields and
 * App.isTaskActive, while user actions write prefs and send broadcasts through
 * LocalBroadcastController. Both completion paths are guarded by the completing flag and then
 * either store the session offline or ask the repository for an auto-complete response before
 * navigating or ending the session. Lite session creation runs at most once per instance and
 * reports success through liteSessionReady.
 */
package com.milerex.tracker.android.mediaPlayer

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.session.CreateSessionOutcome
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.session.lite.LiteSessionCreate
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.storeOfflineData
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Text shown in the counter, elapsed and position fields while a Lite completion has reset the
 * timer.
 */
private const val LITE_STATIC_TIMER_DISPLAY = "00:00"

/**
 * createLiteSession defaults to LiteSessionCreate::create and is a constructor parameter, so
 * another suspend function can be passed in its place.
 */
class SessionInProgressViewModel(
    private val repo: SessionRepository,
    private val createLiteSession: suspend () -> CreateSessionOutcome = LiteSessionCreate::create
) : ViewModel() {

    private val _state = MutableStateFlow(SessionUiState())
    val state: StateFlow<SessionUiState> = _state.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped. The 64 extra slots let
     * tryEmit succeed without suspending while a collector is slow; once they are full, tryEmit
     * returns false and the event is lost.
     */
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    /**
     * Replaced as a whole, and only when a fetch returns a non-empty list, so a failed or empty
     * fetch keeps the previous list.
     */
    private val _musicList = MutableStateFlow<ArrayList<HashMap<String, String>>>(ArrayList())
    val musicList: StateFlow<ArrayList<HashMap<String, String>>> = _musicList.asStateFlow()

    /**
     * Set by the first init call. Later calls skip the entry setup and only re-run
     * refreshUiRulesAfterSongChange.
     */
    private var initialized = false
    private val networkMonitor = NetworkMonitor.instance
    /**
     * Written only by latchTimerOnlySession and read by refreshUiRulesAfterSongChange, so the
     * timer-only decision made on entry carries over to later refreshes.
     */
    private var isTimerOnlySession = false
    /**
     * One-shot guard for startLiteSessionIfNeeded. Nothing in this class clears it, so a failed
     * creation is not retried by this instance.
     */
    private var liteCreateRequested = false
    private var liteCreateJob: Job? = null
    private val _liteSessionReady = MutableStateFlow(false)

    /** true once the Lite session has been created. */
    val liteSessionReady: StateFlow<Boolean> = _liteSessionReady.asStateFlow()

    /**
     * Entry point called by the screen; every step after the guard depends on prefs and on the
     * service state at the moment of the first call.
     */
    fun init(openedFromPush: Boolean, journeyId: String, fromClass: String?) {
        if (initialized) {
            // Already set up: only refresh the rules that depend on song/timer state.
            refreshUiRulesAfterSongChange()
            return
        }
        initialized = true
        _state.update {
            it.copy(
                isOpenedFromPush = openedFromPush,
                journeyId = journeyId,
                fromClass = fromClass
            )
        }

        // A running service means the screen is being reopened, so sessionStartTime is written
        // only for a fresh start and a reopened screen keeps the original start time.
        val reopen = SessionRunningService.getIsServiceRunning()
        if (!reopen) {
            prefs.sessionStartTime = deviceTimeStamp
        }

        // Timer slots
        val defaultTime =
            if (prefs.songDurationInSecondsSetManually > 0) {
                (prefs.songDurationInSecondsSetManually / 60).toString()
            } else {
                "5"
            }
        // Integer division turns the manual seconds into a minute slot: 420 s gives "7", which is
        // missing from the list and is appended after "60"; 90 s gives "1"; 0 gives the default
        // "5" and appends nothing.
        val timerSlots = mutableListOf("5", "10", "15", "30", "45", "60")
        if (!timerSlots.contains(defaultTime) && prefs.songDurationInSecondsSetManually > 0) {
            timerSlots.add(defaultTime)
        }

        _state.update {
            it.copy(
                timerSlots = timerSlots,
                selectedTime = defaultTime
            )
        }

        // Clears a quick-start flag left in prefs by an earlier session whenever this entry is not
        // a quick start, so isQuickStart depends only on the current entry.
        if (!fromClass.equals("quick_start_session", ignoreCase = true)) {
            prefs.isThisQuickStartSession = false
        }
        // Only a fresh quick start gets the silent track. isSilenceSession then matches the name
        // "Silent", so the loop flag is ignored for it.
        if (!reopen && (prefs.isThisQuickStartSession || fromClass.equals("quick_start_session", ignoreCase = true))) {
            prefs.songImageUrl = "https://media.example/data/images/MusicIcon/silent.png"
            prefs.songName = "Silent"
        }

        // Runs after the prefs writes above because it reads the quick-start flag, song name and
        // manual duration. The music fetch starts afterwards, so it sees the same quick-start
        // decision.
        applyEntryRules(fromClass)
        viewModelScope.launch { fetchMusicList(fromClass) }
    }

    /**
     * Updates the stored state and also emits an event that asks the screen to apply the
     * background immediately.
     */
    fun onBackgroundSelected(url: String) {
        _state.update { it.copy(backgroundUrl = url) }
        _events.tryEmit(UiEvent.UpdateBackgroundNow(url))
    }

    /**
     * Loop and auto complete exclude each other: switching loop on turns auto complete off in
     * prefs, state and by broadcast. Switching loop off leaves auto complete unchanged. The repeat
     * broadcast is sent in both cases.
     */
    fun onLoopToggled(checked: Boolean) {
        prefs.loopEnabled = checked
        _state.update { it.copy(loopChecked = checked) }
        if (checked) {
            prefs.autoCompleteEnabled = false
            _state.update { it.copy(autoCompleteChecked = false) }
            LocalBroadcastController.sendAutoCompleteOff()
        }
        LocalBroadcastController.sendRepeatOne()
    }

    /**
     * Online, enabling records an analytics event and syncs the confirmation response, and
     * disabling clears the stored response and flag and closes the auto session on the repository.
     * Offline, the same prefs are written and the broadcasts are sent, but no repository or
     * analytics call is made.
     */
    fun onAutoCompleteToggled(checked: Boolean) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            if (checked) {
                cioEvent("session_autocomplete")
                prefs.autoCompleteEnabled = true
                _state.update { it.copy(autoCompleteChecked = true) }
                LocalBroadcastController.sendAutoCompleteOn()
                syncAutoCompleteResponseIfNeeded()
            } else {
                prefs.autoCompleteEnabled = false
                prefs.autoCompleteConfirmationResponse = ""
                prefs.autoCompleteBolFlag = false
                _state.update { it.copy(autoCompleteChecked = false) }
                LocalBroadcastController.sendAutoCompleteOff()
                viewModelScope.launch {
                    repo.closeAutoSession()
                }
            }
        } else {
            _state.update { it.copy(autoCompleteChecked = checked) }
            when {
                checked -> {
                    prefs.autoCompleteEnabled = true
                    LocalBroadcastController.sendAutoCompleteOn()
                }

                else -> {
                    prefs.autoCompleteEnabled = false
                    prefs.autoCompleteConfirmationResponse = ""
                    prefs.autoCompleteBolFlag = false
                    LocalBroadcastController.sendAutoCompleteOff()
                }
            }
        }
    }

    /**
     * Falls back to 5 minutes when the selection is not a number: "abc" stores 300 s and "20"
     * stores 1200 s. The pref is written before the broadcast is sent.
     */
    fun onApplySelectedTimeClicked() {
        val minutes = state.value.selectedTime.toIntOrNull() ?: 5
        prefs.songDurationInSecondsSetManually = minutes * 60
        LocalBroadcastController.sendApplyCustomDuration()

        _state.update {
            it.copy(
                showDecrementLayer = true,
                showAutoCompleteLayer = true,
                showSetTimerPicker = false
            )
        }

        // Reflect a persisted Auto Complete setting in the state
        if (prefs.autoCompleteEnabled) {
            _state.update { it.copy(autoCompleteChecked = true) }
        }
    }

    /**
     * Switching on only opens the picker. Switching off also hides the decrement and auto-complete
     * layers that onApplySelectedTimeClicked showed.
     */
    fun onSetTimerSwitch(checked: Boolean) {
        _state.update { it.copy(showSetTimerPicker = checked, setTimerChecked = checked) }
        if (!checked) {
            _state.update {
                it.copy(
                    showDecrementLayer = false,
                    showAutoCompleteLayer = false,
                    showSetTimerPicker = false
                )
            }
        }
    }

    /**
     * A time already in the list is not added a second time, but it still becomes the selected
     * time.
     */
    fun onCustomTimeAdded(t: String) {
        val list = state.value.timerSlots.toMutableList()
        if (!list.contains(t)) list.add(t)
        _state.update { it.copy(timerSlots = list, selectedTime = t) }
    }

    /**
     * Blank input is ignored, and other input is stored trimmed, so " 20 " becomes "20".
     */
    fun onSelectedTimeChanged(t: String) {
        if (t.isNotBlank()) _state.update { it.copy(selectedTime = t.trim()) }
    }

    /**
     * Re-derives panel visibility from the current prefs without touching the checked switch
     * states. Example: fromClass "SET_TIMER", songLoopFlag "Y" and song "Calm" show the timer
     * panel, hide the set-timer switch and hide the settings layer.
     */
    fun refreshUiRulesAfterSongChange() {
        val fromClass = state.value.fromClass
        val openedFromSetTimerScreen = fromClass.equals("SET_TIMER", ignoreCase = true)
        val openedFromGuidedMeditations = fromClass.equals("start_guided_meditations", ignoreCase = true)
        val openedFromOfflineScreen = fromClass.equals("offline_screen", ignoreCase = true)
        val isSet = openedFromSetTimerScreen || openedFromGuidedMeditations || openedFromOfflineScreen

        val quick = isQuickStart(fromClass)
        val manualTime = prefs.songDurationInSecondsSetManually > 0
        // A silence session ignores the library loop flag, so a silent quick start never counts as
        // repeating.
        val libraryRepeatActive = prefs.songLoopFlag == "Y" && !isSilenceSession()

        val timerPanelVisible = quick || (isSet && libraryRepeatActive)
        val showSetTimerSwitch = !quick && (!isSet || (!libraryRepeatActive && !manualTime))
        // True when prefs.isAdvanced equals "N" (case ignored). It is passed as the lite-mode
        // argument.
        val isAdvanced = "N".equals(prefs.isAdvanced, ignoreCase = true)
        val showProgressLayer = computeShowProgressLayer(
            isQuick = quick, isSetTimer = isTimerOnlySession,
            manual = manualTime, loopFlag = libraryRepeatActive,
            isLiteMode = isAdvanced
        )
        val showSettings = if (quick) manualTime else (!isSet || !libraryRepeatActive)

        _state.update {
            it.copy(
                songName = prefs.songName ?: "",
                showDecrementLayer = manualTime,
                showAutoCompleteLayer = showSettings,
                showSetTimerLayer = showSetTimerSwitch,
                showLoopLayer = timerPanelVisible,
                showProgressLayer = showProgressLayer,
            )
        }
    }

    /**
     * Uses sessionBg when it is non-null and non-blank, and otherwise falls back to
     * backgroundImage.
     */
    fun onScreenShown() {
        _state.update {
            it.copy(
                isPlaying = true,
                isChronometerRunning = true,
                songName = prefs.songName ?: "",
                backgroundUrl = prefs.sessionBg?.takeIf { b -> b.isNotBlank() } ?: prefs.backgroundImage
            )
        }
        App.isTaskActive = true
    }

    /**
     * Returns early when nothing changes. Withdrawing the controls forces isPlaying to false,
     * while restoring them leaves isPlaying as it is.
     */
    fun setControlsWithdrawn(ended: Boolean) {
        val cur = _state.value
        if (cur.controlsWithdrawn == ended) return
        _state.update {
            it.copy(
                isPlaying = if (ended) false else it.isPlaying,
                controlsWithdrawn = ended
            )
        }
    }

    /**
     * Keeps the whole state before zeroing the timer fields, so
     * restoreTimerAndSeekAfterLiteFailure can put the previous values back.
     */
    fun resetTimerAndSeekForLiteComplete() {
        liteTimerSnapshot = _state.value
        _state.update {
            it.copy(
                isChronometerRunning = false,
                counter = LITE_STATIC_TIMER_DISPLAY,
                elapsedTime = LITE_STATIC_TIMER_DISPLAY,
                currentPosition = LITE_STATIC_TIMER_DISPLAY,
                currentSongRemainingTime = "",
                seekProgress = 0,
                showNetworkBuffering = false
            )
        }
    }

    /**
     * Restores only once, because the snapshot is cleared. The chronometer stays stopped, and the
     * buffering flag is not restored.
     */
    fun restoreTimerAndSeekAfterLiteFailure() {
        val snap = liteTimerSnapshot ?: return
        liteTimerSnapshot = null
        _state.update {
            it.copy(
                isChronometerRunning = false,
                counter = snap.counter,
                elapsedTime = snap.elapsedTime,
                currentPosition = snap.currentPosition,
                currentSongRemainingTime = snap.currentSongRemainingTime,
                seekProgress = snap.seekProgress
            )
        }
    }

    /**
     * Filled by resetTimerAndSeekForLiteComplete and consumed by
     * restoreTimerAndSeekAfterLiteFailure. It is null when no Lite reset is pending.
     */
    private var liteTimerSnapshot: SessionUiState? = null

    /**
     * Re-applies a persisted auto-complete setting to the state, the player broadcast and the
     * server response. It does nothing when the setting is off.
     */
    fun restoreAutoCompleteIfNeeded() {
        if (!prefs.autoCompleteEnabled) return
        _state.update { it.copy(autoCompleteChecked = true) }
        LocalBroadcastController.sendAutoCompleteOn()
        syncAutoCompleteResponseIfNeeded()
    }

    /**
     * Skipped when auto complete is off or there is no network. An empty or null response leaves
     * the previously stored confirmation in place.
     */
    fun syncAutoCompleteResponseIfNeeded() {
        if (!prefs.autoCompleteEnabled || !isNetworkAvailable(App.APP_CONTEXT)) return
        viewModelScope.launch {
            val resp = repo.autoCompleteOn()
            if (!resp.isNullOrEmpty()) {
                prefs.autoCompleteConfirmationResponse = resp
            }
        }
    }

    /** Player service bound. */
    fun onServiceConnected() {
        _state.update { it.copy(isServiceBound = true) }
    }

    /** Player service unbound. */
    fun onServiceDisconnected() {
        _state.update { it.copy(isServiceBound = false) }
    }

    /**
     * Playback state reported by the service drives both the play button and the chronometer, and
     * it also clears any buffering indicator.
     */
    fun onServicePlayPause(play: Boolean) {
        _state.update {
            it.copy(
                isPlaying = play,
                isChronometerRunning = play,
                showNetworkBuffering = false
            )
        }
        App.isTaskActive = play
    }

    /**
     * An explicit isCurrentlyPlaying overrides App.isTaskActive. wifi is cast to IWifiStreaming,
     * so any other value, or null, gets only the local broadcast.
     */
    fun onPlayPauseClicked(wifi: Any?, isCurrentlyPlaying: Boolean? = null) {
        val playing = isCurrentlyPlaying ?: App.isTaskActive
        if (playing) {
            _state.update { it.copy(isPlaying = false, isChronometerRunning = false) }
            App.isTaskActive = false
            LocalBroadcastController.sendPause()
            (wifi as? IWifiStreaming)?.wifiPause()
        } else {
            _state.update { it.copy(isPlaying = true, isChronometerRunning = true) }
            App.isTaskActive = true
            LocalBroadcastController.sendPlay()
            (wifi as? IWifiStreaming)?.wifiPlay()
        }
    }

    /**
     * The comparison ignores case: "Media_Paused" matches the paused branch. Buffering shows the
     * indicator only while playing, and unknown states are ignored.
     */
    fun onServiceUiState(state: String) {
        val stateUpper = state.uppercase(Locale.ROOT)
        when (stateUpper) {
            "media_paused".uppercase(Locale.ROOT) -> {
                _state.update {
                    it.copy(isPlaying = false, isChronometerRunning = false, showNetworkBuffering = false)
                }
                App.isTaskActive = false
            }

            "media_played".uppercase(Locale.ROOT) -> {
                _state.update {
                    it.copy(isPlaying = true, isChronometerRunning = true, showNetworkBuffering = false)
                }
                App.isTaskActive = true
                // A new track may have started, so the visibility rules are re-derived from the
                // song now in prefs.
                refreshUiRulesAfterSongChange()
            }

            "BUFFERING",
            "NETWORK_BUFFERING" -> {
                _state.update { it.copy(showNetworkBuffering = _state.value.isPlaying) }
            }

            "clear_session_screen".uppercase(Locale.ROOT) -> {
                _events.tryEmit(UiEvent.Finish)
            }
        }
    }

    /**
     * The seek value is also saved as totalSecondsPlayed, which the completion paths format into
     * the session duration.
     */
    fun onServiceTimerUpdate(counter: String, elapsedTime: String, currentPosition: String, remaining: String, seek: Int) {
        prefs.totalSecondsPlayed = seek
        _state.update {
            it.copy(
                counter = counter,
                elapsedTime = elapsedTime,
                currentPosition = currentPosition,
                currentSongRemainingTime = remaining,
                seekProgress = seek,
                showDecrementLayer = elapsedTime != "00:00" && it.showDecrementLayer,
            )
        }

        // When the elapsed time reaches "00:00" while the counter still shows time, for example
        // counter "04:30", the timer settings are hidden and unchecked.
        if (elapsedTime == "00:00" && counter.isNotBlank() && counter != "00:00") {
            _state.update {
                it.copy(
                    showDecrementLayer = false,
                    showAutoCompleteLayer = false,
                    setTimerChecked = false
                )
            }
        }
    }

    fun onServiceSongDetails(type: String, bundle: Bundle) {
    }

    /**
     * Only seeks made by the user are broadcast. Progress set from onServiceTimerUpdate is not
     * sent back to the player.
     */
    fun onSeekChanged(progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        LocalBroadcastController.sendSeekTo(progress)
    }

    fun onSystemVolumeChanged(current: Int) {
    }

    /**
     * Ends the timer-driven part of the session: it stamps the end time, switches auto complete
     * off everywhere, resets the timer controls and asks the screen for the end notification.
     */
    fun onTimeReachedByUser() {
        prefs.sessionEndTime = deviceTimeStamp
        prefs.autoCompleteEnabled = false
        prefs.autoCompleteBolFlag = false
        prefs.autoCompleteConfirmationResponse = ""
        _state.update {
            it.copy(
                showDecrementLayer = false,
                showAutoCompleteLayer = false,
                showSetTimerPicker = false,
                autoCompleteChecked = false,
                setTimerChecked = false
            )
        }
        LocalBroadcastController.sendAutoCompleteOff()

        _events.tryEmit(UiEvent.ShowTimeEndNotification)
    }

    /** Dismiss the loading indicator. */
    fun hideProgressIndicator() {
        _state.update { it.copy(showNetworkBuffering = false) }
    }

    /** Show the loading indicator. */
    fun showProgressIndicator() {
        _state.update { it.copy(showNetworkBuffering = true) }
    }

    /**
     * Guard read by both completion paths to stop a second completion from starting.
     */
    fun setCompleting(value: Boolean) {
        _state.update { it.copy(completing = value) }
    }

    fun saveConnectedDevice(deviceId: String) {
        prefs.lastDeviceId = deviceId
        prefs.LAST_DEVICE_CONNECTED = true
    }

    /**
     * after() runs even when wifiEnd throws, because any Throwable from it is caught and ignored.
     */
    fun onDiscardClicked(wifi: IWifiStreaming?, after: () -> Unit) {
        try {
            wifi?.wifiEnd()
        } catch (_: Throwable) {
        }
        after()
    }

    /** Complete: stop playback, then store offline or finish the session online. */
    fun onCompleteClicked(activity: Activity, wifi: IWifiStreaming?) {
        // The flag stays true on the offline path and when a navigation event is emitted. Only the
        // direct endInterSession branch resets it.
        if (_state.value.completing) return
        setCompleting(true)
        try {
            wifi?.wifiEnd()
        } catch (_: Throwable) {
        }
        LocalBroadcastController.sendPause()
        LocalBroadcastController.sendSessionMediaClose()
        prefs.sessionEndTime = deviceTimeStamp

        // Stores the session offline when there is no network or when the session is marked
        // offline with "Y".
        if (!isNetworkAvailable(activity) || "Y".equals(prefs.isOfflineSession, ignoreCase = true)) {
            storeOfflineData(activity)
            return
        }

        viewModelScope.launch {
            var autoCompleteResponse = prefs.autoCompleteConfirmationResponse
            // A forced end is requested when auto complete is on or its flag is set. A non-empty
            // reply replaces the stored confirmation.
            if (prefs.autoCompleteEnabled || prefs.autoCompleteBolFlag) {
                val resp = repo.foreEndOnAutoComplete()
                if (!resp.isNullOrEmpty()) {
                    autoCompleteResponse = resp
                    prefs.autoCompleteConfirmationResponse = resp
                }
            }

            // The notes screen takes priority, then the confirmation screen (only while auto
            // complete is enabled and a response exists), and otherwise the session ends directly.
            if (prefs.FTQ_StateOfMindBolFlag) {
                _events.tryEmit(UiEvent.NavigateNotes)
            } else if (prefs.autoCompleteEnabled && !autoCompleteResponse.isNullOrEmpty()) {
                _events.tryEmit(UiEvent.NavigateConfirmation(autoCompleteResponse))
            } else {
                setCompleting(false)
                endInterSession(
                    activity,
                    deviceTimeStamp,
                    calculateDuration(prefs.totalSecondsPlayed.toString()),
                    state.value.journeyId
                )
            }
        }
    }

    /** Auto Complete end: same pipeline as manual Complete. */
    fun onAutoCompleteSessionEnd(activity: Activity, wifi: IWifiStreaming?) {
        // Shares the completing flag with onCompleteClicked, so whichever completion starts first
        // runs and the other returns at once.
        if (_state.value.completing) return
        setCompleting(true)
        try {
            wifi?.wifiEnd()
        } catch (_: Throwable) {
        }
        LocalBroadcastController.sendPause()
        LocalBroadcastController.sendSessionMediaClose()
        prefs.sessionEndTime = deviceTimeStamp

        if (!isNetworkAvailable(activity) || "Y".equals(prefs.isOfflineSession, ignoreCase = true)) {
            storeOfflineData(activity)
            return
        }

        viewModelScope.launch {
            var autoCompleteResponse = prefs.autoCompleteConfirmationResponse
            if (prefs.autoCompleteEnabled || prefs.autoCompleteBolFlag) {
                val resp = repo.foreEndOnAutoComplete()
                if (!resp.isNullOrEmpty()) {
                    autoCompleteResponse = resp
                    prefs.autoCompleteConfirmationResponse = resp
                }
            }

            if (prefs.FTQ_StateOfMindBolFlag) {
                _events.tryEmit(UiEvent.NavigateNotes)
            } else if (prefs.autoCompleteEnabled && !autoCompleteResponse.isNullOrEmpty()) {
                _events.tryEmit(UiEvent.NavigateConfirmation(autoCompleteResponse))
            } else {
                setCompleting(false)
                endInterSession(
                    activity,
                    deviceTimeStamp,
                    calculateDuration(prefs.totalSecondsPlayed.toString()),
                    state.value.journeyId
                )
            }
        }
    }

    /** Lite: create the session once. */
    fun startLiteSessionIfNeeded() {
        // The request is marked before the coroutine starts, so a second call made while creation
        // is still running also returns here.
        if (liteCreateRequested) return
        liteCreateRequested = true
        showProgressIndicator()
        _state.update { it.copy(preparingSession = true) }
        liteCreateJob = viewModelScope.launch {
            try {
                // Any outcome other than Started gives an empty id, which is handled below as a
                // failure.
                val sessionId = when (val outcome = createLiteSession()) {
                    is CreateSessionOutcome.Started -> outcome.sessionId
                    else -> ""
                }
                // On success the session is no longer treated as a quick start and its id is saved
                // before readiness is published. The progress indicator is left showing on this
                // branch.
                if (!sessionId.isNullOrBlank()) {
                    prefs.isThisQuickStartSession = false
                    prefs.sessionId = sessionId
                    _liteSessionReady.value = true
                } else {
                    // On failure the indicator is hidden and a retry message is shown, read
                    // through RemoteStringHelper with the bundled string as its fallback.
                    hideProgressIndicator()
                    _events.tryEmit(
                        UiEvent.Toast(
                            RemoteStringHelper.getString(
                                App.APP_CONTEXT,
                                "str_pls_try_again",
                                R.string.str_pls_try_again
                            )
                        )
                    )
                }
            } finally {
                // Runs even when creation throws or the scope is cancelled, so the preparing flag
                // never stays set.
                _state.update { it.copy(preparingSession = false) }
            }
        }
    }

    /**
     * Entry version of the visibility rules. Unlike the refresh, it also writes isSettimerSession,
     * latches the timer-only flag and sets the checked states from prefs. Example: a quick start
     * with 600 manual seconds shows the timer panel and the settings and checks the set-timer
     * switch.
     */
    private fun applyEntryRules(fromClass: String?) {
        val fromSetTimerScreen = fromClass.equals("SET_TIMER", ignoreCase = true)
        val fromGuidedMeditations = fromClass.equals("start_guided_meditations", ignoreCase = true)
        val fromOfflineScreen = fromClass.equals("offline_screen", ignoreCase = true)
        val quick = isQuickStart(fromClass)
        val quickStarted = isQuickStarted(fromClass)
        val isSet = fromSetTimerScreen || fromGuidedMeditations || fromOfflineScreen
        // "Y" only for entry from the SET_TIMER screen, whatever the manual duration.
        prefs.isSettimerSession = if (fromSetTimerScreen) "Y" else "N"

        val libraryRepeatActive = prefs.songLoopFlag == "Y" && !isSilenceSession()
        val manualTime = prefs.songDurationInSecondsSetManually > 0
        val isTimerOnly = latchTimerOnlySession(fromSetTimerScreen, manualTime)
        val isLiteMode = "N".equals(prefs.isAdvanced, ignoreCase = true)

        val showProgressLayer = computeShowProgressLayer(
            isQuick = quick,
            isSetTimer = isTimerOnly,
            manual = manualTime,
            loopFlag = libraryRepeatActive,
            isLiteMode = isLiteMode
        )

        // A quick start always shows the timer panel. The set screens show it only while the
        // library loop is active.
        val timerPanelVisible = if (quick) true else (isSet && libraryRepeatActive)
        val showSetTimerSwitch = !quick && (!isSet || (!libraryRepeatActive && !manualTime))
        // For a quick start, settings appear only after a manual duration is set. Elsewhere they
        // are hidden only when a set screen has an active loop.
        val settingsPanelVisible = if (quick) quickStarted else (!isSet || !libraryRepeatActive)

        _state.update {
            it.copy(
                songName = prefs.songName ?: "",
                showDecrementLayer = manualTime,
                showAutoCompleteLayer = settingsPanelVisible,
                showSetTimerLayer = showSetTimerSwitch,
                showLoopLayer = timerPanelVisible,
                showProgressLayer = showProgressLayer,
                autoCompleteChecked = prefs.autoCompleteEnabled,
                loopChecked = prefs.loopEnabled,
                setTimerChecked = if (quick) manualTime else isTimerOnly
            )
        }
    }

    /**
     * Stores the result in isTimerOnlySession as a side effect, so refreshUiRulesAfterSongChange
     * reuses the entry decision.
     */
    private fun latchTimerOnlySession(fromSetTimerScreen: Boolean, manualTime: Boolean): Boolean {
        isTimerOnlySession = fromSetTimerScreen && manualTime
        return isTimerOnlySession
    }

    /**
     * True when either the persisted flag is set or the entry tag matches, ignoring case.
     */
    private fun isQuickStart(fromClass: String?) =
        prefs.isThisQuickStartSession || fromClass.equals("quick_start_session", ignoreCase = true)

    private fun isQuickStarted(fromClass: String?): Boolean =
        isQuickStart(fromClass) && prefs.songDurationInSecondsSetManually > 0

    /**
     * Names are matched ignoring case. A category of "Silence" also counts, whatever the song
     * name.
     */
    private fun isSilenceSession(): Boolean {
        val name = prefs.songName ?: ""
        return "Silent".equals(name, ignoreCase = true) ||
            "Silence".equals(name, ignoreCase = true) ||
            "none".equals(name, ignoreCase = true) ||
            "Silence".equals(prefs.songCategory, ignoreCase = true)
    }

    /** Formats a number of seconds as minutes:seconds. */
    private fun calculateDuration(dur: String): String {
        val seconds = dur.toIntOrNull()?.toFloat() ?: 0f
        if (seconds < 60f) {
            return if (seconds < 10f) "0:0" + seconds.toInt() else "0:" + seconds.toInt()
        }
        val minutes = (seconds / 60).toInt()
        val remainder = (seconds - minutes * 60).toInt()
        return if (remainder < 10) "$minutes:0$remainder" else "$minutes:$remainder"
    }

    /**
     * When offline it returns before any loading event is sent. A failed request becomes an empty
     * list, so the existing music list is kept.
     */
    private suspend fun fetchMusicList(fromClass: String?) {
        if (!isNetworkAvailable(App.APP_CONTEXT)) return
        _events.tryEmit(UiEvent.ShowLoading)
        val list = runCatching {
            when {
                // Quick starts and the fallback branch both use the quick-start songs. Meditation
                // music is used only when background music is "Y" on a non-quick entry.
                isQuickStart(fromClass) -> repo.getQuickStartSongs(prefs.userToken)

                prefs.allowBackgroundMusic == "Y" -> repo.getMeditationMusic(prefs.userToken)

                else -> repo.getQuickStartSongs(prefs.userToken)
            }
        }.getOrElse { ArrayList() }
        _events.tryEmit(UiEvent.HideLoading)
        if (list.isNotEmpty()) _musicList.value = list
    }

    /**
     * Compares entry tags with exact case, and decides quick start from the tag alone, unlike
     * applyEntryRules. It also writes isSettimerSession and latches the timer-only flag. Branches
     * are checked in order: quick start, non-set entry, set entry with loop, set entry without
     * loop.
     */
    fun buildEntryUiRules(fromClass: String?): EntryUiRules {
        val openedFromSetTimerScreen = fromClass == "SET_TIMER"
        val openedFromGuidedMeditations = fromClass == "start_guided_meditations"
        val openedFromOfflineScreen = fromClass == "offline_screen"
        val openedFromSet = openedFromSetTimerScreen || openedFromGuidedMeditations || openedFromOfflineScreen
        val quickStart = fromClass == "quick_start_session"

        val songLoopFlag = prefs.songLoopFlag == "Y" && !isSilenceSession()
        val manualTime = prefs.songDurationInSecondsSetManually > 0
        val isTimerOnly = latchTimerOnlySession(openedFromSetTimerScreen, manualTime)
        val quickStarted = quickStart && manualTime

        if (quickStart) {
            prefs.isSettimerSession = "N"
            return EntryUiRules(
                isSetTimerSession = prefs.isSettimerSession == "Y",
                showProgressLayer = false,
                showAutoCompleteLayer = true,
                showLoopLayer = false,
                showSetTimerLayer = false,
                showDecrementLayer = true,
                showMusicIcon = false,
                showMusicRecycler = false,
                hideViewAutoComplete = !(quickStarted),
                shouldHideAutoCompleteLayerBecauseLoopFlag = !(false),
                isQuickStart = quickStart
            )
        }

        val backgroundMusic = prefs.allowBackgroundMusic == "Y"
        if (!openedFromSet) {
            prefs.isSettimerSession = "N"
            return EntryUiRules(
                isSetTimerSession = prefs.isSettimerSession == "Y",
                showProgressLayer = songLoopFlag,
                showAutoCompleteLayer = false,
                showLoopLayer = true,
                showSetTimerLayer = false,
                showDecrementLayer = true,
                showMusicIcon = backgroundMusic,
                showMusicRecycler = backgroundMusic,
                hideViewAutoComplete = !(true),
                shouldHideAutoCompleteLayerBecauseLoopFlag = !(true),
                isQuickStart = quickStart
            )
        }

        prefs.isSettimerSession = if (openedFromSetTimerScreen) "Y" else "N"

        if (songLoopFlag) {
            return EntryUiRules(
                isSetTimerSession = prefs.isSettimerSession == "Y",
                showProgressLayer = true,
                showAutoCompleteLayer = true,
                showLoopLayer = false,
                showSetTimerLayer = openedFromSetTimerScreen,
                showDecrementLayer = true,
                showMusicIcon = backgroundMusic,
                showMusicRecycler = backgroundMusic,
                hideViewAutoComplete = !(false),
                shouldHideAutoCompleteLayerBecauseLoopFlag = !(true),
                isQuickStart = quickStart
            )
        }

        val isAdvanced = "N".equals(prefs.isAdvanced, ignoreCase = true)
        val showProgressLayer = computeShowProgressLayer(
            isQuick = false,
            isSetTimer = isTimerOnly,
            manual = manualTime,
            loopFlag = songLoopFlag,
            isLiteMode = isAdvanced
        )
        // Example: "SET_TIMER" with no loop and 600 manual seconds gives a set-timer session with
        // the loop layer hidden and the set-timer layer shown. In lite mode the progress check is
        // true, so the final flag is false.
        return EntryUiRules(
            isSetTimerSession = prefs.isSettimerSession == "Y",
            showProgressLayer = false,
            showAutoCompleteLayer = false,
            showLoopLayer = !manualTime,
            showSetTimerLayer = openedFromSetTimerScreen,
            showDecrementLayer = true,
            showMusicIcon = backgroundMusic,
            showMusicRecycler = backgroundMusic,
            hideViewAutoComplete = !(true),
            shouldHideAutoCompleteLayerBecauseLoopFlag = !(showProgressLayer),
            isQuickStart = quickStart
        )
    }

    companion object {
        /**
         * Quick start wins and returns false, lite mode then returns true, and otherwise the layer
         * is shown only for sessions that are not timer-only. Example: not quick, not lite and
         * timer-only gives false.
         */
        fun computeShowProgressLayer(
            isQuick: Boolean,
            isSetTimer: Boolean,
            manual: Boolean,
            loopFlag: Boolean,
            isLiteMode: Boolean = false
        ): Boolean = when {
            isQuick -> false
            isLiteMode -> true
            else -> !isSetTimer
        }
    }
}

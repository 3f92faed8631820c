/*
 * Runs a multi-screen challenge flow. Screen state and all loaded data live in MutableStateFlows
 * that the UI observes, and network calls run in viewModelScope. Navigation goes through go(),
 * which records the previous screen for back(), clears stale data before the Registered and
 * Completion screens and starts loads for some screens. The loaded challenge detail is shared
 * state: its id and slug feed the curriculum, registration, checklist, leave and attendance calls,
 * so those calls return early or fall back until it arrives. Most loaders keep one Job per request
 * kind and cancel it before relaunching, and one-off events reach the host through buffered
 * SharedFlows.
 */
package com.milerex.tracker.android.challenge.ui

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.milerex.tracker.android.challenge.data.CurriculumRepository
import com.milerex.tracker.android.challenge.data.CurriculumUiState
import com.milerex.tracker.android.challenge.data.DayStatus
import com.milerex.tracker.android.challenge.data.TeacherUi
import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse
import com.milerex.tracker.android.challenge.data.api.AttendanceDay
import com.milerex.tracker.android.challenge.data.api.AttendanceShowRequest
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.ChallengeDetail
import com.milerex.tracker.android.challenge.data.api.ChallengeRegistrationShowResponse
import com.milerex.tracker.android.challenge.data.api.CheckInRequest
import com.milerex.tracker.android.challenge.data.api.ChecklistUpdateRequest
import com.milerex.tracker.android.challenge.data.api.User
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.getPrefs
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * Extends AndroidViewModel so that getApplication() can supply a Context for the Toasts shown when
 * leaving a registration.
 */
class AppViewModel(
    application: Application,
) : AndroidViewModel(application) {

    companion object {
        /**
         * Fallback slug that challengeSlug returns when no challenge detail is loaded or its slug
         * is blank.
         */
        const val CHALLENGE_SLUG = "inner-silence-21"
    }

    /**
     * Handles of in-flight requests. Most loaders cancel their own handle before launching again,
     * so a slower stale response cannot overwrite a newer one. loadChallengeDetail instead drops
     * new calls while its job is active.
     */
    private var challengeDetailJob: Job? = null
    /**
     * Keeps the last nonblank id passed to loadChallengeDetail, so the argument-less call made
     * from go() reloads the same challenge.
     */
    private var requestedChallengeId: String = ""
    private var completionJob: Job? = null
    private var curriculumJob: Job? = null
    private var registrationDetailJob: Job? = null
    private var sessionCompleteJob: Job? = null
    var exitOnCurriculumBack: Boolean = false

    /**
     * A new CoroutineApi is built for every call, and no client instance is held between requests.
     */
    private fun api(): CoroutineApi = CoroutineApi()

    val screen = MutableStateFlow(Screen.ChallengeLanding)
    val direction = MutableStateFlow(Direction.Forward)
    /**
     * Only one level deep. back() restores this value without changing it, so a second back() in a
     * row stays on the same screen.
     */
    private val previousScreen = MutableStateFlow(Screen.ChallengeLanding)
    val user = MutableStateFlow<User?>(null)
    val isLoading = MutableStateFlow(false)
    val attendance = MutableStateFlow<List<AttendanceDay>>(emptyList())
    val challengeDetail = MutableStateFlow<ChallengeDetail?>(null)
    val isRegistering = MutableStateFlow(false)
    val registrationError = MutableStateFlow<String?>(null)
    /**
     * The buffer of one lets the non-suspending tryEmit in closeActivity succeed while a collector
     * is still busy. With no collector the event is lost, since a SharedFlow without replay keeps
     * nothing for late subscribers.
     */
    val finishEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionCompleteData = MutableStateFlow<AttendanceCheckOutResponse?>(null)
    val sessionCompleteLoading = MutableStateFlow(false)
    val registrationDetail = MutableStateFlow<ChallengeRegistrationShowResponse?>(null)
    val registrationDetailLoading = MutableStateFlow(false)
    val registrationDetailError = MutableStateFlow<String?>(null)
    private val _leaveLoading = MutableStateFlow(false)
    val leaveLoading: StateFlow<Boolean> = _leaveLoading.asStateFlow()
    val completionData = MutableStateFlow<ChallengeCompletionResponse?>(null)
    val completionLoading = MutableStateFlow(false)
    val completionError = MutableStateFlow<String?>(null)
    /**
     * Checklist keys that have a request in flight. A key is added before its request and removed
     * after it, so several keys can be pending at once.
     */
    val checklistUpdating = MutableStateFlow<Set<String>>(emptySet())
    private val checkoutResult = MutableStateFlow<AttendanceCheckOutResponse?>(null)
    private val checkoutLoading = MutableStateFlow(false)
    private val checkoutError = MutableStateFlow<String?>(null)
    private val showSessionComplete = MutableStateFlow(false)

    // Curriculum
    private val curriculumRepository = CurriculumRepository()
    val curriculumState = MutableStateFlow<CurriculumUiState>(CurriculumUiState.Idle)
    /**
     * Starts with the first week expanded. A successful curriculum load replaces this with the
     * week that holds the active day.
     */
    val expandedWeeks = MutableStateFlow<Set<Int>>(setOf(0))
    private val teacherModal = MutableStateFlow<TeacherUi?>(null)
    val isRefreshing = MutableStateFlow(false)
    /**
     * Null means no day is selected. onSessionClicked toggles it, and a curriculum load sets it to
     * today's day.
     */
    val selectedDay = MutableStateFlow<Int?>(null)
    val openZoomEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Prefers the loaded challenge's slug, and uses CHALLENGE_SLUG while the detail is missing or
     * its slug is blank.
     */
    private val challengeSlug: String
        get() = challengeDetail.value?.slug?.takeIf { it.isNotBlank() } ?: CHALLENGE_SLUG

    /**
     * Parses the API's offset timestamp, converts it to the device's current timezone
     * and compares its date with today's.
     */
    private fun isSameDeviceDate(startsAt: String?): Boolean {
        // Days with no start time can never count as today.
        if (startsAt.isNullOrBlank()) return false
        return try {
            val sessionLocalDate = OffsetDateTime.parse(startsAt)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDate()
            val today = LocalDate.now()
            // The full date is compared, year included. The instant is shifted to
            // the device zone first: 23:30 at offset +00:00 on the 10th is 01:30 on the 11th on a
            // device at +02:00, so it matches on the 11th.
            sessionLocalDate == today
        } catch (e: Exception) {
            // A timestamp that fails to parse is logged and treated as not today, so that day is
            // simply not preselected.
            Log.e("CurriculumDate", "Date parse failed startsAt=$startsAt", e)
            false
        }
    }

    fun loadChallengeDetail(challengeId: String = "") {
        if (challengeId.isNotBlank()) requestedChallengeId = challengeId
        // Resolution order: a requested "7" gives 7. A requested "abc" or "0" falls back to the
        // loaded detail's positive id, and failing that to 1.
        val resolvedChallengeId = requestedChallengeId.toIntOrNull()
            ?.takeIf { it > 0 }
            ?: challengeDetail.value?.id?.takeIf { it > 0 }
            ?: 1

        // While a load is running, new calls are dropped, including calls for a different id.
        if (challengeDetailJob?.isActive == true) return
        // Skips the network when the resolved id is already loaded. The cancel below only affects
        // a job that has already finished.
        if (challengeDetail.value?.id == resolvedChallengeId) return
        challengeDetailJob?.cancel()
        challengeDetailJob = viewModelScope.launch {
            isLoading.value = true
            // Failures are swallowed. challengeDetail keeps its previous value, and isLoading is
            // still reset on the next line.
            runCatching {
                api().challengeDetail(resolvedChallengeId, CoroutineApi.defaultParams(HashMap<String, String>()))
            }
                .onSuccess { challengeDetail.value = it.data }
            isLoading.value = false
        }
    }

    fun loadCurriculum(force: Boolean = false, challengeIdOverride: String = "") {
        // A cached Success is reused unless force is set, which is how refreshCurriculum bypasses
        // the cache.
        if (!force && curriculumState.value is CurriculumUiState.Success) return
        curriculumJob?.cancel()
        curriculumJob = viewModelScope.launch {
            curriculumState.value = CurriculumUiState.Loading
            // Source order: a positive integer override, then the loaded detail's positive id,
            // then the slug. Examples: override "12" gives "12"; override "" with detail id 5
            // gives "5"; with neither, it gives the slug.
            val slugOrId = challengeIdOverride.takeIf { (it.toIntOrNull() ?: 0) > 0 }
                ?: challengeDetail.value?.id?.takeIf { it > 0 }?.toString()
                ?: challengeSlug
            curriculumRepository.getCurriculum(slugOrId)
                .onSuccess { curriculum ->
                    curriculumState.value = CurriculumUiState.Success(curriculum)
                    // Select today's day; fall back to the first available day.
                    val allDays = curriculum.weeks.flatMap { it.days }
                    val today = todayDateStr()
                    // Picks the first day whose start falls on the device's current date,
                    // otherwise the first day of the curriculum. The result is null when the
                    // curriculum has no days.
                    selectedDay.value =
                        allDays
                            .firstOrNull {
                                isSameDeviceDate(it.startsAt)
                            }?.day
                            ?: allDays.firstOrNull()?.day
                    // Index of the first week containing an ACTIVE day. A result of -1 (no active
                    // day) expands week 0 instead.
                    val lockedWeekIndex = curriculum.weeks.indexOfFirst { week ->
                        week.days.any { day -> day.status == DayStatus.ACTIVE }
                    }
                    expandedWeeks.value = setOf(if (lockedWeekIndex >= 0) lockedWeekIndex else 0)
                }
                .onFailure {
                    // A cancellation caused by a newer loadCurriculum call must not show an error,
                    // because the newer job has already set Loading.
                    if (it is CancellationException) return@onFailure
                    curriculumState.value =
                        CurriculumUiState.Error(it.message ?: "Failed to load curriculum")
                }
            // Runs after both success and failure, so the refresh flag set by refreshCurriculum is
            // always cleared.
            isRefreshing.value = false
        }
    }

    fun loadRegistrationDetail() {
        // Without a token or a loaded challenge id no request is made. The loading flag that
        // go(Screen.Registered) set to true is cleared, so the screen stops waiting.
        val token = getPrefs().userToken
        val challengeId = challengeDetail.value?.id?.takeIf { it > 0 }
        if (token.isBlank() || challengeId == null) {
            registrationDetailLoading.value = false
            return
        }
        registrationDetailJob?.cancel()
        registrationDetailJob = viewModelScope.launch {
            registrationDetailLoading.value = true
            // Data from the previous request is cleared first, so the screen never shows a mix of
            // old data and a new error.
            registrationDetail.value = null
            registrationDetailError.value = null
            try {
                val response = api().getChallengeRegistrationDetail(
                    challengeId.toString(), token, CoroutineApi.defaultParams(HashMap<String, String>())
                )
                if (response.isSuccessful) {
                    registrationDetail.value = response.body()
                } else {
                    // The raw error body text becomes the message. Reading it can throw, which
                    // falls back to the generic text.
                    val errorText = try { response.errorBody()?.string() } catch (_: Exception) { null }
                    registrationDetailError.value = errorText ?: "Unable to load registration details"
                }
            } catch (e: Exception) {
                // Cancellation comes from a newer call or from go(Screen.Registered) and is not
                // reported as an error.
                if (e !is CancellationException) {
                    registrationDetailError.value = e.message ?: "Unable to load registration details"
                }
            } finally {
                registrationDetailLoading.value = false
            }
        }
    }

    fun refreshCurriculum() {
        // Set before the forced load, and cleared at the end of the curriculum job.
        isRefreshing.value = true
        loadCurriculum(force = true)
    }

    fun onSessionClicked(day: Int) {
        // Tapping the selected day again deselects it. Tapping any other day selects that day.
        selectedDay.value = if (selectedDay.value == day) null else day
    }

    fun loadCompletion(challengeId: String) {
        val token = getPrefs().userToken
        // With no token or id, only the loading flag pre-set by go(Screen.Completion) is cleared.
        if (token.isBlank() || challengeId.isBlank()) {
            completionLoading.value = false
            return
        }
        completionJob?.cancel()
        completionJob = viewModelScope.launch {
            completionLoading.value = true
            completionData.value = null
            completionError.value = null
            try {
                val response = api().getChallengeCompletion(
                    challengeId, CoroutineApi.defaultParams(HashMap<String, String>())
                )
                if (response.isSuccessful) {
                    completionData.value = response.body()
                } else {
                    val errorText = try { response.errorBody()?.string() } catch (_: Exception) { null }
                    completionError.value = errorText ?: "Unable to load completion details"
                }
            } catch (e: Exception) {
                // A cancellation triggered by go(Screen.Completion) or a newer call leaves the
                // error empty.
                if (e !is CancellationException) {
                    completionError.value = e.message ?: "Unable to load completion details"
                }
            } finally {
                completionLoading.value = false
            }
        }
    }

    fun completeChecklistItem(key: String) {
        // Returns silently until the challenge detail with a positive id has loaded.
        val challengeId = challengeDetail.value?.id?.takeIf { it > 0 }?.toString() ?: return
        val token = getPrefs().userToken
        viewModelScope.launch {
            // Marks the key as pending before the request.
            checklistUpdating.value = checklistUpdating.value + key
            try {
                val request = ChecklistUpdateRequest(key, true)
                val response = api().completeChecklistItem(
                    challengeId, token, request, CoroutineApi.defaultParams(HashMap<String, String>())
                )
                if (response.isSuccessful) {
                    // The server's checklist replaces the one inside the cached registration
                    // detail, but only if that detail is loaded. A null confirmation stays null.
                    val updated = response.body()?.checklist
                    if (updated != null) {
                        val current = registrationDetail.value
                        if (current != null) {
                            registrationDetail.value = current.copy(
                                confirmation = current.confirmation?.copy(checklist = updated)
                            )
                        }
                    }
                } else {
                    Log.e("Checklist", "completeChecklistItem FAILED key=$key code=${response.code()}")
                }
            } catch (e: Exception) {
                Log.e("Checklist", "completeChecklistItem EXCEPTION key=$key ${e.message}")
            }
            // Runs after success, HTTP failure or exception, because every Exception is caught
            // above.
            checklistUpdating.value = checklistUpdating.value - key
        }
    }

    /**
     * Two-phase load: the base JSON passed in is shown at once, then the server's record is merged
     * over it.
     */
    fun loadSessionComplete(challengeId: Int, day: Int, baseJson: String) {
        // Cancels the previous fetch first so its merge cannot overwrite data for this day.
        sessionCompleteJob?.cancel()
        // Parse the base JSON immediately.
        if (baseJson.isNotBlank()) {
            runCatching {
                // A malformed base is ignored, and the previous sessionCompleteData stays.
                Gson().fromJson(baseJson, AttendanceCheckOutResponse::class.java)
            }.getOrNull()?.let { sessionCompleteData.value = it }
        }
        // Then fetch the full record and merge it over the base.
        sessionCompleteJob = viewModelScope.launch {
            sessionCompleteLoading.value = true
            try {
                val response = api().attendanceShow(
                    getPrefs().userToken ?: "",
                    CoroutineApi.defaultParams(HashMap<String, String>()),
                    AttendanceShowRequest(challengeId, day)
                )
                if (response.isSuccessful) {
                    // The body is read as a raw string so it can be merged as JSON instead of
                    // being parsed into a type.
                    val raw = response.body()?.string()
                    if (!raw.isNullOrBlank()) {
                        val dataJson = try {
                            val obj = JSONObject(raw)
                            // Unwraps a data envelope when present. For example, {"data":{"x":1}}
                            // yields {"x":1}; a body without an object under "data" is used as it
                            // is.
                            if (obj.has("data") && obj.get("data") is JSONObject) obj.getJSONObject("data").toString() else raw
                        } catch (_: Exception) {
                            raw
                        }
                        // Server keys win over base keys, and keys only the base has are kept.
                        val merged = mergeJson(baseJson, dataJson)
                        runCatching {
                            Gson().fromJson(merged, AttendanceCheckOutResponse::class.java)
                        }.getOrNull()?.let { sessionCompleteData.value = it }
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged. The base data already shown stays on screen.
                if (e !is CancellationException) {
                    Log.e("SessionComplete", "loadSessionComplete failed: ${e.message}")
                }
            } finally {
                sessionCompleteLoading.value = false
            }
        }
    }

    /**
     * The job is not tracked, so each go(Screen.ActiveChallenge) launches another request, and
     * failures leave attendance unchanged.
     */
    private fun loadAttendance() {
        viewModelScope.launch {
            runCatching { api().attendance(challengeSlug) }
                .onSuccess { attendance.value = it }
        }
    }

    fun register(countryCode: String = "", mobileNumber: String = "") {
        // Ignores repeat taps while a registration request is running.
        if (isRegistering.value) return
        val token = getPrefs().userToken
        if (token.isBlank()) {
            registrationError.value = "Please sign in to register."
            return
        }
        val challengeId = challengeDetail.value?.id?.takeIf { it > 0 }
        if (challengeId == null) {
            registrationError.value = "Challenge id missing. Please wait for the page to load."
            return
        }
        val challengeIdText = challengeId.toString()
        viewModelScope.launch {
            isRegistering.value = true
            registrationError.value = null
            try {
                // The optional phone fields are sent only when nonblank.
                val params = buildMap<String, String> {
                    put("challenge_id", challengeIdText)
                    if (countryCode.isNotBlank()) put("country_code", countryCode)
                    if (mobileNumber.isNotBlank()) put("mobile_number", mobileNumber)
                }
                val response = api().registerChallenge(
                    token, params, CoroutineApi.defaultParams(HashMap<String, String>())
                )
                try { response.body()?.string() } catch (_: Exception) { }
                if (response.isSuccessful) {
                    // Marks the challenge active, refreshes the detail in the background without
                    // the same-id check of loadChallengeDetail, and moves to Registered without
                    // waiting for that refresh.
                    getPrefs().setDayChallengeStatus("active")
                    challengeDetailJob?.cancel()
                    challengeDetailJob = viewModelScope.launch {
                        runCatching {
                            api().challengeDetail(challengeId, CoroutineApi.defaultParams(HashMap<String, String>()))
                        }.onSuccess { challengeDetail.value = it.data }
                    }
                    go(Screen.Registered)
                } else {
                    val errorText = try { response.errorBody()?.string() } catch (_: Exception) { null }
                    Log.e("ChallengeRegister", "HTTP ${response.code()} error=$errorText")
                    // Uses the server's "message" field when it is nonblank. For example, a 422
                    // response with {"message":"Already registered"} shows that text, while a 500
                    // with a non-JSON body shows "Registration failed (500). Please try again."
                    val apiMsg = errorText?.let {
                        try {
                            JSONObject(it).optString("message", "").takeIf { m -> m.isNotBlank() }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    registrationError.value =
                        apiMsg ?: "Registration failed (${response.code()}). Please try again."
                }
            } catch (e: Exception) {
                Log.e("ChallengeRegister", "Registration error: ${e.message}", e)
                registrationError.value = e.message ?: "Registration failed. Please try again."
            } finally {
                // Cleared on every outcome, so the guard at the top allows a retry.
                isRegistering.value = false
            }
        }
    }

    fun cancelSessionComplete() {
        sessionCompleteJob?.cancel()
        sessionCompleteJob = null
        // Resets the flag directly, because a cancelled job's finally block may run later.
        sessionCompleteLoading.value = false
    }

    fun navigateBackFromSessionComplete() {
        cancelSessionComplete()
        // The dashboard cache is emptied and flagged for refresh before the host is asked to
        // finish.
        getPrefs().dashboardCacheData = ""
        getPrefs().needsDashboardRefresh = true
        closeActivity()
    }

    fun navigateBackFromRegistered() {
        // Clear the cached dashboard and flag it for a refresh.
        getPrefs().dashboardCacheData = ""
        getPrefs().needsDashboardRefresh = true
        closeActivity()
    }

    fun cancelRegistration() {
        // Ignores repeat taps while a leave request is running.
        if (_leaveLoading.value) return
        val token = getPrefs().userToken
        if (token.isBlank()) return
        val challengeId = challengeDetail.value?.id?.takeIf { it > 0 }?.toString() ?: return
        viewModelScope.launch {
            _leaveLoading.value = true
            try {
                val response = api().leaveChallengeRegistration(
                    challengeId, token, CoroutineApi.defaultParams(HashMap<String, String>())
                )
                if (response.isSuccessful) {
                    // Reset the challenge status and invalidate the dashboard cache.
                    getPrefs().setDayChallengeStatus("pre")
                    getPrefs().dashboardCacheData = ""
                    getPrefs().needsDashboardRefresh = true
                    Toast.makeText(getApplication(), "You have left the challenge", Toast.LENGTH_SHORT).show()
                    closeActivity()
                } else {
                    val errorText = try { response.errorBody()?.string() } catch (_: Exception) { null }
                    Log.e("ChallengeLeave", "HTTP ${response.code()} error=$errorText")
                    // The same message extraction as in register: a nonblank "message" field, else
                    // a generic Toast.
                    val apiMsg = errorText?.let {
                        try { JSONObject(it).optString("message", "").takeIf { m -> m.isNotBlank() } } catch (_: Exception) { null }
                    }
                    Toast.makeText(getApplication(), apiMsg ?: "Unable to leave challenge. Please try again.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("ChallengeLeave", "Leave error: ${e.message}", e)
                Toast.makeText(getApplication(), e.message ?: "Unable to leave challenge. Please try again.", Toast.LENGTH_SHORT).show()
            } finally {
                _leaveLoading.value = false
            }
        }
    }

    fun joinZoom() {
        // Check in for the latest day marked "today" or "attended".
        val activeDay = attendance.value.lastOrNull { it.status == "today" || it.status == "attended" }
            ?.day
            ?: attendance.value.size.plus(1)
        viewModelScope.launch {
            // The check-in result is ignored, and the Zoom link is emitted without waiting for it.
            runCatching { api().checkIn(CheckInRequest(challengeSlug, activeDay)) }
        }
        // Emit the Zoom link for the host to open.
        openZoomEvent.tryEmit(ChallengeZoomJoin.linkFrom(challengeDetail.value))
    }

    /** Soft sign-in from AuthScreen: the user is kept by email and name (no id until the server gives one). */
    fun signIn(email: String, name: String) {
        // Id 0 marks a user the server has not yet identified.
        user.value = User(0, name, email)
    }

    fun back() {
        // Back navigation only swaps to the recorded screen and sets the direction for the
        // transition.
        direction.value = Direction.Back
        screen.value = previousScreen.value
    }

    fun closeActivity() {
        finishEvent.tryEmit(Unit)
    }

    fun go(s: Screen, d: Direction = Direction.Forward) {
        // Recorded before switching, so back() returns to the screen shown before this call.
        previousScreen.value = screen.value
        // Clears stale registration data and shows loading before the screen appears, so it never
        // shows the previous result. The load itself is started by loadRegistrationDetail.
        if (s == Screen.Registered) {
            registrationDetailJob?.cancel()
            registrationDetail.value = null
            registrationDetailError.value = null
            registrationDetailLoading.value = true
        }
        // Clears the Completion screen's data in the same way. loadCompletion fetches the new
        // data.
        if (s == Screen.Completion) {
            completionJob?.cancel()
            completionData.value = null
            completionError.value = null
            completionLoading.value = true
        }
        direction.value = d
        screen.value = s
        if (s == Screen.ActiveChallenge) loadAttendance()
        // Returning to the landing screen reloads the detail, subject to its same-id check, and
        // clears any old registration error.
        if (s == Screen.ChallengeLanding) {
            loadChallengeDetail()
            registrationError.value = null
        }
    }

    fun leaveChallenge() {
        // The status reset and close run whether or not the request succeeds, because runCatching
        // swallows failures.
        viewModelScope.launch {
            runCatching { api().leaveChallenge(challengeSlug) }
            getPrefs().setDayChallengeStatus("pre")
            closeActivity()
        }
    }

    /**
     * LocalDate.toString gives ISO format, for example 2024-03-09 for March 9.
     */
    private fun todayDateStr(): String = java.time.LocalDate.now().toString() // yyyy-MM-dd

    /** Puts the top-level keys of [overlay] JSON over [base] JSON, returning a new JSON string. */
    private fun mergeJson(base: String, overlay: String): String {
        // A blank base means there is nothing to merge, so the overlay is returned as it is.
        if (base.isBlank()) return overlay
        return try {
            val b = JSONObject(base)
            val o = JSONObject(overlay)
            val it = o.keys()
            while (it.hasNext()) {
                val k = it.next()
                // Only top-level keys are merged, and nested objects are replaced whole. Example:
                // base {"a":1,"b":{"x":1}} with overlay {"b":{"y":2}} gives {"a":1,"b":{"y":2}}.
                b.put(k, o.get(k))
            }
            b.toString()
        } catch (_: Exception) {
            // If either string is not a JSON object, the overlay is returned unchanged.
            overlay
        }
    }
}

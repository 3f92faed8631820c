/*
 * Drives the join setup for online events: a location sheet that resolves where the user is from
 * the device or a postal code, then asks the events store whether they may join. It also handles
 * passes, entering and closing rooms, a short-lived toast and a one-second clock. All screen state
 * sits in one StateFlow that is changed only through update with copy, and one-shot navigation
 * goes out on a separate SharedFlow. The usual order is openLocSheet to set the pending event id,
 * then useDeviceLocation or checkPostalCode, which both go through resolveLocation; its success
 * path runs checkBlissEligibility. Error texts come from the pending event's whereFrom block in
 * the store's state, with built-in fallback strings.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.upcomingevents.SamplePlace
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.ApiWhereFromScreen
import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore
import com.milerex.tracker.android.upcomingevents.domain.model.ResolvedLocation
import com.milerex.tracker.android.upcomingevents.domain.repository.LocationResolver
import com.milerex.tracker.android.upcomingevents.domain.repository.LocationServicesOffException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Upcoming Online Events screen:
 *
 *  - Eligibility check on tap. The location sheet opens in the ASK step.
 *  - "Use my location" → device location → eligibility check with coords.
 *  - Postal-code fallback → eligibility check with the postal code.
 *  - A device location that comes back `live` closes the sheet and shows
 *    the travel prompt.
 *  - A 1s tick drives the live timers.
 */
class UpcomingEventsDemoViewModel(
    private val locationResolver: LocationResolver,
    private val blissEventsStore: BlissEventsStore,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so coroutines writing different fields at the
     * same time don't overwrite each other's changes.
     */
    private val _state = MutableStateFlow(DemoUiState())
    val state: StateFlow<DemoUiState> = _state.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped; the buffer of one lets a
     * single event wait for a slow collector without suspending the emitter.
     */
    private val _nav = MutableSharedFlow<DemoNavEvent>(extraBufferCapacity = 1)
    val nav: SharedFlow<DemoNavEvent> = _nav.asSharedFlow()

    /**
     * Each long-running flow keeps its own Job so it can be cancelled or restarted on its own.
     */
    private var tickJob: Job? = null
    private var locJob: Job? = null
    private var eligibilityJob: Job? = null

    /**
     * The clock starts at construction, so tickMs updates as soon as the ViewModel exists.
     */
    init {
        startTick()
    }

    /**
     * payJob is declared further down but is already set up by the time this runs, because it runs
     * only after construction has finished.
     */
    override fun onCleared() {
        super.onCleared()
        tickJob?.cancel()
        locJob?.cancel()
        eligibilityJob?.cancel()
        payJob?.cancel()
    }

    // ── Public actions wired from the composable ─────────────────────

    /**
     * Open the Join Setup (location) sheet for [eventId]. Cancels any
     * in-flight location resolution and eligibility check from a previous open.
     */
    fun openLocSheet(eventId: String) {
        // Cancelling the eligibility job first keeps a late response from writing into the sheet
        // state that is reset just below.
        eligibilityJob?.cancel()
        locJob?.cancel()
        // Returns the sheet to the ASK step with every error and result cleared; an empty eventId
        // keeps the previous pending id, so openLocSheet("") reopens the sheet for the last event.
        _state.update {
            it.copy(
                loc = null,
                locSheetOpen = true,
                locStep = LocStep.ASK,
                postalError = null,
                locationError = null,
                locResolving = false,
                locResolvingSource = LocSource.NONE,
                pendingEligibilityEventId = eventId.ifEmpty { it.pendingEligibilityEventId },
                eligibilityResult = null,
                eligibilityLoading = false,
                eligibilityError = null,
                eligibilityGpsAutoConfirmed = false,
            )
        }
    }

    /**
     * Only the location job is cancelled, so an eligibility check that is already running can
     * still set the eligibility fields after the sheet closes; loc and locStep are left unchanged.
     */
    fun closeLocSheet() {
        locJob?.cancel()
        _state.update {
            it.copy(
                locSheetOpen = false,
                locResolving = false,
                locResolvingSource = LocSource.NONE,
            )
        }
    }

    /** Dismiss the sheet with analytics (cancel button / scrim tap). */
    fun cancelLocSheet() {
        // Analytics gets null instead of an empty id when no event is pending.
        UpcomingEventsAnalytics.locationSheetDismissed(
            state.value.pendingEligibilityEventId.takeIf { it.isNotEmpty() },
        )
        closeLocSheet()
    }

    /** Device location → eligibility check. */
    fun useDeviceLocation() {
        val eventId = state.value.pendingEligibilityEventId
        UpcomingEventsAnalytics.useLocationTapped(eventId.takeIf { it.isNotEmpty() })
        // resolveLocation may ignore this call if a resolution is already running or a result is
        // already showing.
        resolveLocation(LocSource.DEVICE) { locationResolver.currentLocation() }
    }

    fun onLocationPermissionDenied() {
        // An empty string from the event copy counts as missing, so the built-in text is used.
        val denied = whereFromCopy()?.locationDeniedError?.takeIf { it.isNotEmpty() }
            ?: "Location permission is needed to detect where you're joining from. You can also enter your postal code below."
        _state.update {
            it.copy(
                locationError = denied,
                locResolving = false,
                locResolvingSource = LocSource.NONE,
            )
        }
    }

    fun onLocationSettingsClosed() {
        val current = state.value
        // Coming back from settings does nothing while a resolution is running or once a result is
        // showing.
        if (current.locResolving || current.locStep == LocStep.RESULT) return
        // If services are now on, the error is cleared and device resolution retries right away;
        // if not, STILL_OFF tells the UI this is a repeat, unlike the first OFF.
        if (locationResolver.isLocationServicesEnabled()) {
            _state.update { it.copy(locationError = null, locationServices = LocServices.OK) }
            useDeviceLocation()
        } else {
            _state.update { it.copy(locationError = null, locationServices = LocServices.STILL_OFF) }
        }
    }

    /** Validate the postal input then resolve coords + run eligibility. */
    fun checkPostalCode() {
        // Checks run on the trimmed input in this order: empty, shorter than 3, bad characters.
        // For example "ab" fails the length check, while "A1B 2C3" passes all three.
        val postal = state.value.postalInput.trim()
        if (postal.isEmpty()) {
            val msg = whereFromCopy()?.postalEmptyError?.takeIf { it.isNotEmpty() }
                ?: "Enter a postal code, or use your location."
            _state.update { it.copy(postalError = msg) }
            return
        }
        if (postal.length < 3) {
            _state.update { it.copy(postalError = "Postal code must be at least 3 characters.") }
            return
        }
        // This check repeats here because postalInput can also be filled from a resolved
        // location's postalCode, which does not go through the filter in updatePostalInput.
        val postalLooksRight = postal.all { it.isLetterOrDigit() || it == ' ' || it == '-' }
        if (!postalLooksRight) {
            _state.update {
                it.copy(postalError = "Enter a valid postal code (letters, digits, spaces and hyphens only).")
            }
            return
        }
        val eventId = state.value.pendingEligibilityEventId
        UpcomingEventsAnalytics.locationContinueTapped(
            eventId.takeIf { it.isNotEmpty() },
            postal,
            "postal",
        )
        resolveLocation(LocSource.POSTAL) { locationResolver.fromPostalCode(postal) }
    }

    fun updatePostalInput(v: String) {
        // Filters first, then truncates. "12345-67890!" loses the "!" and then keeps ten
        // characters, "12345-6789". Any edit also clears the postal error.
        val cleaned = v.filter { it.isLetterOrDigit() || it == ' ' || it == '-' }.take(10)
        _state.update { it.copy(postalInput = cleaned, postalError = null) }
    }

    /** "Declare travel" — marks the travel and opens the livestream for this event. */
    fun declareTravelFromSheet() {
        UpcomingEventsAnalytics.travelDeclared(
            state.value.pendingEligibilityEventId.takeIf { it.isNotEmpty() },
            state.value.loc?.code?.takeIf { it.isNotEmpty() },
        )
        // The direction is set to "live" only when a result exists; a null eligibilityResult stays
        // null.
        _state.update {
            it.copy(
                travelDeclared = true,
                locStep = LocStep.RESULT,
                eligibilityResult = it.eligibilityResult?.copy(direction = "live"),
            )
        }
        showToast("Travel noted — the livestream is open to you")
    }

    // ── Internals ────────────────────────────────────────────────────

    private fun resolveLocation(
        source: LocSource,
        resolver: suspend () -> Result<ResolvedLocation>,
    ) {
        // Two guards apply. The state flags block a second request once the UI shows resolving or
        // a result, and the job check also blocks one while the previous coroutine is still
        // active.
        if (state.value.locResolving || state.value.locStep == LocStep.RESULT) return
        if (locJob?.isActive == true) return
        // Setting locationServices back to OK clears any OFF or STILL_OFF notice from an earlier
        // try.
        _state.update {
            it.copy(
                postalError = null,
                locationError = null,
                locationServices = LocServices.OK,
                locResolving = true,
                locResolvingSource = source,
            )
        }
        locJob = viewModelScope.launch {
            resolver()
                .onSuccess { loc ->
                    if (!loc.isUsable) {
                        if (source == LocSource.DEVICE) {
                            val msg = whereFromCopy()?.locationErrorGeneric?.takeIf { it.isNotEmpty() }
                                ?: "We couldn't get your location. Try again or enter your postal code."
                            _state.update {
                                it.copy(locationError = msg, locResolving = false, locResolvingSource = LocSource.NONE)
                            }
                        } else {
                            val msg = whereFromCopy()?.postalInvalidError?.takeIf { it.isNotEmpty() }
                                ?: "We couldn't work out where you are. Try a postal code."
                            _state.update {
                                it.copy(postalError = msg, locResolving = false, locResolvingSource = LocSource.NONE)
                            }
                        }
                        return@launch
                    }
                    // A usable location moves the sheet to RESULT and sets eligibilityLoading
                    // before the check starts, so the UI shows a spinner without a gap. A resolved
                    // postal code replaces what the user typed.
                    val place = toSamplePlace(loc)
                    _state.update {
                        it.copy(
                            loc = place,
                            locStep = LocStep.RESULT,
                            postalInput = loc.postalCode ?: it.postalInput,
                            postalError = null,
                            locationError = null,
                            locResolving = false,
                            locResolvingSource = LocSource.NONE,
                            eligibilityResult = null,
                            eligibilityLoading = true,
                            eligibilityError = null,
                        )
                    }
                    val eventId = state.value.pendingEligibilityEventId
                    // With no pending event there is nothing to check, so only the loading flag is
                    // cleared.
                    if (eventId.isNotEmpty()) {
                        checkBlissEligibility(eventId, loc, source)
                    } else {
                        _state.update { it.copy(eligibilityLoading = false) }
                    }
                }
                .onFailure { e ->
                    if (e is LocationServicesOffException) {
                        // Location services being off shows no text error; the UI instead gets
                        // LocServices.OFF to prompt opening settings.
                        _state.update {
                            it.copy(
                                postalError = null,
                                locationError = null,
                                locationServices = LocServices.OFF,
                                locResolving = false,
                                locResolvingSource = LocSource.NONE,
                            )
                        }
                        return@launch
                    }
                    // Any other failure is turned into text and placed under the postal field or
                    // the location field, based on the source.
                    val msg = messageFor(e, source)
                    _state.update {
                        it.copy(
                            postalError = if (source != LocSource.DEVICE) msg else null,
                            locationError = if (source == LocSource.DEVICE) msg else null,
                            locationServices = LocServices.OK,
                            locResolving = false,
                            locResolvingSource = LocSource.NONE,
                        )
                    }
                }
        }
    }

    private fun checkBlissEligibility(
        eventId: String,
        loc: ResolvedLocation,
        source: LocSource,
    ) {
        // Only one check runs at a time; a new location replaces the previous request.
        eligibilityJob?.cancel()
        eligibilityJob = viewModelScope.launch {
            // Coordinates of exactly 0.0 are sent as null, so a postal-only location without
            // coordinates sends no position. With no resolved postal code, the trimmed input is
            // sent if it is not blank.
            blissEventsStore.checkEligibility(
                eventId,
                loc.latitude.takeIf { it != 0.0 },
                loc.longitude.takeIf { it != 0.0 },
                loc.postalCode
                    ?: state.value.postalInput.trim().takeIf { it.isNotBlank() },
                loc.cityLabel.takeIf { it.isNotBlank() },
            ).onSuccess { response ->
                UpcomingEventsAnalytics.eligibilityChecked(
                    eventId.takeIf { it.isNotEmpty() },
                    state.value.distanceTo(eventId),
                    response.direction,
                )
                // Only a device location that comes back "live" auto-confirms: the sheet closes
                // and no result card is kept. A postal lookup that comes back "live" still shows
                // the result and waits for declareTravelFromSheet.
                val isGoingLiveFromDevice =
                    source == LocSource.DEVICE && response.direction == "live"
                if (isGoingLiveFromDevice) {
                    _state.update {
                        it.copy(
                            locSheetOpen = false,
                            eligibilityResult = null,
                            eligibilityLoading = false,
                            eligibilityError = null,
                            eligibilityGpsAutoConfirmed = true,
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            eligibilityResult = response,
                            eligibilityLoading = false,
                            eligibilityError = null,
                        )
                    }
                }
            }.onFailure { e ->
                _state.update {
                    // Falls back to a fixed text when the exception has no message.
                    it.copy(
                        eligibilityLoading = false,
                        eligibilityError = e.message ?: "Couldn't check eligibility.",
                    )
                }
            }
        }
    }

    /**
     * SecurityException maps to the permission text and IllegalArgumentException to the
     * empty-postal text. Anything else gets a generic text chosen by source.
     */
    private fun messageFor(failure: Throwable, source: LocSource): String =
        when (failure) {
            is SecurityException -> whereFromCopy()?.locationDeniedError?.takeIf { it.isNotEmpty() }
                ?: "Location permission is needed to detect where you're joining from. You can also enter your postal code below."
            is IllegalArgumentException -> whereFromCopy()?.postalEmptyError?.takeIf { it.isNotEmpty() }
                ?: "Enter a postal code, or use your current location."
            else -> {
                if (source == LocSource.POSTAL) {
                    whereFromCopy()?.postalInvalidError?.takeIf { it.isNotEmpty() }
                        ?: "We couldn't work out where you are. Try a postal code."
                } else {
                    whereFromCopy()?.locationErrorGeneric?.takeIf { it.isNotEmpty() }
                        ?: "We couldn't get your location. Try again or enter your postal code."
                }
            }
        }

    /**
     * Returns null when no event is pending, when the store is not in its Content state, or when
     * the event is not in the list; callers then use their built-in strings.
     */
    private fun whereFromCopy(): ApiWhereFromScreen? {
        val eventId = state.value.pendingEligibilityEventId
        if (eventId.isEmpty()) return null
        val content = blissEventsStore.state.value as? BlissEventsStore.State.Content
        val event = content?.response?.events?.firstOrNull { it.id == eventId } ?: return null
        return event.whereFrom
    }

    /**
     * A null postal code becomes "" and a blank city label becomes "Your location"; coordinates
     * and country pass through unchanged.
     */
    private fun toSamplePlace(loc: ResolvedLocation): SamplePlace =
        SamplePlace(
            loc.postalCode ?: "",
            loc.cityLabel.takeIf { it.isNotBlank() } ?: "Your location",
            loc.latitude,
            loc.longitude,
            loc.country,
        )

    private var payJob: Job? = null

    /**
     * The city comes from the store's current event list and may be null. A second pass for the
     * same eventId replaces the earlier access code in the map.
     */
    fun grantPass(eventId: String, accessCode: String, amount: Long, currency: String) {
        val city = (blissEventsStore.state.value as? BlissEventsStore.State.Content)
            ?.response?.events?.firstOrNull { it.id == eventId }?.city

        UpcomingEventsAnalytics.passPurchased(
            eventId.takeIf { it.isNotEmpty() },
            city,
            amount,
            currency,
            "stripe",
            accessCode.takeIf { it.isNotEmpty() },
            state.value.travelDeclared,
        )

        // Both sheets close before the store refresh, which can then pull updated event data.
        _state.update {
            it.copy(
                passes = it.passes + (eventId to accessCode),
                locSheetOpen = false,
                paySheetOpen = false,
            )
        }
        blissEventsStore.refresh()
    }

    fun selectEvent(eventId: String) {
        _state.update { it.copy(selectedEventId = eventId) }
    }

    fun closeRoom(eventId: String) {
        // The roomClosing flag ignores repeated taps until the end-room call returns.
        if (state.value.roomClosing) return
        _state.update { it.copy(roomClosing = true) }
        viewModelScope.launch {
            blissEventsStore
                .endRoom(eventId)
                .onSuccess { response ->
                    _state.update { it.copy(roomClosing = false, roomEndResult = response) }
                    // Continue to the post-session screen if the sequence has one,
                    // else the badge, else go back.
                    val seq = response.sequence
                    // post_session takes precedence over badge; a sequence holding both goes to
                    // the post-session route.
                    val path = when {
                        seq.contains("post_session") -> "events/$eventId/post-session"
                        seq.contains("badge") -> "events/$eventId/badge"
                        else -> "back"
                    }
                    _nav.emit(DemoNavEvent.NavigateTo(path))
                }
                .onFailure {
                    _state.update { it.copy(roomClosing = false) }
                    // A failed end-room call still navigates back; the flag is cleared so closing
                    // can be tried again.
                    _nav.emit(DemoNavEvent.NavigateTo("back"))
                }
        }
    }

    /** Fire-and-forget — tells the store the user entered the room. */
    fun enterRoom(eventId: String) {
        // The result is ignored and nothing in the UI state changes.
        viewModelScope.launch { blissEventsStore.enterRoom(eventId) }
    }

    private var toastJob: Job? = null

    /**
     * Each call restarts the 2000 ms timer that sets toast to null.
     */
    fun showToast(msg: String) {
        // The message shows at once; cancelling the previous timer keeps an older toast's timer
        // from clearing this newer message early.
        _state.update { it.copy(toastMessage = msg) }
        toastJob?.cancel()
        toastJob = viewModelScope.launch {
            delay(2000)
            _state.update { it.copy(toastMessage = null) }
        }
    }

    /**
     * Cancelling first means calling this again restarts the loop instead of running two loops.
     * tickMs is set before the delay, so the first value appears at once and then about once a
     * second.
     */
    fun startTick() {
        tickJob?.cancel()
        tickJob = viewModelScope.launch {
            while (true) {
                _state.update { it.copy(tickMs = System.currentTimeMillis()) }
                delay(1000)
            }
        }
    }
}

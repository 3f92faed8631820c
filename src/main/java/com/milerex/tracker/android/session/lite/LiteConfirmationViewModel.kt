package com.milerex.tracker.android.session.lite

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiteConfirmationViewModel : ViewModel() {

    private val _state = MutableStateFlow(LiteConfirmationUiState())
    val state: StateFlow<LiteConfirmationUiState> = _state.asStateFlow()

    // Only the first payload handed to load() is used.
    private var loaded = false

    /** Fills the confirmations and duration from the end-session response JSON; unparsable input
     * yields an empty list and an empty duration. */
    fun load(responseJson: String?) {
        if (loaded) return
        // Set before parsing, so an empty or unparsable payload also blocks later calls.
        loaded = true

        // Any Gson failure becomes null here, so the state below falls back to an empty list and
        // duration.
        val body = runCatching {
            if (responseJson.isNullOrEmpty()) null
            else Gson().fromJson(responseJson, LiteEndSessionResponse::class.java)?.response
        }.getOrNull()

        // Null entries in Confirmations are dropped and Duration is trimmed.
        _state.value = LiteConfirmationUiState(
            confirmations = body?.confirmations?.filterNotNull().orEmpty(),
            durationMinutes = body?.duration?.trim().orEmpty()
        )
    }
}

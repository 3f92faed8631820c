/*
 * Exposes the Gurudev intro screen's text as a StateFlow, seeded synchronously from
 * RemoteStringHelper keys with string-resource fallbacks. Construction launches one coroutine that
 * fetches onboarding data and hands it to applyOnboarding, which overlays the fetched screen text
 * onto the current state. A fetched value replaces a field only when it is non-blank, so seeded
 * strings stay wherever the data has gaps.
 */
package com.milerex.tracker.android.onboarding.gurudev

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase
import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GurudevIntroViewModel(
    application: Application,
    private val getOnboarding: GetOnboardingUseCase
) : AndroidViewModel(application) {

    /**
     * Every field is filled before the fetch runs, so the screen has text at once; the button
     * label is trimmed here as the fetched one is later.
     */
    private val _uiState = MutableStateFlow(
        GurudevIntroUiState(
            meditate = RemoteStringHelper.getString(application, "str_meditate", R.string.str_meditate),
            with = RemoteStringHelper.getString(application, "str_with", R.string.str_with),
            gurudev = RemoteStringHelper.getString(application, "str_gurudev", R.string.str_gurudev),
            description = RemoteStringHelper.getString(application, "str_gurudev_intro_desc", R.string.str_gurudev_intro_desc),
            getStarted = RemoteStringHelper.getString(application, "str_Get_Started", R.string.str_Get_Started).trim(),
            backContentDescription = RemoteStringHelper.getString(application, "str_back", R.string.str_back)
        )
    )
    val uiState: StateFlow<GurudevIntroUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val data = getOnboarding()
            applyOnboarding(data)
        }
    }

    private fun applyOnboarding(data: OnboardingData?) {
        // Null data or no gurudev_screen returns early and leaves the seeded text in place.
        val screen = data?.gurudev_screen ?: return
        // The title's last word becomes the "with" line, the rest the "meditate" line.
        val titleText = screen.title_text?.takeIf { it.isNotBlank() }?.trim()
        val meditate = titleText?.substringBeforeLast(' ', titleText)
        // For "Meditate with" this gives "Meditate" and "with"; for "Meditate" the after-part is
        // the whole text, so takeIf makes it null and with keeps its old value.
        val with = titleText?.substringAfterLast(' ')?.takeIf { it != titleText }
        _uiState.update { state ->
            state.copy(
                meditate = meditate.orKeep(state.meditate),
                with = with.orKeep(state.with),
                gurudev = screen.subtitle_text.orKeep(state.gurudev),
                description = screen.desc_text.orKeep(state.description),
                getStarted = screen.button?.text?.trim().orKeep(state.getStarted)
            )
        }
    }

    /**
     * Null and blank both fall back, so a blank remote value never clears a field.
     */
    private fun String?.orKeep(fallback: String): String = if (!this.isNullOrBlank()) this else fallback
}

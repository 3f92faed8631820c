/*
 * Builds the state for the screen where the user picks the lite or pro mode. On construction it
 * fetches onboarding data once and maps its select_lite_or_pro step into texts, artwork URLs and a
 * default mode. Afterwards, onModeSelected changes only the selected mode. Both paths write one
 * MutableStateFlow through update, and the UI reads it through the read-only uiState.
 */
package com.milerex.tracker.android.onboarding.mode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads title, option texts, artwork URLs, and default preference from the select-lite-or-pro
 * onboarding payload.
 */
class SelectLiteOrProViewModel(
    application: Application,
    private val getOnboarding: GetOnboardingUseCase,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(SelectLiteOrProUiState())
    val uiState: StateFlow<SelectLiteOrProUiState> = _uiState.asStateFlow()

    /**
     * Runs once per ViewModel instance. The coroutine is cancelled with viewModelScope if the
     * ViewModel is cleared before loading finishes.
     */
    init {
        viewModelScope.launch {
            applyOnboarding(getOnboarding())
        }
    }

    /**
     * Keeps the current state object when the mode is unchanged, so no new state is built.
     */
    fun onModeSelected(mode: MeditationMode) {
        _uiState.update { current ->
            if (current.selectedMode == mode) {
                current
            } else {
                current.copy(selectedMode = mode)
            }
        }
    }

    private fun applyOnboarding(data: OnboardingData?) {
        // If the data or this step is null, the state keeps its initial defaults.
        val step = data?.select_lite_or_pro ?: return
        val options = step.options.orEmpty().filterNotNull()

        // Ids are matched ignoring case. If two options share an id, the first one wins.
        val basic = options.firstOrNull { it.id.equals("basic", ignoreCase = true) }
        val advanced = options.firstOrNull { it.id.equals("advanced", ignoreCase = true) }
        // The first option flagged is_default decides the default. A null flag counts as not
        // default.
        val defaultId = options.firstOrNull { it.is_default == true }?.id
        val proDescription = advanced?.desc_text?.takeIf { it.isNotBlank() }

        // First sentence of the pro description, keeping its trailing period.
        val proFeatureTitle = proDescription
            ?.let { it.substringBefore(". ", it) }
            ?.let { title -> if (title == proDescription) title else "$title." }

        // For example, "Track runs. Sync data." splits into the title "Track runs." and the second
        // line "Sync data.". Text without ". " stays whole as the title, and the second line
        // becomes empty.
        val proFeatureDescription = proDescription
            ?.let { it.substringAfter(". ", "") }
            ?.takeIf { it.isNotBlank() }

        // Blank image URLs become null, while missing texts become empty strings.
        _uiState.update { current ->
            current.copy(
                liteImgUrl = basic?.img_url?.takeIf { it.isNotBlank() },
                proImgUrl = advanced?.img_url?.takeIf { it.isNotBlank() },
                heading = step.title_text.orEmpty(),
                headingHighlight = step.title_highlight_text.orEmpty(),
                liteLabel = basic?.badge_text.orEmpty(),
                liteTitle = basic?.title_text.orEmpty(),
                liteDescription = basic?.desc_text.orEmpty(),
                proLabel = advanced?.badge_text.orEmpty(),
                proTitle = advanced?.title_text.orEmpty(),
                proDescription = proFeatureTitle.orEmpty(),
                proDescriptionSecondLine = proFeatureDescription.orEmpty(),
                continueLabel = step.button?.text?.trim().orEmpty(),
                selectedMode = when {
                    // A payload default overrides any mode the user picked before loading
                    // finished. With no recognised default, the current selection is kept.
                    defaultId.equals("advanced", ignoreCase = true) -> MeditationMode.ADVANCED
                    defaultId.equals("basic", ignoreCase = true) -> MeditationMode.BASIC
                    else -> current.selectedMode
                },
            )
        }
    }
}

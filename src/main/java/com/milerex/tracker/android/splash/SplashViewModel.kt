/*
 * Holds the splash state. It starts with a wordmark read through RemoteStringHelper, with a
 * bundled string as fallback, and with null URLs. One coroutine then fetches onboarding data and,
 * if that data has splash content, fills in both URLs.
 */
package com.milerex.tracker.android.splash

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase
import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SplashViewModel(
    application: Application,
    private val getOnboarding: GetOnboardingUseCase,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(
        SplashUiState(
            wordmark = RemoteStringHelper.getString(
                application,
                "str_bliss_logo",
                R.string.str_bliss_logo
            )
        )
    )
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null result or missing splash_screen keeps the null URLs, so the local drawables
            // stay.
            val splash = getOnboarding()?.splash_screen ?: return@launch
            _uiState.update { current ->
                current.copy(
                    backgroundUrl = splash.img_url.takeIf { !it.isNullOrBlank() },
                    logoUrl = splash.logo_url.takeIf { !it.isNullOrBlank() },
                )
            }
        }
    }
}

/*
 * Builds the intro screen's text from the view model's onboarding data, using a local string for
 * each field that is missing or blank, and sends analytics events. A one-time effect logs the
 * onboarding start, the text state is rebuilt only when the screen data changes, and the button
 * handler logs its events before continuing.
 */
package com.milerex.tracker.android.onboarding.presentation.gurudev

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.R
import com.milerex.tracker.android.analytics.adjust.adjustEvent
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroScreen
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroUiState
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent

@Composable
fun GurudevRoute(
    viewModel: OnboardingViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Keyed on Unit, so this runs once when the route enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        cioEvent(
            "onboarding_started",
            true,
            mapOf(
                "source" to "organic",
                "platform" to "android",
                "app_version" to "9.9.6"
            )
        )
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val screen = state.onboardingData?.gurudev_screen
    // Keyed on screen, so new onboarding data rebuilds the text while unrelated state changes
    // reuse it.
    val ui: GurudevIntroUiState = remember(screen) {
        // The title is split at its last space into two lines
        val title = screen?.title_text?.takeIf { it.isNotBlank() }?.trim()
        // For "Meditate with Gurudev" this gives "Meditate with" and "Gurudev". For a one-word
        // title, title1 is the whole word and substringAfterLast returns the whole title, so the
        // equality check drops it and the local "with" string is used instead.
        val title1 = title?.substringBeforeLast(' ', title)
            ?: localString(context, "str_meditate", R.string.str_meditate)
        val title2 = title?.substringAfterLast(' ')?.takeIf { it != title }
            ?: localString(context, "str_with", R.string.str_with)
        GurudevIntroUiState(
            meditate = title1,
            with = title2,
            gurudev = screen?.subtitle_text?.takeIf { it.isNotBlank() }
                ?: localString(context, "str_gurudev", R.string.str_gurudev),
            description = screen?.desc_text?.takeIf { it.isNotBlank() }
                ?: localString(context, "str_gurudev_intro_desc", R.string.str_gurudev_intro_desc),
            getStarted = screen?.button?.text?.trim()?.takeIf { !it.isNullOrEmpty() } ?: localString(
                context,
                "str_Get_Started",
                R.string.str_Get_Started
            ).trim(),
            backContentDescription = localString(context, "str_back", R.string.str_back)
        )
    }
    // Remembered per onContinue so the screen receives the same callback instance across
    // recompositions.
    val onGetStarted: () -> Unit = remember(onContinue) { { onGetStartedClicked(onContinue) } }
    GurudevIntroScreen(
        uiState = ui,
        onBack = onBack,
        onGetStarted = onGetStarted
    )
}

private fun localString(context: Context, fallbackKey: String, fallbackResId: Int): String {
    return RemoteStringHelper.getString(context, fallbackKey, fallbackResId)
}

/**
 * Both events are sent before onContinue navigates away.
 */
private fun onGetStartedClicked(onContinue: () -> Unit) {
    cioEvent("get_started_clicked")
    adjustEvent("get_started")
    onContinue()
}

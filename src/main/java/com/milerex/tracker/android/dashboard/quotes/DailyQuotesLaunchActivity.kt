/*
 * Shows the daily quote launch screen edge to edge, with light system-bar icons. onCreate starts
 * the view model loading and then renders its state with Compose. The activity closes when that
 * state becomes Dismiss, when the screen calls its close callback, or when back is pressed.
 */
package com.milerex.tracker.android.dashboard.quotes

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuotesUiState
import com.milerex.tracker.android.dashboard.quotes.ui.screens.DailyQuotesLaunchScreen
import com.milerex.tracker.android.dashboard.quotes.viewmodel.DailyQuotesViewModel

class DailyQuotesLaunchActivity : AppCompatActivity() {

    private val viewModel: DailyQuotesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // False selects light icons, meant for a dark background behind the bars.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // Runs on every onCreate, including recreation after a configuration change, against the
        // same retained view model.
        viewModel.load()


        // Enabled from the start, so back always finishes this activity instead of the default
        // handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        setContent {
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // Keyed on uiState, so the effect restarts on each new state and finishes once Dismiss
            // arrives.
            LaunchedEffect(uiState) {
                if (uiState == DailyQuotesUiState.Dismiss) {
                    finish()
                }
            }

            DailyQuotesLaunchScreen(uiState, { finish() })
        }
    }
}

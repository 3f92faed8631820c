/*
 * Hosts the Compose intro screen, whose state comes from GurudevIntroViewModel and is collected in
 * a lifecycle-aware way. Tapping get started sends two analytics events and opens
 * SelectLiteOrProActivity. The isNavigating flag blocks repeat launches while one is in progress.
 * The flag is cleared on a failed launch and whenever the activity resumes.
 */
package com.milerex.tracker.android.onboarding.gurudev

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.analytics.adjust.adjustEvent
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProActivity
import com.milerex.tracker.android.utils.cioEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GurudevIntroActivity : Hilt_GurudevIntroActivity() {

    private val viewModel: GurudevIntroViewModel by viewModels()

    private var isNavigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status and navigation bars transparent, using the dark bar style, with content
        // drawn behind them.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        // Runs only on the first onCreate, not on recreation after a configuration change, so the
        // event fires once.
        if (savedInstanceState == null) cioEvent(
            "onboarding_started",
            true,
            mapOf(
                "source" to "organic",
                "platform" to "android",
                "app_version" to "9.9.6"
            )
        )

        // The second argument handles back and the third handles the get-started action.
        setContent {
            GurudevIntroScreen(
                viewModel.uiState.collectAsStateWithLifecycle().value,
                { performDefaultBack() },
                {
                    cioEvent("get_started_clicked")
                    adjustEvent("get_started")
                    openSelectMode()
                }
            )
        }
    }

    /* ---------------- NAVIGATION ---------------- */

    private fun openSelectMode() {
        // Returns early while a launch is pending or once the activity is finishing or destroyed.
        // Rapid double taps therefore start only one activity.
        if (isNavigating || isFinishing || isDestroyed) return

        isNavigating = true
        try {
            // CLEAR_TOP with SINGLE_TOP means an existing SelectLiteOrProActivity in the task is
            // brought forward and the activities above it are cleared. The existing instance
            // receives the intent instead of a new one being created.
            startActivity(
                Intent(this, SelectLiteOrProActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
            )
        } catch (e: Exception) {
            Log.e("GurudevIntro", "Error starting SelectLiteOrProActivity", e)
            // Cleared so the user can tap again after a failed launch.
            isNavigating = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user returns to this screen, so get started works again.
        isNavigating = false
    }
}

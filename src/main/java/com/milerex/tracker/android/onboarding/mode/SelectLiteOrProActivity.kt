/*
 * Shows the Lite or Pro meditation preference screen in Compose and logs screen and choice events.
 * Each choice goes to the view model, whose state drives the screen. Continue records the chosen
 * level on the Customer.io profile and opens QuestionActivity. An isNavigating flag stops repeated
 * launches.
 */
package com.milerex.tracker.android.onboarding.mode

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.onboarding.question.QuestionActivity
import com.milerex.tracker.android.utils.CioDispatch
import com.milerex.tracker.android.utils.cioEvent
import dagger.hilt.android.AndroidEntryPoint
import io.customer.sdk.CustomerIO

@AndroidEntryPoint
class SelectLiteOrProActivity : Hilt_SelectLiteOrProActivity() {

    private val viewModel: SelectLiteOrProViewModel by viewModels()
    /**
     * Set before launching and cleared in onResume or after a failed start, so a double tap opens
     * only one QuestionActivity.
     */
    private var isNavigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))
        cioEvent("meditation_preference_viewed", isScreenView = true)
        setContent {
            // The screen recomposes on every new state, and collection pauses while the activity
            // is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            SelectLiteOrProScreen(
                uiState = uiState,
                onLiteSelected = {
                    viewModel.onModeSelected(MeditationMode.BASIC)
                    cioEvent("meditation_preference_selected", extraProperties = mapOf("preference_type" to "lite"))
                },
                onProSelected = {
                    viewModel.onModeSelected(MeditationMode.ADVANCED)
                    cioEvent("meditation_preference_selected", extraProperties = mapOf("preference_type" to "pro"))
                },
                onBack = {
                    performDefaultBack()
                },
                onContinue = {
                    openSignupOrLogin()
                }
            )
        }
    }

    /** Launches [QuestionActivity] once and guards against invalid lifecycle states. */
    private fun openSignupOrLogin() {
        if (isNavigating || isFinishing || isDestroyed) return
        isNavigating = true
        // Any mode other than ADVANCED, including no choice yet, is reported as lite.
        val selectedOption = if (viewModel.uiState.value.selectedMode == MeditationMode.ADVANCED) "pro" else "lite"
        cioEvent("meditation_preference_continue_clicked", extraProperties = mapOf("preference_type" to selectedOption))
        // Track meditation_level on the Customer.io profile
        CioDispatch.postWhenInitialized {
            try {
                CustomerIO.instance().setProfileAttributesDeprecated(mapOf("meditation_level" to selectedOption))
            } catch (e: Exception) {
                Log.e("SelectLiteOrPro", "CIO profileAttributes failed", e)
            }
        }
        try {
            // CLEAR_TOP with SINGLE_TOP reuses a QuestionActivity already in the task instead of
            // stacking a second one.
            startActivity(QuestionActivity.intent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            // Finishes this activity and those below it in the task, so Back from the questions
            // does not return here.
            finishAffinity()
        } catch (e: Exception) {
            Log.e("SelectLiteOrPro", "Error starting QuestionActivity", e)
            // Clearing the flag lets the user press Continue again after a failed launch.
            isNavigating = false
        }
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
    }

}

/*
 * Hosts the onboarding Compose navigation graph in an edge-to-edge dark window, then hands off to
 * signup when the graph reports completion. The connectivity view model is notified each time the
 * activity comes to the foreground. openNextFlow uses the isNavigating flag to launch signup only
 * once, and the flag is reset in onResume and when the launch fails.
 */
package com.milerex.tracker.android.onboarding.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.milerex.tracker.android.litehome.LiteConnectivityViewModel
import com.milerex.tracker.android.litehome.liteConnectivityViewModel
import com.milerex.tracker.android.onboarding.presentation.navigation.OnboardingNavHost
import com.milerex.tracker.android.signup.ui.SignupActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    /**
     * Guards openNextFlow against repeated completion callbacks; set before the launch, cleared on
     * resume or when the launch throws.
     */
    private var isNavigating = false
    private val connectivityViewModel: LiteConnectivityViewModel by liteConnectivityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        // Fills the area behind the transparent system bars with a fixed dark colour.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#1A0044")))

        setContent {
            OnboardingNavHost(
                connectivityViewModel = connectivityViewModel,
                onFinished = ::openNextFlow,
                onExit = ::finish
            )
        }
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the background, not just first creation.
        connectivityViewModel.onForeground()
    }

    private fun openNextFlow() {
        // Skips the call if a launch is already underway or the activity is closing, so duplicate
        // callbacks never open a second signup screen.
        if (isNavigating || isFinishing || isDestroyed) return
        isNavigating = true
        try {
            val intent = SignupActivity.newSignupIntent(this)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Log.e("OnboardingActivity", "Error starting SignupActivity", e)
            // Cleared so a later completion callback can retry the launch.
            isNavigating = false
        }
    }

    companion object
}

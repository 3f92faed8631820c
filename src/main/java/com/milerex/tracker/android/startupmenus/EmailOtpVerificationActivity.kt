package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.startupmenus.model.OTPDetails
import com.milerex.tracker.android.utils.PurchaseValidationService
import kotlinx.coroutines.launch

class EmailOtpVerificationActivity : AppCompatActivity() {

    private val viewModel: EmailOtpViewModel by viewModels()

    private val email: String by lazy {
        // A missing extra gives an empty email, which is still passed to verify and resend.
        intent.getStringExtra(EXTRA_EMAIL) ?: ""
    }

    private val otpDetails: OTPDetails by lazy {
        val json = intent.getStringExtra(EXTRA_OTP_DETAILS) ?: ""
        // A missing, malformed or empty extra falls back to a default OTPDetails rather than
        // crashing. Gson returns null for empty input, hence the elvis after getOrNull.
        runCatching { Gson().fromJson(json, OTPDetails::class.java) }.getOrNull() ?: OTPDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycleScope.launch {
            // Collects only while STARTED, so navigation never runs when the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.collect { event ->
                    when (event) {
                        is EmailOtpNavigationEvent.NavigateToHome -> navigateToHome()
                    }
                }
            }
        }
        setContent {
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            val onOtpChange = remember(viewModel) { viewModel::onOtpChange }
            // The verify and resend lambdas stay the same across recompositions, so the screen is
            // not handed new callbacks each time.
            val onVerify: () -> Unit = remember(this) { { viewModel.verifyOtp(email) } }
            val onResend: () -> Unit = remember(this) { { viewModel.resendOtp(email) } }
            EmailOtpScreen(
                email,
                otpDetails,
                uiState,
                onOtpChange,
                onVerify,
                onResend
            )
        }
    }

    private fun navigateToHome() {
        App.prefs?.pendingOtpVerification = false
        App.prefs?.fcmTokenSent = "Y"
        startService(Intent(this, PurchaseValidationService::class.java))
        val intent = Intent(this, FirstTimeQueries::class.java).apply {
            // Clearing the task drops this screen from the back stack, so Back cannot return to
            // verification.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_OTP_DETAILS = "otp_details"
    }
}

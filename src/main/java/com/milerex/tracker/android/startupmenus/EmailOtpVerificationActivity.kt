/*
 * Collects the six-digit code sent to an email address, taking that address and a JSON-encoded
 * OTPDetails from the launching intent. The activity hands edits, verify taps and resend taps to
 * EmailOtpViewModel and redraws from the view model's state flow. A separate navEvent flow,
 * collected only while the activity is at least STARTED, triggers the move to home. EmailOtpScreen
 * lays out the heading, a subtitle with the email highlighted, the code boxes, an error or
 * resend-success message, ResendRow and the verify button. ResendRow swaps between a countdown and
 * a tappable resend link.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.startupmenus.model.OTPDetails
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.OtpInputRow
import com.milerex.tracker.android.verification.ui.theme.VerifType
import com.milerex.tracker.android.verification.ui.theme.InterFamily
import kotlinx.coroutines.launch

class EmailOtpVerificationActivity : AppCompatActivity() {

    /**
     * viewModels() ties the view model to this activity, so the typed digits and any running
     * resend countdown outlive configuration changes such as rotation.
     */
    private val viewModel: EmailOtpViewModel by viewModels()

    /**
     * A missing extra yields an empty string, which is then passed to verifyOtp and resendOtp as
     * is and turns off the email highlight in the subtitle.
     */
    private val email: String by lazy {
        intent.getStringExtra(EXTRA_EMAIL) ?: ""
    }

    /**
     * Gson returns null for empty input and throws on malformed JSON, which runCatching catches;
     * both cases fall back to a default OTPDetails, so the screen never gets null details, only
     * null fields that fall back to resource strings.
     */
    private val otpDetails: OTPDetails by lazy {
        val json = intent.getStringExtra(EXTRA_OTP_DETAILS) ?: ""
        runCatching { Gson().fromJson(json, OTPDetails::class.java) }.getOrNull() ?: OTPDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, which is why the screen's Column applies systemBarsPadding and
        // imePadding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so navigation is never run while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { event ->
                    when (event) {
                        is EmailOtpNavEvent.NavigateToHome -> navigateToHome()
                    }
                }
            }
        }
        setContent {
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // Remembering the method reference keeps the same function instance across
            // recompositions, so OtpInputRow is not handed a new lambda each time.
            val onOtpChange = remember(viewModel) { viewModel::onOtpChanged }
            // Here this is the activity, so these lambdas are created once; email is read lazily
            // on the first tap, not when the lambda is built.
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

    /**
     * The prefs are written before the service and the next activity start. If App.prefs is null
     * the writes are skipped but navigation still goes ahead.
     */
    private fun navigateToHome() {
        App.prefs?.pendingOtpVerification = false
        App.prefs?.fcmTokenSent = "Y"
        startService(Intent(this, PurchaseValidationService::class.java))
        val intent = Intent(this, FirstTimeQueries::class.java).apply {
            // Clearing the task removes this screen from the back stack, so Back from
            // FirstTimeQueries cannot return to code entry.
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

/**
 * Screen that collects the 6-digit OTP sent to [email].
 *
 * Errors are shown below the OTP input; the screen stays as it is until verification succeeds.
 */
@Composable
private fun EmailOtpScreen(
    email: String,
    details: OTPDetails,
    state: EmailOtpUiState,
    onOtpChange: (Int, String) -> Unit,
    onVerify: () -> Unit,
    onResend: () -> Unit
) {
    // Used only to look up remote-overridable strings, each with a bundled resource as fallback.
    val context = LocalContext.current

    // Modifier order matters here: system bar padding sits outside the scroll, while imePadding
    // and the padding after it are applied to the scrolled content, so the bottom of the column
    // can be scrolled above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF6A3BBB), Color(0xFF390592))))
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp)
            .padding(top = 48.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // ── Heading ──────────────────────────────────────────────────────────────────
        Text(
            text = details.title
                ?: RemoteStringHelper.getString(context,"str_verify_your_email" , R.string.str_verify_your_email),
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.lheading.copy(color = Color.White)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // ── Body — highlights the email the code was sent to ─────────────────────────
        val subTitle = details.subTitle?:""
        val emailIndex = subTitle.indexOf(email)
        Text(
            text = buildAnnotatedString {
                // indexOf("") returns 0, so the empty-email check is what stops an empty bold span
                // at the start; with no match the subtitle is shown unstyled.
                if (emailIndex >= 0 && email.isNotEmpty()) {
                    append(subTitle.substring(0, emailIndex))
                    withStyle(
                        SpanStyle(
                            color = Color.White.copy(alpha = 0.6f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = InterFamily
                        )
                    ) {
                        append(email)
                    }
                    append(subTitle.substring(emailIndex + email.length))
                } else {
                    append(subTitle)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.body.copy(color = Color.White.copy(alpha = 0.6f))
        )

        Spacer(modifier = Modifier.height(36.dp))

        // Comparing with true treats a null title the same as a blank one, so the label is simply
        // left out.
        if(details.inputTitle?.isNotBlank()==true) {
            Text(
                text = details.inputTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = InterFamily
                )
            )

        }

        // ── 6-box OTP input ───────────────────────────────────────────────────────────
        OtpInputRow(
            otpValues = state.otpValues,
            onOtpChanged = onOtpChange,
            codeLength = 6
        )

        // ── Error message ─────────────────────────────────────────────────────────────
        state.error?.takeIf { it.isNotEmpty() }?.let { errorMsg ->
            Spacer(modifier = Modifier.height(10.dp))
            // An error takes precedence: the let block ends in a Text call and so yields Unit,
            // which means the run branch below only runs when error is null or empty.
            Text(
                text = errorMsg,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFFD32F2F),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = InterFamily,
                    textAlign = TextAlign.Center
                )
            )
        } ?: run {
            // Show resend success message when present (only if no error)
            state.resendSuccessMessage?.takeIf { it.isNotEmpty() }?.let { msg ->
                Spacer(modifier = Modifier.height(10.dp))
                // The success message is green and the error red, and at most one of the two is on
                // screen at any time.
                Text(
                    text = msg,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF388E3C),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = InterFamily,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // ── Resend row ────────────────────────────────────────────────────────────────
        ResendRow(
            resendCountdown = state.resendCountdown,
            isResendLoading = state.isResendLoading,
            onResend = onResend
        )

        Spacer(modifier = Modifier.height(36.dp))

        // ── Verify button ─────────────────────────────────────────────────────────────
        GradientPrimaryButton(
            text = details.buttonText?:RemoteStringHelper.getString(context,"str_verify" , R.string.str_verify),
            onClick = onVerify,
            enabled = state.isOtpComplete,
            loading = state.isLoading
        )
    }
}

// ── Resend row ────────────────────────────────────────────────────────────────────────
@Composable
private fun ResendRow(
    resendCountdown: Int,
    isResendLoading: Boolean,
    onResend: () -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {

        // The caption is always shown; only the text beside it changes with the countdown.
        Text(
            text = RemoteStringHelper.getString(context,"str_didnt_receive_code" , R.string.str_didnt_receive_code),
            style = VerifType.caption.copy(color = Color.White.copy(alpha = 0.6f))
        )

        // Any positive countdown shows the formatted seconds, with the count passed as the format
        // argument; at zero or below the resend link appears.
        if (resendCountdown > 0) {
            Text(
                text = RemoteStringHelper.getString(context,"str_resend_in_seconds" , R.string.str_resend_in_seconds, resendCountdown),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterFamily
                )
            )
        } else {
            Text(
                text = if (isResendLoading) RemoteStringHelper.getString(context,"str_sending" , R.string.str_sending)
                else RemoteStringHelper.getString(context,"str_resend_code" , R.string.str_resend_code),
                modifier = if (!isResendLoading) Modifier.clickable(onClick = onResend) else Modifier,
               style = TextStyle(
                   color = if (isResendLoading) Color.White.copy(alpha = 0.6f) else Color.White,
                   fontSize = 16.sp,
                   fontWeight = FontWeight.Bold,
                   fontFamily = InterFamily
               )
            )
        }
    }
}

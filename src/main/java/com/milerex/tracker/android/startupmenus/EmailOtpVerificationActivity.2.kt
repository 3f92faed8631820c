package com.milerex.tracker.android.startupmenus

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
import com.milerex.tracker.android.R
import com.milerex.tracker.android.startupmenus.model.OTPDetails
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.OtpInputRow
import com.milerex.tracker.android.verification.ui.theme.VerifType
import com.milerex.tracker.android.verification.ui.theme.interFamily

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
    // Every label here comes from RemoteStringHelper with a bundled string resource as the
    // fallback. The title and button text use these only when the matching OTPDetails field is
    // null.
    val context = LocalContext.current

    // verticalScroll comes after systemBarsPadding, so the insets stay fixed. imePadding comes
    // after the scroll, so the keyboard inset is added inside the scrolled content, which lets the
    // lower fields be scrolled above the keyboard.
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
                // The isNotEmpty check matters because indexOf("") returns 0, so an empty email
                // would count as found at the start and nothing would be highlighted. Either way
                // the plain subtitle is shown.
                if (emailIndex >= 0 && email.isNotEmpty()) {
                    append(subTitle.substring(0, emailIndex))
                    withStyle(
                        SpanStyle(
                            color = Color.White.copy(alpha = 0.6f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = interFamily
                        )
                    ) {
                        append(email)
                    }
                    // The slice can't run past the end: since the email was found at emailIndex,
                    // emailIndex + email.length is at most subTitle.length. In the example this is
                    // 13 + 6 = 19, which gives an empty tail.
                    append(subTitle.substring(emailIndex + email.length))
                } else {
                    append(subTitle)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.body.copy(color = Color.White.copy(alpha = 0.6f))
        )

        Spacer(modifier = Modifier.height(36.dp))

        // A null inputTitle compares as not true, so null, empty and blank titles all hide this
        // label.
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
                    fontFamily = interFamily
                )
            )

        }

        // ── 6-box OTP input ───────────────────────────────────────────────────────────
        OtpInputRow(
            otpValues = state.otpValues,
            onValueChange = onOtpChange,
            length = 6
        )

        // ── Error message ─────────────────────────────────────────────────────────────
        state.error?.takeIf { it.isNotEmpty() }?.let { errorMsg ->
            Spacer(modifier = Modifier.height(10.dp))
            // An error always wins over a resend success message. An empty error string counts as
            // no error, so the run branch below then shows the resend message if one exists.
            Text(
                text = errorMsg,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFFD32F2F),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center
                )
            )
        } ?: run {
            // Show resend success message when present (only if no error)
            state.resendSuccessMessage?.takeIf { it.isNotEmpty() }?.let { msg ->
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = msg,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF388E3C),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFamily,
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

        Text(
            text = RemoteStringHelper.getString(context,"str_didnt_receive_code" , R.string.str_didnt_receive_code),
            style = VerifType.caption.copy(color = Color.White.copy(alpha = 0.6f))
        )

        // Any countdown above zero shows the timer. Zero or a negative value shows the resend
        // action instead.
        if (resendCountdown > 0) {
            // The remaining seconds are passed as a format argument to the remote or local string.
            Text(
                text = RemoteStringHelper.getString(context,"str_resend_in_seconds" , R.string.str_resend_in_seconds, resendCountdown),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = interFamily
                )
            )
        } else {
            // While a resend is in flight the click handler is removed, not just greyed out, so
            // repeated taps can't fire more than one resend request.
            Text(
                text = if (isResendLoading) RemoteStringHelper.getString(context,"str_sending" , R.string.str_sending)
                else RemoteStringHelper.getString(context,"str_resend_code" , R.string.str_resend_code),
                modifier = if (!isResendLoading) Modifier.clickable(onClick = onResend) else Modifier,
               style = TextStyle(
                   color = if (isResendLoading) Color.White.copy(alpha = 0.6f) else Color.White,
                   fontSize = 16.sp,
                   fontWeight = FontWeight.Bold,
                   fontFamily = interFamily
               )
            )
        }
    }
}

/*
 * Renders the mobile-number OTP verification step of signup from a SignupUiState snapshot and a
 * SignupStringsUiState bundle of display texts. It holds no state of its own: digit edits, verify,
 * resend and back are all handed to the caller's callbacks, and the next state drives the redraw.
 * Title and button texts depend on whether the user is known to exist. Resend stays disabled while
 * a countdown runs or a resend is in flight, and verify stays disabled until the OTP is complete.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.TermsText

/**
 * onOtpChanged receives a digit position and the new text, as emitted by OtpDashField.
 */
@Composable
fun MobileOtpScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onOtpChanged: (Int, String) -> Unit,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit
) {
    SignupScaffold(
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl
    ) {
        SignupBackButton(onClick = onBack, contentDescription = strings.backContentDescription, modifier = Modifier.align(Alignment.Start))
        Spacer(modifier = Modifier.height(28.dp))

        // isExistingUser is a nullable Boolean, so null (status unknown) gets the generic title. A
        // blank existing-user or new-user string also falls back to enterCodeTitle.
        val rawTitle = when (state.isExistingUser) {
            true -> strings.mobileOtpExistingUserTitle.ifBlank { strings.enterCodeTitle }
            false -> strings.mobileOtpNewUserTitle.ifBlank { strings.enterCodeTitle }
            null -> strings.enterCodeTitle
        }
        
        Text(
            text = rawTitle,
            fontFamily = LoraFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 32.sp,
            color = Color.White,
            modifier = Modifier.align(Alignment.Start)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Without an explicit destination, show the mobile number with the country prefix
        val phoneDisplay = if (state.destination.isNotBlank()) state.destination else if (state.mobile.isNotBlank()) "+91 ${state.mobile}" else ""
        // When no description text is configured, a template is built from the generic sentence
        // plus a " {Destination}" token. It is passed with phoneDisplay to
        // otpDestinationAnnotatedString.
        val bodyTemplate = strings.mobileOtpDescText.ifBlank { strings.enterSecurityCodeSentTo + " {Destination}" }
        
        Text(
            text = otpDestinationAnnotatedString(bodyTemplate, phoneDisplay),
            fontFamily = InterFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            color = Color.White.copy(alpha = 0.7f),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(36.dp))

        OtpDashField(state.otpValues, onOtpChanged)

        Spacer(modifier = Modifier.height(16.dp))

        // Countdown takes priority over the loading label. For example, 125 seconds gives 2
        // minutes and 5 seconds, shown as "(02:05)" after the resend label.
        val resendBaseText = if (state.resendCountdown > 0) {
            val minutes = state.resendCountdown / 60
            val seconds = state.resendCountdown % 60
            String.format(strings.resendLabel + " (%02d:%02d)", minutes, seconds)
        } else if (state.isResendLoading) {
            strings.sendingLabel
        } else {
            strings.resendLabel
        }
        // The dimmed colour and the clickable flag use the same condition, so resend looks enabled
        // only when it is. A negative countdown shows the plain label but stays dimmed and
        // disabled.
        Text(
            text = resendBaseText,
            fontFamily = InterFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            color = if (state.resendCountdown == 0 && !state.isResendLoading) Color.White else Color.White.copy(alpha = 0.45f),
            modifier = Modifier
                .align(Alignment.Start)
                .clickable(
                    enabled = state.resendCountdown == 0 && !state.isResendLoading,
                    onClick = onResend
                )
        )

        // The spacer sits inside the check, so no gap is left when there is no error to show.
        if (!state.error.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            SignupErrorText(state.error)
        }

        Spacer(modifier = Modifier.height(36.dp))

        // Uses the same fallback rule as the title: null or a blank specific label gives
        // otpContinueLabel.
        val continueLabel = when (state.isExistingUser) {
            true -> strings.mobileOtpExistingUserButton.ifBlank { strings.otpContinueLabel }
            false -> strings.mobileOtpNewUserButton.ifBlank { strings.otpContinueLabel }
            null -> strings.otpContinueLabel
        }

        // Enabling depends only on isOtpComplete, while isLoading is passed separately to the
        // button.
        SignupActionButton(
            label = continueLabel,
            onClick = onVerify,
            enabled = state.isOtpComplete,
            isLoading = state.isLoading
        )

        // The legal block and its spacer are omitted entirely when no legal text is configured.
        if (strings.legalFullText.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            TermsText(
                fullText = strings.legalFullText,
                termsLinks = strings.termsLinks,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

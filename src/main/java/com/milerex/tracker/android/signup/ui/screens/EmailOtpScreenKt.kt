/*
 * Renders the email code verification step of signup as one vertical stack inside SignupScaffold,
 * drawn from SignupUiState and SignupStringsUiState, with user actions reported through callbacks.
 * Digit entry goes through OtpDashField. It keeps its own joined string of the code, filters each
 * edit and reports every slot back through onOtpChanged(index, digit). The parent's otpValues list
 * sets the slot count, and clears that local string whenever every slot is empty.
 * otpDestinationAnnotatedString builds the description with the destination in bold.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.TermsText
import com.milerex.tracker.android.signup.ui.components.interFamily
import com.milerex.tracker.android.signup.ui.components.loraFamily

/**
 * Email OTP verification (Enter Code) screen.
 *
 * Content:
 *   back button, gap 28dp
 *   title, gap 12dp
 *   description with the bold destination, gap 36dp
 *   OTP dash row, gap 16dp
 *   resend text
 *   optional error (gap 10dp)
 *   gap 36dp, continue button
 *   optional legal text (gap 16dp)
 */
@Composable
fun EmailOtpScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onOtpChanged: (Int, String) -> Unit,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit,
) = SignupScaffold(supportLinkText = strings.supportLinkText, supportLinkUrl = strings.supportLinkUrl) {
    SignupBackButton(
        onBack = onBack,
        contentDescription = strings.backContentDescription,
        modifier = Modifier.align(Alignment.Start),
    )

    Spacer(Modifier.height(28.dp))

    Text(
        text = strings.enterCodeTitle,
        modifier = Modifier.align(Alignment.Start),
        color = Color.White,
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = loraFamily,
    )

    Spacer(Modifier.height(12.dp)) // gap 12dp

    // Fallback chain: a blank destination falls back to the email, and an empty email falls back
    // to yourEmailFallback. The email check uses ifEmpty, so an email of only spaces is still
    // used.
    val destination = state.destination.ifBlank { state.email.ifEmpty { strings.yourEmailFallback } }
    // A blank emailOtpDescText falls back to enterSecurityCodeSentTo plus the placeholder, so the
    // destination still ends up bold at the end of the sentence.
    val descTemplate = strings.emailOtpDescText.takeIf { it.isNotBlank() }
        ?: (strings.enterSecurityCodeSentTo + " {Destination}")
    val descAnnotated = otpDestinationAnnotatedString(descTemplate, destination)
    Text(
        text = descAnnotated,
        modifier = Modifier.align(Alignment.Start).fillMaxWidth(),
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFamily,
        lineHeight = 24.sp,
    )

    Spacer(Modifier.height(36.dp)) // gap 36dp

    OtpDashField(
        otpValues = state.otpValues,
        onOtpChanged = onOtpChanged,
    )

    Spacer(Modifier.height(16.dp)) // gap 16dp

    // A running countdown takes priority over the loading label. For example, 125 seconds gives
    // 125 / 60 = 2 and 125 % 60 = 5, shown as "(02:05)".
    val resendLabel = when {
        state.resendCountdown > 0 -> {
            val min = state.resendCountdown / 60
            val sec = state.resendCountdown % 60
            "${strings.resendLabel} (%02d:%02d)".format(min, sec)
        }
        state.isResendLoading -> strings.sendingLabel
        else -> strings.resendLabel
    }
    // The clickable flag and the dimmed colour test the same condition, so the label only looks
    // active when a tap will reach onResend.
    Text(
        text = resendLabel,
        modifier = Modifier.align(Alignment.Start).clickable(
            enabled = state.resendCountdown == 0 && !state.isResendLoading,
            onClick = onResend,
        ),
        color = if (state.resendCountdown == 0 && !state.isResendLoading) Color.White else Color.White.copy(alpha = 0.45f),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFamily,
    )

    // A null or empty error adds nothing, not even the 10dp spacer.
    state.error?.takeIf { it.isNotEmpty() }?.let { err ->
        Spacer(Modifier.height(10.dp))
        SignupErrorText(err)
    }

    Spacer(Modifier.height(36.dp)) // gap 36dp

    // The button is enabled only when isOtpComplete is set. The loading display is passed
    // separately as isLoading.
    SignupActionButton(
        label = strings.otpContinueLabel,
        onClick = onVerify,
        enabled = state.isOtpComplete,
        isLoading = state.isLoading,
    )

    // The legal block and its spacer appear only when the legal text is not blank.
    if (strings.legalFullText.isNotBlank()) {
        Spacer(Modifier.height(16.dp))
        TermsText(
            text = strings.legalFullText,
            termsLinks = strings.termsLinks,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Dash-style OTP slots. Input goes to an invisible text field; the visible row
 * only renders the digits and a dash under each slot.
 */
@Composable
fun OtpDashField(
    otpValues: List<String>,
    onOtpChanged: (Int, String) -> Unit,
) {
    // The slot count comes from the parent list's size, and it also caps how many digits the
    // hidden field keeps.
    val length = otpValues.size
    // Local value for programmatic text control (paste, autofill, IME).
    var localOtp by remember { mutableStateOf(otpValues.joinToString("")) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Track if the hidden field has focus so a tap can reopen the keyboard
    var hasFocus by remember { mutableStateOf(false) }

    // Request focus on the hidden field right away so the keyboard is ready.
    LaunchedEffect(Unit) {
        // requestFocus throws when the requester is not yet attached to a node. runCatching drops
        // that failure, and because the key is Unit this runs once when the field enters
        // composition.
        runCatching {
            focusRequester.requestFocus()
        }
    }

    // Clear the local value when all slots are reset
    LaunchedEffect(otpValues) {
        // This runs whenever the otpValues list changes, but only a fully empty list resyncs the
        // local string. Partial changes made by the parent do not alter what is shown.
        if (otpValues.all { it.isEmpty() }) {
            localOtp = ""
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("otp_field_row")
            .clickable {
                // Passes the current focus flag and three actions to OtpKeyboardReopen:
                // force-clear focus, request focus again and show the keyboard. Which of them run
                // is decided there.
                OtpKeyboardReopen.onFieldTapped(
                    hasFocus,
                    { focusManager.clearFocus(true) },
                    { runCatching { focusRequester.requestFocus() } },
                    { keyboardController?.show() },
                )
            },
    ) {
        // All text input lands here. The field is 1dp, fully transparent, and has a transparent
        // cursor, so only the Row below is visible. Each edit keeps digits only, cut to the slot
        // count, and then reports every slot. With four slots and "12", the calls are (0,"1"),
        // (1,"2"), (2,"") and (3,""), so deleting a digit also clears the trailing slots.
        BasicTextField(
            value = localOtp,
            onValueChange = { newValue ->
                val sanitized = newValue.filter { it.isDigit() }.take(length)
                localOtp = sanitized
                repeat(length) { idx ->
                    onOtpChanged(idx, sanitized.getOrElse(idx) { '\u0000' }.takeIf { it != '\u0000' }?.toString().orEmpty())
                }
            },
            modifier = Modifier
                .size(1.dp)
                .alpha(0f)
                .focusRequester(focusRequester)
                .onFocusChanged { hasFocus = it.isFocused },
            textStyle = TextStyle(color = Color.Transparent),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
            cursorBrush = SolidColor(Color.Transparent),
        )

        // This row is display only, and its equal-weight columns give every slot the same width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            repeat(length) { idx ->
                val digit = localOtp.getOrNull(idx)?.toString().orEmpty()
                // The cursor slot is the first empty one. "12" in four slots marks slot 2, and a
                // full code marks no slot.
                val isCursor = idx == localOtp.length
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = digit,
                        modifier = Modifier.fillMaxWidth().height(32.dp),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = interFamily,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(6.dp))
                    // Dash under the slot: full for the cursor slot, dimmed otherwise
                    val dashColor = when {
                        // The cursor slot has priority, then filled slots at 0.85 alpha, then
                        // empty slots at 0.3 alpha.
                        isCursor -> Color.White
                        digit.isNotEmpty() -> Color.White.copy(alpha = 0.85f)
                        else -> Color.White.copy(alpha = 0.3f)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .height(2.dp)
                            .background(dashColor, RectangleShape)
                    )
                }
            }
        }
    }
}

/**
 * Render the template with its "{Destination}" placeholder replaced by the
 * destination in bold.
 */
fun otpDestinationAnnotatedString(template: String, destination: String): AnnotatedString {
    // With limit 2, the split happens only at the first placeholder, and any later "{Destination}"
    // stays literal in the second part. For example, "Sent to {Destination}." gives "Sent to " and
    // ".". A template without the placeholder gives a single part, so the destination is appended
    // after the whole text.
    val parts = template.split("{Destination}", limit = 2)
    return buildAnnotatedString {
        append(parts.getOrElse(0) { "" })
        // This span sets the destination to 18sp bold opaque white, standing out from the 16sp
        // text drawn at 0.7 alpha by the caller.
        withStyle(SpanStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
            append(destination)
        }
        // getOrElse returns an empty tail when no placeholder was found.
        append(parts.getOrElse(1) { "" })
    }
}

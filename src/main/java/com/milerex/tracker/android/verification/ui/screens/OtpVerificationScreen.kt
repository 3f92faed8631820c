/*
 * Renders an email one-time-code entry screen that holds no verification logic: the code digits,
 * loading flags and status messages all arrive as parameters, and every user action leaves through
 * a callback. The caller therefore owns the state and must feed updated values back in for the
 * screen to change. Texts, the icon URL and the code length come from a CheckEmailUiModel, and the
 * only local state is whether the remote icon failed to load. Two previews render it with an empty
 * and a filled six-digit code.
 */
package com.milerex.tracker.android.verification.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.verification.model.CheckEmailUiModel
import com.milerex.tracker.android.verification.ui.components.CloseButton
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.InlineLinkText
import com.milerex.tracker.android.verification.ui.components.OtpInputRow
import com.milerex.tracker.android.verification.ui.theme.InterFamily
import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.VerifType

/**
 * Lays out one scrolling column from top to bottom: close button, icon, heading, description with
 * the email highlighted, code row, at most one status line, resend link and submit button. The
 * otpValues list and onOtpChanged are forwarded unchanged to OtpInputRow.
 */
@Composable
fun OtpVerificationScreen(
    email: String,
    otpValues: List<String>,
    isEnabled: Boolean,
    isLoading: Boolean,
    isResending: Boolean,
    errorMessage: String?,
    infoMessage: String?,
    content: CheckEmailUiModel,
    onOtpChanged: (Int, String) -> Unit,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the white background and scrolling. The keyboard and
    // content paddings come after verticalScroll, so they pad the scrolled content rather than the
    // viewport, letting the lower controls scroll above the keyboard.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 32.dp),
    ) {
        // End arrangement pins the close button to the right edge of a full-width row.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            CloseButton(onClick = onClose)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Keying remember on iconUrl resets the failure flag whenever the URL changes, so a new
        // URL gets a fresh attempt instead of staying on the fallback after an earlier error.
        var iconLoadFailed by remember(content.iconUrl) {
            mutableStateOf(false)
        }

        // Falls back to the bundled artwork when there is no icon or it failed to load.
        if (!content.iconUrl.isNullOrBlank() && !iconLoadFailed) {
            // onError sets the flag, and the next recomposition takes the else branch to the
            // bundled image.
            AsyncImage(
                model = content.iconUrl,
                contentDescription = null,
                modifier = Modifier.width(105.dp).height(101.dp),
                onError = { iconLoadFailed = true },
                contentScale = ContentScale.Fit,
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_launcher_foreground),
                contentDescription = null,
                modifier = Modifier.width(105.dp).height(101.dp),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = content.heading,
            style = VerifType.lheading,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(12.dp))

        val normalizedMessage = content.description.replace("{email}", email)
        // Only the first occurrence is found, so only that copy is styled. An email written
        // literally in the description is found as well.
        val emailStart = normalizedMessage.indexOf(email)
        val annotated = buildAnnotatedString {
            // An empty email would make indexOf return 0, so the isNotEmpty check sends that case
            // to the plain branch. Continuing the example, the text before is "We sent a code to "
            // and the text after is ".".
            if (emailStart >= 0 && email.isNotEmpty()) {
                val normalTextBeforeEmail = normalizedMessage.substring(0, emailStart)
                val emailText = email
                val normalTextAfterEmail = normalizedMessage.substring(emailStart + email.length)
                append(normalTextBeforeEmail)
                // pushStyle and pop bracket only the email, and pop must run before the trailing
                // text is appended or that text would be styled too.
                pushStyle(
                    SpanStyle(
                        color = VerifColors.PrimaryText,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = InterFamily,
                    ),
                )
                append(emailText)
                pop()
                append(normalTextAfterEmail)
            } else {
                append(normalizedMessage)
            }
        }
        Text(
            text = annotated,
            style = VerifType.body,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(36.dp))

        // The code length comes from the content model, not from otpValues.size, so the two must
        // agree.
        OtpInputRow(
            otpValues = otpValues,
            onOtpChanged = onOtpChanged,
            codeLength = content.otpLength,
        )

        // The error takes precedence and the info message shows only when there is no error. The
        // spacers sit inside the branches, so no gap is left when neither is shown.
        if (!errorMessage.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = errorMessage,
                style = TextStyle(
                    fontFamily = InterFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFFD32F2F),
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        } else if (!infoMessage.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = infoMessage,
                style = TextStyle(
                    fontFamily = InterFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF388E3C),
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The link is passed enabled = false while isResending is true.
        InlineLinkText(
            prefix = content.resendPrefixText,
            linkText = content.resendLabel,
            onLinkClick = onResend,
            enabled = !isResending,
        )

        Spacer(modifier = Modifier.height(36.dp))

        // isEnabled and isLoading are passed separately, and the screen does not combine them.
        GradientPrimaryButton(
            text = content.submitLabel,
            onClick = onVerify,
            enabled = isEnabled,
            loading = isLoading,
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Six blank slots with a default content model and the submit button disabled.
 */
@Preview
@Composable
fun OtpVerificationEmptyPreview() {
    val otpValues = List(6) { "" }

    OtpVerificationScreen(
        email = "user@gmail.com",
        otpValues = otpValues,
        isEnabled = false,
        isLoading = false,
        isResending = false,
        errorMessage = null,
        infoMessage = null,
        content = CheckEmailUiModel(),
        onOtpChanged = { _, _ -> },
        onVerify = {},
        onResend = {},
        onClose = {},
    )
}

/**
 * All six slots filled and the submit button enabled, with no status message.
 */
@Preview
@Composable
fun OtpVerificationFilledPreview() {
    val otpValues = listOf("1", "2", "3", "4", "5", "6")

    OtpVerificationScreen(
        email = "user@gmail.com",
        otpValues = otpValues,
        isEnabled = true,
        isLoading = false,
        isResending = false,
        errorMessage = null,
        infoMessage = null,
        content = CheckEmailUiModel(),
        onOtpChanged = { _, _ -> },
        onVerify = {},
        onResend = {},
        onClose = {},
    )
}

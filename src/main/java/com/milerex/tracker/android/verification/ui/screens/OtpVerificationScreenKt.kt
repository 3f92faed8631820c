/*
 * Renders a scrollable one-time-code verification screen that is driven entirely by its caller.
 * Every value, message and piece of copy comes in as a parameter, and every user action goes back
 * out through a callback. From top to bottom it shows a close button, a remote icon with a bundled
 * fallback, a heading, and a description with the email address in bold. Below those come the code
 * input row, at most one status message, a resend link and the submit button. Apart from scroll
 * position, the only state it keeps is whether the remote icon failed to load.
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.verification.model.CheckEmailUiModel
import com.milerex.tracker.android.verification.ui.components.CloseButton
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.InlineLinkText
import com.milerex.tracker.android.verification.ui.components.OtpInputRow
import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.VerifType
import com.milerex.tracker.android.verification.ui.theme.interFamily

@Composable
public fun OtpVerificationScreen(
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
    // The flag is keyed on iconUrl, so a new URL resets it and gets a fresh load attempt; without
    // the key, one failure would keep the bundled icon for every later URL.
    var iconLoadFailed by remember(content.iconUrl) { mutableStateOf(false) }

    // The caller's modifier comes first. The horizontal and vertical padding come after
    // verticalScroll, so they scroll with the content instead of framing it, and imePadding lets
    // the bottom of the column scroll above the keyboard.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            CloseButton(onClose = onClose)
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Falls back to the bundled icon when no remote icon is set or it failed to load.
        val iconUrl = content.iconUrl
        // A load error sets iconLoadFailed, and the next recomposition switches to the bundled
        // branch; both branches use the same 105 by 101 dp size, so the layout does not shift.
        if (!iconUrl.isNullOrBlank() && !iconLoadFailed) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.width(105.dp).height(101.dp),
                contentScale = ContentScale.Fit,
                onError = { iconLoadFailed = true },
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_verification_email),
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

        val descriptionText = content.description.replace("{email}", email)
        // This finds the first occurrence, so if the address also appears earlier in the copy,
        // that earlier occurrence is the one styled. A literal address with no placeholder is
        // still found.
        val emailStartIndex = descriptionText.indexOf(email)
        val styledDescription = buildAnnotatedString {
            // indexOf("") returns 0, so without the isNotEmpty check an empty email would add an
            // empty bold span; the plain branch is used instead.
            if (emailStartIndex >= 0 && email.isNotEmpty()) {
                append(descriptionText.substring(0, emailStartIndex))
                withStyle(
                    SpanStyle(
                        color = VerifColors.primaryText,
                        fontWeight = FontWeight.Bold,
                        fontFamily = interFamily,
                    ),
                ) {
                    append(email)
                }
                append(descriptionText.substring(emailStartIndex + email.length))
            } else {
                append(descriptionText)
            }
        }
        Text(
            text = styledDescription,
            style = VerifType.body,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(36.dp))

        OtpInputRow(
            otpValues = otpValues,
            onOtpChanged = onOtpChanged,
            otpLength = content.otpLength,
        )

        // The error message takes priority, so at most one message is shown. Each spacer sits
        // inside its branch, so there is no extra gap when both messages are empty.
        when {
            !errorMessage.isNullOrEmpty() -> {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFFD32F2F),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFamily,
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            !infoMessage.isNullOrEmpty() -> {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = infoMessage,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF388E3C),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFamily,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The link is disabled while a resend is in progress and stays so until the caller clears
        // isResending.
        InlineLinkText(
            prefixText = content.resendPrefixText,
            linkText = content.resendLabel,
            onClick = onResend,
            enabled = !isResending,
        )

        Spacer(modifier = Modifier.height(36.dp))

        // Both flags are passed through unchanged; this screen does not check whether the entered
        // code is complete.
        GradientPrimaryButton(
            text = content.submitLabel,
            onClick = onVerify,
            enabled = isEnabled,
            isLoading = isLoading,
        )

        // Together with the 32 dp bottom padding, this leaves 40 dp below the button at the end of
        // the scroll.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/*
 * Builds a stateless, vertically scrollable form that asks for an e-mail address, shows a
 * description with that address in bold, and offers a send-code button, a secondary action, a
 * close button and a support link. Every value it shows comes from the parameters, mostly the text
 * fields of CourseNotFoundUiModel. Every user action is passed to a callback. The caller owns the
 * e-mail text and feeds each change from onEmailChanged back in as email, which updates both the
 * input field and the highlighted description.
 */
package com.milerex.tracker.android.verification.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.verification.model.CourseNotFoundUiModel
import com.milerex.tracker.android.verification.ui.components.CloseButton
import com.milerex.tracker.android.verification.ui.components.DynamicSupportText
import com.milerex.tracker.android.verification.ui.components.EmailInputField
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.SecondaryActionButton
import com.milerex.tracker.android.verification.ui.theme.InterFamily
import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.VerifType

/**
 * The enabled flag controls both the primary button and the keyboard's done action, so a caller
 * only has to compute it once. The loading flag is passed only to the button.
 */
@Composable
fun CourseNotFoundScreen(
    email: String,
    enabled: Boolean,
    loading: Boolean,
    errorMessage: String?,
    content: CourseNotFoundUiModel,
    onEmailChanged: (String) -> Unit,
    onSendCode: () -> Unit,
    onFindCourse: () -> Unit,
    onContactSupport: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain. The scroll, keyboard inset and padding are
    // applied after it, so the padding stays inside the scrollable area.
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
        // The Row fills the width and uses end arrangement, which places the close button at the
        // trailing edge while the column itself centres its children.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            CloseButton(onClick = onClose)
        }

        Spacer(Modifier.height(20.dp))

        Text(
            text = content.heading,
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.lheading,
        )

        Spacer(Modifier.height(12.dp))

        // Highlight the e-mail address inside the description
        val text = content.description.replace("{email}", email)
        // The index is taken from the raw description, not from text. It still works for text
        // because replace leaves everything before the first "{email}" unchanged.
        val emailIndex = content.description.indexOf("{email}")
        Text(
            text = buildAnnotatedString {
                // If there is no placeholder or the e-mail is empty, the text is shown unstyled.
                // With an empty e-mail, replace has already removed the placeholder.
                if (emailIndex >= 0 && email.isNotEmpty()) {
                    append(text.substring(0, emailIndex))
                    withStyle(
                        SpanStyle(
                            color = VerifColors.PrimaryText,
                            fontWeight = FontWeight.Bold,
                            fontFamily = InterFamily,
                        ),
                    ) {
                        append(email)
                    }
                    append(text.substring(emailIndex + email.length))
                } else {
                    append(text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.body,
        )

        Spacer(Modifier.height(28.dp))
        // The keyboard's done action re-checks enabled, so pressing done does not send a code
        // while the button is disabled.
        EmailInputField(
            value = email,
            onValueChange = onEmailChanged,
            placeholder = content.inputPlaceholder,
            onDone = { if (enabled) onSendCode() },
        )
        Spacer(Modifier.height(32.dp))
        GradientPrimaryButton(
            text = content.submitLabel,
            onClick = onSendCode,
            enabled = enabled,
            loading = loading,
        )

        // The spacer sits inside this check, so a null or empty message leaves no extra gap above
        // the secondary button.
        if (!errorMessage.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFFD32F2F),
                    fontFamily = InterFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }

        Spacer(Modifier.height(12.dp))

        SecondaryActionButton(
            text = content.secondaryCtaLabel,
            onClick = onFindCourse,
        )

        Spacer(Modifier.height(20.dp))

        // Tapping any of the highlight labels inside the full support label calls
        // onContactSupport.
        DynamicSupportText(
            fullLabel = content.supportLabel,
            highlightLabels = content.supportHighlightLabels,
            onHighlightClick = onContactSupport,
        )

        Spacer(Modifier.height(8.dp))
    }
}

/*
 * Lays out a white, vertically scrolling email-entry screen for a locked practice: a close button,
 * an info card, a heading and description, an email field with helper text, a submit button, an
 * optional error line and a footer link. It holds no state of its own. The caller supplies the
 * current email, the enabled, loading and error values, and all copy through VerifyEmailUiModel,
 * and gets edits and actions back through the callbacks.
 */
package com.milerex.tracker.android.verification.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.verification.model.VerifyEmailUiModel
import com.milerex.tracker.android.verification.ui.components.CloseButton
import com.milerex.tracker.android.verification.ui.components.EmailInputField
import com.milerex.tracker.android.verification.ui.components.FooterActionText
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.LockedInfoCard
import com.milerex.tracker.android.verification.ui.theme.VerifType
import com.milerex.tracker.android.verification.ui.theme.InterFamily


/**
 * The field shows only the email passed in, so the caller must store each value from
 * onEmailChanged and recompose with it, or typing has no visible effect.
 */
@Composable
internal fun LockedPracticeScreen(
    email: String,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    content: VerifyEmailUiModel,
    onEmailChanged: (String) -> Unit,
    onSendCode: () -> Unit,
    onClose: () -> Unit,
    onFindProgram: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the paddings, so white fills the margins too. The IME padding
    // sits inside the scroll, so the keyboard inset becomes extra scrollable space and the lower
    // fields can be scrolled above the keyboard.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The full-width row with End arrangement pins the close button to the right edge while
        // the column centres everything else.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            CloseButton(onClick = onClose)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The card's title takes the model's label field and its subtitle takes the title field.
        LockedInfoCard(
            title = content.lockedPracticeLabel,
            subtitle = content.lockedPracticeTitle,
            imageUrl = content.lockedPracticeIconUrl,
        )

        Spacer(modifier = Modifier.height(28.dp))

        Text(
            text = content.heading,
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.lheading,
        )

        Spacer(modifier = Modifier.height(14.dp))

        Text(
            text = content.description,
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.body,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The keyboard Done action has no enabled state of its own, so it checks isSubmitEnabled
        // here. Pressing Done while submit is disabled does nothing instead of calling onSendCode.
        EmailInputField(
            value = email,
            onValueChange = onEmailChanged,
            placeholder = content.inputPlaceholder,
            onDone = { if (isSubmitEnabled) onSendCode() },
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = content.helperText,
            modifier = Modifier.fillMaxWidth(),
            style = VerifType.caption,
        )

        Spacer(modifier = Modifier.height(32.dp))

        GradientPrimaryButton(
            text = content.submitLabel,
            onClick = onSendCode,
            enabled = isSubmitEnabled,
            loading = isLoading,
        )

        // A null or empty message renders nothing, not even its spacer. For example, "" fails
        // takeIf, the block is skipped, and the button is followed directly by the 20dp gap before
        // the footer.
        errorMessage?.takeIf { it.isNotEmpty() }?.let { message ->
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFFD32F2F),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = InterFamily,
                    textAlign = TextAlign.Center,
                ),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Only the link part of the footer triggers onFindProgram.
        FooterActionText(
            prefix = content.footerPrefixText,
            linkText = content.footerLinkLabel,
            onLinkClick = onFindProgram,
            modifier = Modifier.fillMaxWidth(),
        )

        // Adds 8dp below the footer on top of the column's 32dp bottom padding.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

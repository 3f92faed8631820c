/*
 * Renders a password-reset form with a back button, a heading and instructions, an email field,
 * optional error and confirmation text, and a send button. Every displayed value comes from the
 * passed-in state and strings, and each user action is forwarded to a caller-supplied callback.
 * The screen's only local state is a focus requester. Pressing Done on the keyboard and tapping
 * the button both call the same send callback.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.PasswordResetSentText
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily

@Composable
fun ForgotPasswordScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailChanged: (String) -> Unit,
    onSendResetLink: () -> Unit,
    onBack: () -> Unit
) {

    // remember keeps one FocusRequester across recompositions, so the LaunchedEffect and the text
    // field refer to the same object.
    val emailFocusRequester = remember { FocusRequester() }

    // Focus the email field once when the screen is first shown
    LaunchedEffect(Unit) {
        emailFocusRequester.requestFocus()
    }

    SignupScaffold {

        SignupBackButton(
            onClick = onBack,
            contentDescription = strings.backContentDescription,
            modifier = Modifier.align(Alignment.Start)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Forgot password?",
            color = Color.White,
            fontFamily = LoraFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 32.sp,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = "Enter the email linked to your account and we'll send you a link to reset your password.",
            color = Color.White.copy(alpha = 0.7f),
            fontFamily = InterFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The placeholder uses loginEmailHint unless it is blank (empty or only whitespace), in
        // which case emailPlaceholder is used instead.
        UnderlineSignupTextField(
            value = state.email,
            onValueChange = onEmailChanged,
            placeholder = strings.loginEmailHint.ifBlank { strings.emailPlaceholder },
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = onSendResetLink,
            focusRequester = emailFocusRequester
        )

        // The spacer and error text appear only when the error is non-null and non-empty. A null
        // error or "" draws nothing, while a whitespace-only message such as " " still renders.
        state.error
            ?.takeIf { it.isNotEmpty() }
            ?.let { message ->
                Spacer(modifier = Modifier.height(8.dp))
                SignupErrorText(message = message)
            }

        // The confirmation depends only on forgotPasswordSent, not on error, so both can appear at
        // once. The state's message and the strings' default are both passed to the component.
        if (state.forgotPasswordSent) {
            Spacer(modifier = Modifier.height(8.dp))
            PasswordResetSentText(
                message = state.forgotPasswordMessage,
                fallbackMessage = strings.passwordResetSentMessage
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        SignupActionButton(
            label = "Send Reset Link",
            onClick = onSendResetLink,
            isLoading = state.isLoading
        )
    }
}

/*
 * Renders the password step of sign-in as a stateless composable. It reads the password, error,
 * loading and reset-sent flags from SignupUiState and all labels from SignupStringsUiState, and
 * reports every user action through the callback lambdas instead of changing that state itself.
 * Its only local state is a focus requester, which focuses the field once on first composition,
 * and the show/hide flag for the password. The IME Done action and the login button both call
 * onLogin, so either path reaches the same handler.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.signup.ui.components.PasswordResetSentText
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField

@Composable
fun PasswordLoginScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onPasswordChanged: (String) -> Unit,
    onLogin: () -> Unit,
    onForgotPassword: () -> Unit,
    onBack: () -> Unit
) {
    // Remembered so the same requester survives recomposition and stays attached to the text field
    // it is passed to below.
    val focusRequester = remember { FocusRequester() }
    // Toggled only by the trailing eye icon, and drives the visual transformation, the icon and
    // its description together. It returns to hidden whenever the screen leaves composition,
    // because plain remember state is not saved.
    var passwordVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // requestFocus throws if the requester is not yet attached to a focusable node.
        // runCatching absorbs that, so a failed autofocus just leaves the field unfocused.
        kotlin.runCatching {
            focusRequester.requestFocus()
        }
    }

    SignupScaffold {
        SignupBackButton(
            onClick = onBack,
            contentDescription = strings.backContentDescription,
            modifier = Modifier.align(Alignment.Start)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = strings.enterPasswordTitle,
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraFamily,
            modifier = Modifier.align(Alignment.Start).fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Fully controlled: it shows state.password and forwards edits to onPasswordChanged, so
        // typed text appears only once the caller updates state. Done calls onLogin directly,
        // without the enabled check the button applies.
        UnderlineSignupTextField(
            value = state.password,
            onValueChange = onPasswordChanged,
            placeholder = strings.passwordHint,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            focusRequester = focusRequester,
            onImeAction = onLogin,
            trailingIcon = {
                Icon(
                    painter = painterResource(
                        if (passwordVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_closed
                    ),
                    contentDescription = if (passwordVisible) "Hide password" else "Show password",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { passwordVisible = !passwordVisible },
                    tint = Color.White.copy(alpha = 0.6f)
                )
            }
        )

        // Null and empty errors are both skipped, but a whitespace-only message still takes the
        // spacer and error row.
        if (!state.error.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            SignupErrorText(message = state.error)
        }

        // Checked separately from the error, so an error and the reset-sent notice can show at the
        // same time.
        if (state.forgotPasswordSent) {
            Spacer(modifier = Modifier.height(8.dp))
            PasswordResetSentText(
                message = state.forgotPasswordMessage,
                fallbackMessage = strings.passwordResetSentMessage
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Enabled only when the password is valid and no request is running. For example, a valid
        // password with isLoading true gives a disabled button in its loading state.
        SignupActionButton(
            label = strings.logInLabel,
            onClick = onLogin,
            enabled = state.isPasswordValid && !state.isLoading,
            isLoading = state.isLoading
        )

        Spacer(modifier = Modifier.height(60.dp))

        // The link is left out entirely when the label is empty or whitespace, so no blank
        // clickable row takes its place.
        if (strings.forgotPasswordLabel.isNotBlank()) {
            Text(
                text = strings.forgotPasswordLabel,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = InterFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onForgotPassword() }
            )
        }
    }
}

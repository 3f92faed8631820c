/*
 * Renders the email login step as a stateless Compose screen. Every value it shows comes from
 * SignupUiState and SignupStringsUiState, and every user action is passed to a caller-supplied
 * lambda. The email field appears first and takes focus on first display. When
 * state.showInlinePassword is true, a password field, reset confirmation and forgot-password link
 * appear below it, and the password field takes focus. The bottom area builds provider buttons
 * from state.loginEmailProviders with the providerDrawable, providerColors, providerLabel and
 * providerIconSize helpers, then adds a sign-up prompt.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.AlreadyHaveAccountRow
import com.milerex.tracker.android.signup.ui.components.PasswordResetSentText
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SocialAuthButton
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily

@Composable
fun LoginEmailScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onForgotPassword: () -> Unit,
    onMobileLogin: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onAppleSignIn: () -> Unit,
    onSignUp: () -> Unit,
    onBack: () -> Unit,
) {
    // The bottom prompt falls back to newToBlissLabel when emailLoginBottomText is empty or only
    // whitespace.
    val bottomText = strings.emailLoginBottomText.ifBlank { strings.newToBlissLabel }
    val actionText = strings.emailLoginBottomActionText
    // The requester is remembered so the same instance stays attached to the email field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keying the effect on Unit runs it once, when the screen enters composition, so later
    // recompositions do not pull focus back to the email field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    SignupScaffold(
        showLogo = false,
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl,
        bottomContent = {
            if (state.loginEmailProviders.isNotEmpty()) {
                // A provider whose icon_name maps to no drawable is skipped. The index still
                // counts it, so if provider 0 is skipped, provider 1 is drawn first but still gets
                // a 12dp spacer above it.
                state.loginEmailProviders.forEachIndexed { index, provider ->
                    val icon = providerDrawable(provider.icon_name) ?: return@forEachIndexed
                    if (index > 0) Spacer(modifier = Modifier.height(12.dp))
                    // providerColors returns three values, destructured here into background, text
                    // and border colours for the button.
                    val (backgroundColor, textColor, strokeColor) = providerColors(provider.action)
                    SocialAuthButton(
                        text = providerLabel(provider.action, provider.title_text, strings),
                        icon = painterResource(icon),
                        // Unknown actions, and mobile sign-up without phone support, get a no-op handler
                        onClick = when (provider.action) {
                            "mobile_signup" -> if (state.isPhoneAvailable) onMobileLogin else remember { {} }
                            "google_login" -> onGoogleSignIn
                            "facebook_login" -> onFacebookSignIn
                            "apple_login" -> onAppleSignIn
                            else -> remember { {} }
                        },
                        backgroundColor = backgroundColor,
                        contentColor = textColor,
                        borderColor = strokeColor,
                        iconSize = providerIconSize(provider.action),
                    )
                }
                // This gap depends only on the list being non-empty, so it still appears when
                // every provider was skipped for lack of an icon.
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (bottomText.isNotBlank() || actionText.isNotBlank()) {
                // The row is shown when either text is non-blank, and tapping its action label
                // runs onSignUp.
                AlreadyHaveAccountRow(
                    alreadyHaveAccountText = bottomText,
                    loginLabel = actionText,
                    onLoginClick = onSignUp,
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        },
    ) {
        // align(Alignment.Start) pins the back button to the start edge of the scaffold's content
        // column.
        SignupBackButton(
            onClick = onBack,
            contentDescription = strings.backContentDescription,
            modifier = Modifier.align(Alignment.Start),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The title is also aligned to the start and fills the width, so a long title wraps from
        // the leading edge.
        Text(
            text = strings.welcomeBackTitle,
            fontFamily = LoraFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color(0xFF3C2774),
            modifier = Modifier.align(Alignment.Start).fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The Done key on the email keyboard submits through onContinue, just like the button.
        UnderlineSignupTextField(
            value = state.email,
            onValueChange = onEmailChanged,
            placeholder = strings.loginEmailHint,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = onContinue,
            focusRequester = focusRequester,
        )
        // On the email step the error shows here. Once the password section is visible, the same
        // error is shown only below the password field, so it never appears twice.
        if (!state.error.isNullOrEmpty() && !state.showInlinePassword) {
            Spacer(modifier = Modifier.height(8.dp))
            SignupErrorText(message = state.error)
        }
        if (state.showInlinePassword) {
            // Visibility state is remembered inside this branch, so it resets to hidden whenever
            // the password section leaves and re-enters composition.
            var showPassword by remember { mutableStateOf(false) }
            val passwordFocusRequester = remember { FocusRequester() }
            LaunchedEffect(Unit) {
                // This effect moves focus from the email field to the password field when the
                // section first appears. Any exception from requestFocus is swallowed, so a failed
                // request leaves focus where it was.
                try { passwordFocusRequester.requestFocus() } catch (_: Throwable) {}
            }
            Spacer(modifier = Modifier.height(20.dp))
            UnderlineSignupTextField(
                value = state.password,
                onValueChange = onPasswordChanged,
                placeholder = strings.passwordHint,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                onImeAction = onContinue,
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    Icon(
                        painter = painterResource(if (showPassword) R.drawable.ic_eye_open else R.drawable.ic_eye_closed),
                        contentDescription = if (showPassword) "Hide password" else "Show password",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable(onClick = remember { { showPassword = !showPassword } }),
                        tint = Color(0xFF3C2774).copy(alpha = 0.6f),
                    )
                },
                focusRequester = passwordFocusRequester,
            )
            if (!state.error.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                SignupErrorText(message = state.error)
            }
            // The reset confirmation shows state.forgotPasswordMessage and passes
            // strings.passwordResetSentMessage as its fallback text.
            if (state.forgotPasswordSent) {
                Spacer(modifier = Modifier.height(8.dp))
                PasswordResetSentText(
                    message = state.forgotPasswordMessage,
                    fallbackMessage = strings.passwordResetSentMessage,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the other labels, the link text comes from Android string resources rather
            // than SignupStringsUiState.
            Text(
                text = stringResource(R.string.str_forgot_password_link),
                fontFamily = InterFamily,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF3C2774).copy(alpha = 0.7f),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.End)
                    .clickable(onClick = onForgotPassword),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // While loading, the label switches to checkingLabel, and the button is disabled whichever
        // step is showing.
        SignupActionButton(
            label = if (state.isLoading) strings.checkingLabel else strings.loginContinueLabel,
            onClick = onContinue,
            enabled = if (state.showInlinePassword) {
                // On the password step, only password validity matters. The email was already
                // accepted to reach this step.
                state.isPasswordValid && !state.isLoading
            } else {
                // On the email step, a valid email with no request in flight enables the button.
                // For example, isEmailValid true and isLoading false gives enabled, while either
                // one flipped disables it.
                state.isEmailValid && !state.isLoading
            },
            isLoading = state.isLoading,
        )
    }
}

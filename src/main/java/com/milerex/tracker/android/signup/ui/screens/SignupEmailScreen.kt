/*
 * Renders the email step of signup, with a back button, a title, an email field, an optional error
 * line, a continue button and optional legal text, over a bottom area of provider sign-in buttons
 * and a login row. All values come from the state and strings objects, and every user action goes
 * back through the callbacks. The only state held here is a focus requester. Pressing Done on the
 * keyboard calls onSignUpWithEmail, the same callback as the continue button.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.AlreadyHaveAccountRow
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SocialAuthButton
import com.milerex.tracker.android.signup.ui.components.TermsText
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField
import com.milerex.tracker.android.signup.ui.components.LoraFamily

/**
 * onBack defaults to a no-op, so callers can leave it out.
 */
@Composable
fun SignupEmailScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailChanged: (String) -> Unit,
    onSignUpWithEmail: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onGoToMobile: () -> Unit,
    onLoginClick: () -> Unit,
    onBack: () -> Unit = {},
) {
    // remember keeps the same FocusRequester across recompositions, so the effect below targets
    // the requester that is attached to the email field.
    val emailFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once when the screen enters composition and focuses the email
    // field. It depends on emailFocusRequester being passed to UnderlineSignupTextField further
    // down.
    LaunchedEffect(Unit) { emailFocusRequester.requestFocus() }
    SignupScaffold(
        bottomContent = {
            if (state.emailProviders.isNotEmpty()) {
                // A provider whose icon_name providerDrawable cannot map is skipped entirely,
                // because return@forEachIndexed moves on to the next item.
                state.emailProviders.forEachIndexed { index, provider ->
                    val logoRes = providerDrawable(provider.icon_name) ?: return@forEachIndexed
                    // The index counts skipped providers too. For example, if provider 0 has no
                    // drawable, provider 1 is drawn first but still gets a 10dp spacer above it.
                    if (index > 0) {
                        Spacer(Modifier.height(10.dp))
                    }
                    // The triple from providerColors is destructured in the order background,
                    // text, border, and it is chosen by the provider's action string.
                    val (bg, text, border) = providerColors(provider.action)
                    // A null or blank title_text shows as empty text, leaving only the icon as the
                    // label.
                    SocialAuthButton(
                        text = provider.title_text?.takeIf { it.isNotBlank() } ?: "",
                        icon = painterResource(logoRes),
                        borderColor = border,
                        backgroundColor = bg,
                        contentColor = text,
                        onClick = when (provider.action) {
                            "google_login" -> onGoogleSignIn
                            "facebook_login" -> onFacebookSignIn
                            // Providers without a dedicated handler get a no-op click.
                            else -> { -> Unit }
                        },
                    )
                }
                // This gap below the provider buttons appears only when the provider list is
                // non-empty.
                Spacer(Modifier.height(16.dp))
            }
            AlreadyHaveAccountRow(
                alreadyHaveAccountText = strings.alreadyHaveAccount,
                loginLabel = strings.loginLabel,
                onLoginClick = onLoginClick,
            )
            Spacer(Modifier.height(20.dp))
        },
        scrollable = false,
        content = {
            SignupBackButton(
                onClick = onBack,
                contentDescription = strings.backContentDescription,
                modifier = Modifier.align(Alignment.Start),
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = strings.signupTitle, fontFamily = LoraFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 32.sp,
                color = Color.White,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(32.dp))
            UnderlineSignupTextField(
                value = state.email,
                onValueChange = onEmailChanged,
                placeholder = strings.emailPlaceholder,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
                onImeAction = onSignUpWithEmail,
                focusRequester = emailFocusRequester
            )
            if (!state.error.isNullOrEmpty()) {
                // The error line and its spacer appear only when the error is neither null nor
                // empty.
                Spacer(Modifier.height(8.dp))
                SignupErrorText(state.error)
            }
            Spacer(Modifier.height(31.dp))
            SignupActionButton(
                label = strings.continueLabel,
                onClick = onSignUpWithEmail,
                enabled = state.isEmailValid,
                isLoading = state.isLoading,
            )
            if (strings.legalFullText.isNotBlank()) {
                // The legal block is left out when legalFullText is empty or only whitespace.
                Spacer(Modifier.height(16.dp))
                TermsText(
                    fullText = strings.legalFullText,
                    termsLinks = strings.termsLinks,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}

package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.model.CountryItem
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SocialAuthButton
import com.milerex.tracker.android.signup.ui.components.TermsText
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField

/**
 * The first step of signup and login: an email, then either the inline password of an existing
 * account or a one-time code, plus the social providers of the signup screen. The country
 * callbacks belong to the mobile entry and are not used by this screen.
 */
@Composable
fun BlissAuthScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onAppleSignIn: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onForgotPassword: () -> Unit,
    onBack: () -> Unit,
    showBackButton: Boolean,
    onCountryChanged: (String, String) -> Unit = { _, _ -> },
    loadCountries: suspend () -> List<CountryItem> = { emptyList() },
) {
    var passwordVisible by remember { mutableStateOf(false) }
    SignupScaffold(
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl,
        bottomContent = {
            if (strings.legalFullText.isNotBlank()) {
                TermsText(strings.legalFullText, strings.termsLinks, Modifier.fillMaxWidth())
                Spacer(Modifier.height(12.dp))
            }
        },
    ) {
        if (showBackButton) {
            SignupBackButton(onBack, strings.backContentDescription, Modifier.align(Alignment.Start))
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = strings.landingTitle,
            color = Color.White,
            fontSize = 32.sp,
            fontFamily = LoraFamily,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(32.dp))
        UnderlineSignupTextField(
            value = state.email,
            onValueChange = onEmailChanged,
            placeholder = strings.emailPlaceholder,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = onContinue,
        )
        if (state.showInlinePassword) {
            Spacer(Modifier.height(20.dp))
            UnderlineSignupTextField(
                value = state.password,
                onValueChange = onPasswordChanged,
                placeholder = strings.passwordHint,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                onImeAction = onContinue,
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    Icon(
                        painter = painterResource(if (passwordVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_closed),
                        contentDescription = if (passwordVisible) "Hide password" else "Show password",
                        tint = Color.White,
                        modifier = Modifier.clickable { passwordVisible = !passwordVisible },
                    )
                },
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = strings.forgotPasswordLabel,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = InterFamily,
                modifier = Modifier.align(Alignment.End).clickable(onClick = onForgotPassword),
            )
        }
        if (!state.error.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            SignupErrorText(state.error)
        }
        Spacer(Modifier.height(28.dp))
        SignupActionButton(
            label = if (state.showInlinePassword) strings.logInLabel.ifBlank { strings.continueLabel } else strings.continueLabel,
            onClick = onContinue,
            enabled = if (state.showInlinePassword) state.isPasswordValid else state.isEmailValid,
            isLoading = state.isLoading,
        )
        if (state.signupProviders.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            Text(text = strings.orLabel, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp, fontFamily = InterFamily)
            state.signupProviders.forEach { provider ->
                val icon = providerDrawable(provider.icon_name) ?: return@forEach
                val onClick = when (provider.action) {
                    "google_login" -> onGoogleSignIn
                    "facebook_login" -> onFacebookSignIn
                    "apple_login" -> onAppleSignIn
                    else -> null
                } ?: return@forEach
                val colors = providerColors(provider.action)
                Spacer(Modifier.height(10.dp))
                SocialAuthButton(
                    text = providerLabel(provider.action, provider.title_text, strings),
                    icon = painterResource(icon),
                    onClick = onClick,
                    backgroundColor = colors.bg,
                    contentColor = colors.text,
                    borderColor = colors.border,
                    iconSize = providerIconSize(provider.action),
                )
            }
        }
    }
}

/*
 * Renders the email step of signup from the passed state and strings, and hands every user action
 * to the caller through the callback parameters. The scaffold's bottom slot lists server-supplied
 * sign-in providers above a login row. The main slot stacks a back button, the title, the email
 * field, an optional error, the continue button and optional legal text. One remembered focus
 * requester is shared by a launched effect and the email field. Keyboard submit and the continue
 * button call the same sign-up callback.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.challenge.ui.screens.SpacerKt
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
import com.milerex.tracker.android.signup.ui.components.loraFamily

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
    onBackClick: () -> Unit = {},
) {
    // remember keeps one FocusRequester across recompositions, so the instance the effect asks for
    // focus on stays the one attached to the email field.
    val focusRequester = remember { FocusRequester() }

    // Focus the email field when the screen is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, not again on
        // recomposition.
        focusRequester.requestFocus()
    }

    SignupScaffold(
        showLogo = false,
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl,
        bottomContent = {
            if (state.emailProviders.isNotEmpty()) {
                // A provider whose icon name maps to no drawable is skipped entirely, with no
                // button and no spacer.
                state.emailProviders.forEachIndexed { index, provider ->
                    val drawableResId = providerDrawable(provider.icon_name)
                    if (drawableResId != null) {
                        // The gap depends on list position, not on how many buttons were drawn.
                        // For providers [unknown icon, google], google still gets a leading 10
                        // spacer because its index is 1.
                        if (index > 0) {
                            SpacerKt.verticalSpacer(Modifier, 10, currentComposer)
                        }
                        val (containerColor, contentColor, borderColor) = providerColors(provider.action)
                        // ifBlank turns a whitespace-only title into null, and the elvis operator
                        // then yields "". So both null and "   " end up as "".
                        val titleText = provider.title_text?.ifBlank { null } ?: ""
                        val iconPainter = painterResource(drawableResId)
                        // Providers other than Google and Facebook get a no-op click handler
                        val onClick: () -> Unit = when (provider.action) {
                            "google_login" -> onGoogleSignIn
                            "facebook_login" -> onFacebookSignIn
                            else -> {{}}
                        }
                        SocialAuthButton(
                            titleText,
                            iconPainter,
                            onClick,
                            containerColor = containerColor,
                            contentColor = contentColor,
                            borderColor = borderColor,
                            iconSize = providerIconSize(provider.action),
                        )
                    }
                }
                // This 16 gap is added whenever the provider list is non-empty, even if every
                // provider was skipped.
                SpacerKt.verticalSpacer(Modifier, 16, currentComposer)
            }
            AlreadyHaveAccountRow(strings.alreadyHaveAccount, strings.loginLabel, onLoginClick)
            Spacer(Modifier.height(20.dp))
        },
    ) {
        SignupBackButton(onBackClick, strings.backContentDescription, Modifier.align(Alignment.m))
        Spacer(Modifier.height(20.dp))
        Text(
            text = strings.signupTitle,
            modifier = Modifier.fillMaxWidth(1.0f),
            color = Color.f,
            fontSize = 32.sp,
            fontWeight = FontWeight.N,
            fontFamily = loraFamily,
        )
        Spacer(Modifier.height(32.dp))
        UnderlineSignupTextField(
            state.email,
            onEmailChanged,
            strings.emailPlaceholder,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = onSignUpWithEmail,
            focusRequester = focusRequester,
        )
        // The error text and its 8 dp gap appear only for a non-null, non-empty error, so the
        // layout without an error has no extra space.
        if (!state.error.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            SignupErrorText(state.error)
        }
        Spacer(Modifier.height(31.dp))
        // Only this button is gated by isEmailValid. The field's Done action calls the same
        // callback without that check.
        SignupActionButton(
            strings.continueLabel,
            onSignUpWithEmail,
            enabled = state.isEmailValid,
            isLoading = state.isLoading,
        )
        // The legal block and its spacer render only when the text has some non-whitespace
        // character.
        if (strings.legalFullText.isNotBlank()) {
            Spacer(Modifier.height(16.dp))
            TermsText(strings.legalFullText, strings.termsLinks, Modifier.fillMaxWidth(1.0f))
        }
    }
}

/*
 * Renders the signup landing page inside SignupScaffold, split into an animated header with a
 * login prompt and a body that lists signup providers. The entry composable loads and loops the
 * logo animation, then passes its state and the caller's callbacks to two private helpers, each
 * given the scaffold's ColumnScope as an ordinary parameter. A text block is drawn only when its
 * string is non-blank, so an empty string removes both the text and its spacing. Provider buttons
 * follow the order of state.signupProviders, and each provider's action string decides which
 * callback its button runs.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SocialAuthButton
import com.milerex.tracker.android.signup.ui.components.TermsText
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily

/**
 * Holds no state of its own beyond the remembered logo animation; all shown data comes from state
 * and strings, and user actions are forwarded to the callbacks. showBackButton defaults to true,
 * so callers must pass false to hide the back arrow.
 */
@Composable
fun SignupLandingScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailSignup: () -> Unit,
    onMobileSignup: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onAppleSignIn: () -> Unit,
    onLoginClick: () -> Unit,
    onBack: () -> Unit,
    showBackButton: Boolean = true
) {

    // The composition loads asynchronously from the app's assets, so its value is null until
    // loading finishes; because it is remembered, it is not reloaded on each recomposition.
    val logoCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("bliss_logo.lottie")
    )
    // Progress starts advancing once the composition is non-null and loops endlessly because of
    // IterateForever.
    val logoProgressState = animateLottieCompositionAsState(
        composition = logoCompositionResult.value,
        iterations = LottieConstants.IterateForever
    )

    // Both slots run with the scaffold's ColumnScope as this, which is forwarded as scaffold so
    // the helpers can use column-only modifiers such as align.
    SignupScaffold(
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl,
        animationContent = {
            landingContent(
                logoProgressState = logoProgressState,
                strings = strings,
                onLoginClick = onLoginClick,
                logoCompositionResult = logoCompositionResult,
                scaffold = this
            )
        },
        content = {
            signupBodyContent(
                showBackButton = showBackButton,
                onBack = onBack,
                strings = strings,
                state = state,
                onEmailSignup = onEmailSignup,
                onMobileSignup = onMobileSignup,
                onGoogleSignIn = onGoogleSignIn,
                onFacebookSignIn = onFacebookSignIn,
                onAppleSignIn = onAppleSignIn,
                scaffold = this
            )
        }
    )
}

@Composable
private fun landingContent(
    logoProgressState: LottieAnimationState,
    strings: SignupStringsUiState,
    onLoginClick: () -> Unit,
    logoCompositionResult: LottieCompositionResult,
    scaffold: ColumnScope
) {
    // While the composition is still null nothing is drawn, though the 84 dp box still takes up
    // space. Progress is passed as a lambda so the animated value is read at draw time rather than
    // during composition.
    com.airbnb.lottie.compose.LottieAnimation(
        composition = logoCompositionResult.value,
        progress = { animationProgress(logoProgressState) },
        modifier = Modifier.size(84.dp)
    )
    // The spacer is inside the check, so a blank heading also removes its 11 dp gap.
    if (strings.alreadyHaveAccount.isNotBlank()) {
        Spacer(Modifier.height(11.dp))
        Text(
            text = strings.alreadyHaveAccount,
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = InterFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // With a blank label the login button and both of its surrounding spacers are left out.
    if (strings.loginLabel.isNotBlank()) {
        Spacer(Modifier.height(28.dp))
        SignupActionButton(strings.loginLabel, onLoginClick)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Returns the current frame progress of the animation state; the progress lambda above calls it
 * each time the logo is drawn.
 */
private fun animationProgress(state: LottieAnimationState): Float {
    return state.value
}

@Composable
private fun signupBodyContent(
    showBackButton: Boolean,
    onBack: () -> Unit,
    strings: SignupStringsUiState,
    state: SignupUiState,
    onEmailSignup: () -> Unit,
    onMobileSignup: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onAppleSignIn: () -> Unit,
    scaffold: ColumnScope
) {
    // The back button is aligned to the start of the column through the ColumnScope received as
    // scaffold.
    if (showBackButton) {
        SignupBackButton(
            onBack,
            strings.backContentDescription,
            scaffold.run { Modifier.align(androidx.compose.ui.Alignment.Start) }
        )
    }
    if (strings.landingTitle.isNotBlank()) {
        Spacer(Modifier.height(20.dp))
        Text(
            text = strings.landingTitle,
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LoraFamily,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // This 32 dp gap is always drawn, even when the title is blank.
    Spacer(Modifier.height(32.dp))
    // A null or blank error shows nothing; otherwise the message appears above the provider
    // buttons with a 12 dp gap below it.
    if (!state.error.isNullOrBlank()) {
        SignupErrorText(state.error, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(12.dp))
    }
    // Providers without a known icon are not shown
    state.signupProviders.forEachIndexed { index, provider ->
        providerDrawable(provider.icon_name)?.let { iconRes ->
            if (index > 0) Spacer(modifier = Modifier.height(14.dp))
            // The three components of the returned value are used in order as the background,
            // content and border colours.
            val colors = providerColors(provider.action)
            SocialAuthButton(
                text = providerLabel(provider.action, provider.title_text, strings),
                icon = painterResource(iconRes),
                onClick = when (provider.action) {
                    "email_signup" -> onEmailSignup
                    "mobile_signup" -> if (state.isPhoneAvailable) onMobileSignup else { {} }
                    "google_login" -> onGoogleSignIn
                    "facebook_login" -> onFacebookSignIn
                    "apple_login" -> onAppleSignIn
                    else -> { {} }
                },
                backgroundColor = colors.component1(),
                contentColor = colors.component2(),
                borderColor = colors.component3(),
                iconSize = providerIconSize(provider.action)
            )
        }
    }
    // The legal text and its links appear only when the full text is non-blank; termsLinks on its
    // own produces no output.
    if (strings.legalFullText.isNotBlank()) {
        Spacer(Modifier.height(20.dp))
        TermsText(
            strings.legalFullText,
            strings.termsLinks,
            Modifier.fillMaxWidth()
        )
    }
}

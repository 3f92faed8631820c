/*
 * Renders the login landing screen: a back button, an optional title, an optional error, one
 * button per login provider listed in the state, and optional legal text, with a looping logo
 * animation and a create-account button in the scaffold's bottom slot. Each text block is shown
 * only when its string is non-blank, and the spacer in front of it is inside the same check, so
 * missing text removes the gap too. Provider buttons map each option's action string to one of the
 * caller's callbacks. Icon, colours, label and icon size come from the provider helper functions.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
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

@Composable
fun LoginLandingScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onEmailLogin: () -> Unit,
    onMobileLogin: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onAppleSignIn: () -> Unit,
    onCreateAccount: () -> Unit,
    onBack: () -> Unit
) {
    // The composition loads from the app's assets and is null until loading finishes, so the logo
    // can appear a moment after the rest of the screen.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("bliss_logo.lottie")
    )
    // IterateForever restarts the animation each time it ends, so progress keeps cycling for as
    // long as this composable is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    SignupScaffold(
        supportLinkText = strings.supportLinkText,
        supportLinkUrl = strings.supportLinkUrl,
        bottomContent = {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(84.dp)
            )
            if (strings.notYetMemberText.isNotBlank()) {
                // This spacer sits inside the blank check, so an empty tagline removes both the
                // text and the 11dp gap under the logo.
                Spacer(Modifier.height(11.dp))
                Text(
                    text = strings.notYetMemberText,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = InterFamily,
                    textAlign = TextAlign.Center
                )
            }
            if (strings.createAccountLabel.isNotBlank()) {
                Spacer(Modifier.height(28.dp))
                SignupActionButton(
                    label = strings.createAccountLabel,
                    onClick = onCreateAccount
                )
                // The trailing 8dp gap is added only together with the button, so without a
                // create-account label nothing follows the tagline.
                Spacer(Modifier.height(8.dp))
            }
        },
        content = {
            SignupBackButton(
                onClick = onBack,
                contentDescription = strings.backContentDescription,
                modifier = Modifier.align(Alignment.Start)
            )
            Spacer(Modifier.height(24.dp))
            if (strings.loginLandingTitle.isNotBlank()) {
                Text(
                    text = strings.loginLandingTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LoraFamily,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(Modifier.height(32.dp))

            val error = state.error
            if (!error.isNullOrBlank()) {
                // The error appears only when it is non-null and contains non-whitespace text, and
                // it is placed above the provider buttons.
                SignupErrorText(
                    message = error,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(12.dp))
            }

            for ((index, option) in state.loginProviders.withIndex()) {
                // An option whose icon name resolves to no drawable is skipped completely. The
                // spacer check below uses the original list index, so if option 0 is skipped,
                // option 1 is still drawn with a 12dp gap above it.
                val iconRes = providerDrawable(option.icon_name) ?: continue
                if (index > 0) Spacer(Modifier.height(12.dp))
                // providerColors is destructured in the order background, text, border, which is
                // the order these values are passed to the button.
                val (bgColor, textColor, borderColor) = providerColors(option.action)
                // The label helper receives both the option's own title text and the shared
                // strings, so the text shown on the button depends on the action as well as the
                // server-supplied title.
                val label = providerLabel(option.action, option.title_text, strings)
                // Unknown actions, and mobile sign-up without phone support, get a no-op click
                val onClick = when (option.action) {
                    "email_signup" -> onEmailLogin
                    "mobile_signup" -> {
                        if (state.isPhoneAvailable) {
                            onMobileLogin
                        } else {
                            {}
                        }
                    }
                    "google_login" -> onGoogleSignIn
                    "facebook_login" -> onFacebookSignIn
                    "apple_login" -> onAppleSignIn
                    else -> { {} }
                }
                // painterResource is called inside the loop, so each drawn option loads its own
                // icon. The icon size is chosen per action, so different providers can draw icons
                // at different sizes.
                SocialAuthButton(
                    text = label,
                    icon = painterResource(iconRes),
                    onClick = onClick,
                    backgroundColor = bgColor,
                    contentColor = textColor,
                    borderColor = borderColor,
                    iconSize = providerIconSize(option.action)
                )
            }

            if (strings.legalFullText.isNotBlank()) {
                // TermsText receives the full legal text together with the link list and places
                // the links within that text.
                Spacer(Modifier.height(20.dp))
                TermsText(
                    fullText = strings.legalFullText,
                    termsLinks = strings.termsLinks,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

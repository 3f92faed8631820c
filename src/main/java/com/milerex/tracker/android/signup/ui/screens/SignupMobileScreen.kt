/*
 * Renders the mobile-number step of signup, which also serves as the mobile login step when
 * state.isMobileLoginFlow is set. All content comes from SignupUiState and SignupStringsUiState,
 * and every user action is reported through the callbacks. The only local state is a focus
 * requester, the visibility of the country picker and the number of countries returned by
 * loadCountries. The scaffold's footer slot holds the social provider buttons and a row for
 * switching between signup and login. The body holds the title, subtitle, phone input, error text,
 * the OTP button and the legal text.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.model.CountryItem
import com.milerex.tracker.android.signup.model.isoToFlagEmoji
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.AlreadyHaveAccountRow
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.SocialAuthButton
import com.milerex.tracker.android.signup.ui.components.TermsText
import com.milerex.tracker.android.signup.ui.components.UnderlineMobileInputRow
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily

@Composable
fun SignupMobileScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onMobileChanged: (String) -> Unit,
    onGetOtp: () -> Unit,
    onAppleSignIn: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onEmailLogin: () -> Unit,
    onLoginClick: () -> Unit,
    onCreateAccount: () -> Unit,
    onBack: () -> Unit,
    onCountryChanged: (String, String) -> Unit = { _, _ -> },
    loadCountries: suspend () -> List<CountryItem> = { emptyList() }
) {
    // This flag chooses the provider list, the title and subtitle, the button label, and which
    // bottom row and callback are used.
    val mobilePhoneLogin = state.isMobileLoginFlow
    val socialProviders = if (mobilePhoneLogin) state.mobileLoginProviders else state.mobileProviders
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once, on first composition. runCatching swallows any exception, for
    // example when the requester is not yet attached to the input row.
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }
    var showCountryPicker by remember { mutableStateOf(false) }
    // The count starts at 0 and is set once the load returns. Until then, or when the default
    // empty loader is used, 0 is not 1, so the country field stays clickable.
    var countryCount by remember { mutableStateOf(0) }
    LaunchedEffect(Unit) { countryCount = loadCountries().size }

    // The sheet exists in composition only while this flag is true. onDismiss clears the flag, and
    // each country selection is forwarded unchanged to onCountryChanged.
    if (showCountryPicker) {
        CountryPickerBottomSheet(
            selectedIso = state.selectedCountryIso,
            showOtherOption = state.otherCountryMobileOtpAllowed,
            onCountrySelected = onCountryChanged,
            onDismiss = { showCountryPicker = false },
            loadCountries = loadCountries
        )
    }

    // Arguments are positional: a modifier, a flag, the support link text and URL, the footer
    // lambda, and then the trailing body content.
    SignupScaffold(
        Modifier,
        false,
        strings.supportLinkText,
        strings.supportLinkUrl,
        {
            if (socialProviders.isNotEmpty()) {
                socialProviders.forEachIndexed { index, provider ->
                    val drawable = providerDrawable(provider.icon_name)
                    // A provider whose icon name maps to no drawable is skipped entirely. Because
                    // the gap is keyed on the index, the list [unknown, google] still places a
                    // 10dp spacer above google at index 1.
                    if (drawable != null) {
                        if (index > 0) {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        val (backgroundColor, contentColor, borderColor) = providerColors(provider.action)
                        // A null or blank title becomes an empty string, so the button renders
                        // with an icon only.
                        val title = provider.title_text?.takeIf { it.isNotBlank() } ?: ""
                        val painter = painterResource(drawable)
                        // Any action other than the four listed gets a no-op click handler.
                        val onClick: () -> Unit = when (provider.action) {
                            "apple_login" -> onAppleSignIn
                            "google_login" -> onGoogleSignIn
                            "facebook_login" -> onFacebookSignIn
                            "email_signup" -> onEmailLogin
                            else -> { {} }
                        }
                        SocialAuthButton(
                            title,
                            painter,
                            onClick,
                            Modifier,
                            backgroundColor,
                            contentColor,
                            borderColor,
                            providerIconSize(provider.action)
                        )
                    }
                }
                // This 16dp gap is added whenever the list is non-empty, even if every provider
                // was skipped for lack of a drawable.
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (mobilePhoneLogin) {
                // The row is shown unless both texts are blank. In the login flow its action leads
                // to onCreateAccount.
                if (!(strings.mobileLoginBottomText.isBlank() && strings.mobileLoginBottomActionText.isBlank())) {
                    AlreadyHaveAccountRow(
                        strings.mobileLoginBottomText,
                        strings.mobileLoginBottomActionText,
                        onCreateAccount
                    )
                }
            } else {
                // In the signup flow the same row leads to onLoginClick instead.
                if (!(strings.alreadyHaveAccount.isBlank() && strings.loginLabel.isBlank())) {
                    AlreadyHaveAccountRow(strings.alreadyHaveAccount, strings.loginLabel, onLoginClick)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    ) {
        SignupBackButton(onBack, strings.backContentDescription, Modifier.align(Alignment.Start))

        val displayTitle = if (mobilePhoneLogin) strings.mobileLoginTitle else strings.mobileSignupTitle
        val displaySubtitle = if (mobilePhoneLogin) strings.mobileLoginDesc else strings.mobileSubtitle
        // Each spacer sits inside the blank check, so a missing title or subtitle leaves no empty
        // gap.
        if (displayTitle.isNotBlank()) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = displayTitle,
                fontFamily = LoraFamily, fontSize = 32.sp, fontWeight = FontWeight.Normal,
                color = Color.White,
                modifier = Modifier.align(Alignment.Start)
            )
        }
        if (displaySubtitle.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = displaySubtitle,
                fontFamily = InterFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal,
                color = Color.White.copy(alpha = 0.6f),
                modifier = Modifier.align(Alignment.Start).fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(32.dp))

        UnderlineMobileInputRow(
            dialCode = state.selectedDialCode,
            flagEmoji = isoToFlagEmoji(state.selectedCountryIso),
            mobileState = state.mobile,
            onMobileChanged = onMobileChanged,
            // The country picker only opens when there is not exactly one country to choose from.
            onCountryClick = if (countryCount != 1) { { showCountryPicker = true } } else null,
            hintText = strings.mobileHint,
            focusRequester = focusRequester,
        )

        // A null or empty error shows nothing and adds no spacing.
        if (!state.error.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            SignupErrorText(state.error)
        }
        Spacer(modifier = Modifier.height(31.dp))

        // The button is enabled only while state.isMobileValid is true. Loading is passed
        // separately, and the label follows the login or signup flow.
        SignupActionButton(
            label = if (mobilePhoneLogin) strings.mobileLoginButtonLabel else strings.getOtpLabel,
            onClick = onGetOtp,
            enabled = state.isMobileValid,
            isLoading = state.isLoading,
        )

        // The legal text and its 16dp gap appear only when the full text is not blank. Link
        // targets come from strings.termsLinks.
        if (strings.legalFullText.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            TermsText(
                fullText = strings.legalFullText,
                termsLinks = strings.termsLinks,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/*
 * Maps provider icon names and action strings to a provider button's drawable, colours, icon size
 * and label. Each function returns a fixed default for null or unknown input.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.ui.graphics.Color
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupStringsUiState

/**
 * Two aliases map to the same drawable for most providers. Null or unknown names give null, not a
 * placeholder.
 */
fun providerDrawable(iconName: String?): Int? = when (iconName) {
    "ic_facebook" -> R.drawable.ic_facebook
    "ic_apple_signup", "ic_apple" -> R.drawable.ic_apple_signup
    "ic_google_signup", "ic_google" -> R.drawable.ic_google_signup
    "ic_mail", "ic_email" -> R.drawable.continue_email
    "ic_phone_new", "ic_phone" -> R.drawable.continue_phone
    else -> null
}

/**
 * Apple and Facebook get filled styles with a transparent border. Any other action, null included,
 * gets white with dark text and a light grey border.
 */
fun providerColors(action: String?): ProviderColors = when (action) {
    "apple_login" -> ProviderColors(Color.Black, Color.White, Color.Transparent)
    "facebook_login" -> ProviderColors(Color(0xFF1877F2), Color.White, Color.Transparent)
    else -> ProviderColors(Color.White, Color(0xFF1C1C1E), Color(0xFFE0E0E0))
}

fun providerIconSize(action: String?): Float = if (action == "facebook_login") 28f else 20f

fun providerLabel(
    action: String?,
    titleText: String?,
    strings: SignupStringsUiState
): String = when {
    // A non-blank title always wins, so a title of "Go" with "apple_login" returns "Go". Unknown
    // actions without a title give an empty string.
    !titleText.isNullOrBlank() -> titleText
    action == "apple_login" -> strings.signInWithApple
    action == "google_login" -> strings.continueWithGoogle
    action == "facebook_login" -> strings.continueWithFacebook
    action == "mobile_signup" -> strings.getOtpLabel
    action == "email_signup" -> strings.signupTitle
    else -> ""
}

/*
 * Holds, in one immutable value, the text for a signup and login flow: landing, email and mobile
 * signup, one-time-code entry, name entry, legal wording, social sign-in buttons, login email and
 * password screens, a welcome screen and a notification-permission prompt. Each property carries a
 * default, so an instance can be built with only the fields at hand. Being a data class, it gets
 * generated equals, hashCode and copy, so one changed field yields a new instance.
 */
package com.milerex.tracker.android.signup.ui

/**
 * Every String property defaults to the empty string, so a screen that reads a field no one set
 * gets blank text rather than a failure. The two Int fields are the exceptions: resendTimerSeconds
 * defaults to 60 and welcomeAutoSeconds to 3, and this class applies no range check to either, so
 * zero or negative values pass through unchanged. termsLinks defaults to an empty list of
 * TermsLink entries.
 */
data class SignupStringsUiState(
    // Landing
    val landingTitle: String = "",

    // Signup Form
    val signupTitle: String = "",
    val mobileSignupTitle: String = "",
    val emailHint: String = "",
    val emailPlaceholder: String = "",
    val mobileSubtitle: String = "",
    val mobileHint: String = "",

    // OTP
    val enterCodeTitle: String = "",
    val enterSecurityCodeSentTo: String = "",
    val yourEmailFallback: String = "",
    val yourNumberFallback: String = "",
    val resendLabel: String = "",
    val resendCountdownTemplate: String = "",
    val sendingLabel: String = "",
    val continueLabel: String = "",
    val getOtpLabel: String = "",

    // Name
    val whatsYourName: String = "",
    val namePersonalizeBliss: String = "",
    val nameHint: String = "",
    val nameContinueLabel: String = "",

    // Legal
    val legalPrefix: String = "",
    val termsLabel: String = "",
    val legalAnd: String = "",
    val privacyLabel: String = "",

    // Login link
    val alreadyHaveAccount: String = "",
    val loginLabel: String = "",

    // Divider and photo
    val orLabel: String = "",
    val photoLabel: String = "",

    // Accessibility
    val backContentDescription: String = "",
    val supportLinkText: String = "",
    val supportLinkUrl: String = "",

    // Resend, social sign-in and mobile login
    val didntReceiveCode: String = "",
    val resendInSeconds: String = "",
    val continueWithGoogle: String = "",
    val continueWithFacebook: String = "",
    val signInWithApple: String = "",
    val emailOtpDescText: String = "",
    val mobileOtpDescText: String = "",
    val mobileLoginTitle: String = "",
    val mobileLoginDesc: String = "",
    val mobileLoginBottomText: String = "",
    val mobileLoginBottomActionText: String = "",
    val mobileLoginButtonLabel: String = "",

    // Mobile OTP, by new or existing user
    val mobileOtpNewUserTitle: String = "",
    val mobileOtpExistingUserTitle: String = "",
    val mobileOtpNewUserButton: String = "",
    val mobileOtpExistingUserButton: String = "",
    val otpContinueLabel: String = "",

    // Legal text with links
    val legalFullText: String = "",
    val termsLinks: List<TermsLink> = emptyList(),

    // Resend timer
    val resendTimerSeconds: Int = 60,

    // Welcome
    val welcomeTitle: String = "",
    val welcomeAutoSeconds: Int = 3,

    // Notification Permission
    val notificationTitle: String = "",
    val notificationDesc: String = "",
    val notificationSkipText: String = "",
    val notificationButtonText: String = "",

    // Login Landing
    val loginLandingTitle: String = "",
    val notYetMemberText: String = "",
    val createAccountLabel: String = "",

    // Log In Email Screen
    val welcomeBackTitle: String = "",
    val loginEmailHint: String = "",
    val loginEmailPlaceholder: String = "",
    val loginContinueLabel: String = "",

    // Password Screen
    val enterPasswordTitle: String = "",
    val passwordHint: String = "",
    val logInLabel: String = "",
    val forgotPasswordLabel: String = "",
    val passwordResetSentMessage: String = "",
    val newToBlissLabel: String = "",

    // Email check and email login
    val checkingLabel: String = "",
    val emailLoginForgotText: String = "",
    val emailLoginBottomText: String = "",
    val emailLoginBottomActionText: String = "",
)

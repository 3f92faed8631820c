/*
 * Holds the content for every onboarding screen in one immutable data class, with one property per
 * screen and a list for the questions.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property defaults to null, so any subset can be set, and callers must handle each screen
 * being absent. Signup and login share one type, and so do both code-entry screens.
 */
data class OnboardingData(
    val splash_screen: SplashScreenData? = null,
    val gurudev_screen: GurudevScreenData? = null,
    val select_lite_or_pro: SelectPlanData? = null,
    val question: List<QuestionData>? = null,
    val signup: SignupScreenData? = null,
    val login: SignupScreenData? = null,
    val email_required_popup: EmailRequiredPopupScreenData? = null,
    val email_signup: EmailSignupScreenData? = null,
    val email_enter_code: OtpScreenData? = null,
    val mobile_signup: MobileSignupScreenData? = null,
    val mobile_login: MobileSignupScreenData? = null,
    val mobile_enter_code: OtpScreenData? = null,
    val email_login: EmailLoginScreenData? = null,
    val email_password: EmailPasswordScreenData? = null,
    val whats_your_name: WhatsYourNameScreenData? = null,
    val welcome: WelcomeScreenData? = null,
    val notification: NotificationScreenData? = null,
)

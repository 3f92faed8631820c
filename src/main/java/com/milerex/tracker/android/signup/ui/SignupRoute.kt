/*
 * Defines the fixed set of navigation destinations for the signup and login screens, each a
 * singleton object holding its route string. Because the class is sealed, a `when` over
 * SignupRoute can cover every case without an else branch. Login destinations use the "login/"
 * prefix and the rest use "signup/".
 */
package com.milerex.tracker.android.signup.ui

sealed class SignupRoute(val route: String) {
    object BlissAuth : SignupRoute("signup/bliss_auth")
    object Email : SignupRoute("signup/email")
    object Mobile : SignupRoute("signup/mobile")
    // Login routes
    object LoginEmail : SignupRoute("login/email")
    object EmailOtp : SignupRoute("signup/email_otp")
    object Name : SignupRoute("signup/name")
    object MobileOtp : SignupRoute("signup/mobile_otp")
    object Welcome : SignupRoute("signup/welcome")
    object Notification : SignupRoute("signup/notification")
    // Landing route for signup
    object Landing : SignupRoute("signup/landing")
    object LoginPassword : SignupRoute("login/password")
    object LoginLanding : SignupRoute("login/landing")
    object ForgotPassword : SignupRoute("login/forgot_password")
}

/*
 * Closed set of signup navigation targets, each a singleton object, so a when over SignupNavEvent
 * can be exhaustive without an else branch.
 */
package com.milerex.tracker.android.signup.ui

sealed class SignupNavEvent {
    object ToWelcome       : SignupNavEvent()
    object ToMobileOtp     : SignupNavEvent()
    object ToEmailOtp      : SignupNavEvent()
    object ToName          : SignupNavEvent()
    object ToNotification  : SignupNavEvent()
    object ToPasswordLogin : SignupNavEvent()
    object ToHome          : SignupNavEvent()
}

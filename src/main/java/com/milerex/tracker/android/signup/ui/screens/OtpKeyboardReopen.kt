package com.milerex.tracker.android.signup.ui.screens

/**
 * Brings the keyboard back when the OTP row is tapped. A field that still holds focus is cleared
 * and focused again, since the system does not reopen the keyboard for a field already focused.
 */
object OtpKeyboardReopen {
    fun onFieldTapped(
        isFocused: Boolean,
        clearFocus: () -> Unit,
        requestFocus: () -> Unit,
        showKeyboard: () -> Unit,
    ) {
        if (isFocused) clearFocus()
        requestFocus()
        showKeyboard()
    }
}

/*
 * Watches SignUp's mobile number field. The before and after callbacks are empty, and
 * onTextChanged reads the field through signUp.binding rather than from s.
 */
package com.milerex.tracker.android.startupmenus

import android.text.Editable
import android.text.TextWatcher

class MobileNumberTextWatcher(private val signUp: SignUp) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // The trimmed number is read but not used
        signUp.binding.edtMobileNumber.text.toString().trim()
    }

    override fun afterTextChanged(s: Editable) {

    }
}

/*
 * Watches the mobile number field on the sign-up screen. Only onTextChanged has a body, and it
 * reads the field's trimmed text.
 */
package com.milerex.tracker.android.startupmenus

import android.text.Editable
import android.text.TextWatcher

class SignUpMobileTextWatcher(private val up: SignUp) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val mobileTxt = up.binding.edtMobileNumber.text.toString().trim()
    }

    override fun afterTextChanged(editable: Editable) {

    }
}

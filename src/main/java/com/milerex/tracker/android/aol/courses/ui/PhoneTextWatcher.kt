/*
 * Checks the phone input's length after each edit and shows or clears an error on the activity's
 * phone field, naming the limit for the selected country.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.text.Editable
import android.text.TextWatcher

class PhoneTextWatcher(
    private val maxLength: Int,
    private val activity: CoursePaymentDetailsActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only text longer than maxLength gets the error: with a limit of 10, eleven characters show
     * it, while ten or fewer, or null text, clear it.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length > maxLength) {
            activity.binding.textInputPhone.error =
                "Maximum $maxLength digits allowed for ${activity.selectedCountry.name}"
        } else {
            activity.binding.textInputPhone.error = null
            activity.binding.textInputPhone.isErrorEnabled = false
        }
    }
}

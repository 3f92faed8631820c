package com.milerex.tracker.android.utils

import androidx.fragment.app.FragmentManager
import java.util.Date

/** Shows a [DateTimePicker] dialog with a title and an initial date, reporting to the listener. */
class SimpleDateTimePicker private constructor(
    private val dialogTitle: CharSequence?,
    private val initDate: Date,
    private val listener: DateTimePicker.OnDateTimeSetListener,
    private val fragmentManager: FragmentManager,
) {
    fun show() {
        val picker = DateTimePicker.newInstance(dialogTitle, initDate)
        picker.setOnDateTimeSetListener(listener)
        picker.show(fragmentManager, DateTimePicker.TAG_FRAG_DATE_TIME)
    }

    companion object {
        fun make(
            dialogTitle: CharSequence?,
            initDate: Date,
            listener: DateTimePicker.OnDateTimeSetListener,
            fragmentManager: FragmentManager,
        ) = SimpleDateTimePicker(dialogTitle, initDate, listener, fragmentManager)
    }
}

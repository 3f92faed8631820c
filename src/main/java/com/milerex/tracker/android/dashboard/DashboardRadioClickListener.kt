/*
 * Delegates a click to selectRadio with the two radio buttons and shared reference captured at
 * construction, plus the clicked view.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import android.widget.RadioButton
import kotlin.jvm.internal.Ref

class DashboardRadioClickListener(val firstRadio: RadioButton, val secondRadio: RadioButton,
                                  val ref: Ref.ObjectRef<Any?>): View.OnClickListener{
    override fun onClick(view: View?) {
        selectRadio(firstRadio, secondRadio, ref, view)
    }
}

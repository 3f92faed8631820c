/*
 * A click listener that passes the clicked view, together with the captured holder, activity and
 * dialog, to SignupOrLoginNewActivity.confirmHindiLocale.
 */
package com.milerex.tracker.android.onboarding.activity

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

class DialogClickListener(
    val ref: Ref.ObjectRef<*>,
    val activity: SignupOrLoginNewActivity,
    val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        SignupOrLoginNewActivity.confirmHindiLocale(ref, activity, dialog, view)
    }
}

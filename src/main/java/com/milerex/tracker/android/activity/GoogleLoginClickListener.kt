/*
 * Forwards each click on its view, with the stored reference and activity, to
 * GoogleLoginActivity.onSignOutClick.
 */
package com.milerex.tracker.android.activity

import android.view.View

import kotlin.jvm.internal.Ref

class GoogleLoginClickListener(
    val ref: Ref.ObjectRef<*>,
    val activity: GoogleLoginActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        GoogleLoginActivity.onSignOutClick(ref, activity, view)
    }
}

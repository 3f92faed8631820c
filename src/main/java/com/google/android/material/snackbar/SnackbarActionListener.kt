package com.google.android.material.snackbar

import android.view.View
import com.milerex.tracker.android.dashboard.SettingActivity
import kotlin.jvm.internal.Ref

// One click listener class serving two call sites; kind selects the handler
class SnackbarActionListener(
    val kind: Int,
    val host: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 takes the settings path; host and payload must match the kind, or
        // the casts throw ClassCastException.
        when (kind) {
            0 -> onSnackbarAction(host as Snackbar, payload as View.OnClickListener, view)
            else -> onSettingAction(host as SettingActivity, payload as Ref.ObjectRef<*>, view)
        }
    }

    // Runs the caller's action listener, then dismisses the snackbar with event code 1
    private fun onSnackbarAction(receiver: Snackbar, listener: View.OnClickListener, view: View) {
        // The caller's listener runs before the dismiss is dispatched.
        listener.onClick(view)
        receiver.dispatchDismiss(1)
    }

    private fun onSettingAction(
        activity: SettingActivity,
        ref: Ref.ObjectRef<*>,
        view: View
    ) {
        SettingActivity.onSettingClick(activity, ref, view)
    }
}

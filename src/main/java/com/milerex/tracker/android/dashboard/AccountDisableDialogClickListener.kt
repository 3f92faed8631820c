/*
 * Forwards a dialog button press to the account-disable activity, with the shared reference, the
 * dialog and the pressed button.
 */
package com.milerex.tracker.android.dashboard

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class AccountDisableDialogClickListener(
    val ref: Ref.ObjectRef<Any?>,
    val activity: AccountDisableActivity
): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.onAlertOkClicked(ref,dialog,which)
    }
}

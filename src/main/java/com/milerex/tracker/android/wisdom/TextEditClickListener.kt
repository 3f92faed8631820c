/*
 * Dialog click listener that forwards the dialog, pressed button, stored reference and activity to
 * NewWisdomDetailActivity.onLocationDialogRetry.
 */
package com.milerex.tracker.android.wisdom

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class TextEditClickListener(val ref : Ref.ObjectRef<*>, val activity : NewWisdomDetailActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        NewWisdomDetailActivity.onLocationDialogRetry(ref, activity, dialog, which)
    }
}

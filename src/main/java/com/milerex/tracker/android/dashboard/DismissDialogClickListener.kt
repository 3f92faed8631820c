/*
 * Routes a click, with the shared reference, to switchToSpeakerClick.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(val ref: Ref.ObjectRef<Any?>): View.OnClickListener{
    override fun onClick(view: View?) {
        switchToSpeakerClick(ref,view)
    }
}

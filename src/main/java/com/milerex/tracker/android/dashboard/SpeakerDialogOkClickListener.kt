/*
 * Forwards each click to Home's static speaker-popup OK handler, passing along the Home and
 * reference it was given.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import kotlin.jvm.internal.Ref

class SpeakerDialogOkClickListener(
    @JvmField val home: Home,
    @JvmField val ref: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        Home.onSpeakerPopupOkClick(this.home, this.ref, view)
    }
}

/*
 * Forwards a click and the shared reference to the settings activity's selectEveryonePrivacy.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import kotlin.jvm.internal.Ref

class SettingHeaderClickListener(val activity: SettingActivity, val ref: Ref.ObjectRef<Any?>): View.OnClickListener{
    override fun onClick(view: View?) {
        activity.selectEveryonePrivacy(ref,view)
    }
}

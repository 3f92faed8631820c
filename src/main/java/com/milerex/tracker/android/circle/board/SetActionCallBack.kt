/*
 * Opens the activity's image chooser when the action is done, and does nothing on cancel.
 */
package com.milerex.tracker.android.circle.board

import com.milerex.tracker.android.base.BaseActivity

class SetActionCallBack(private val activity: BoardEventActivity) : BaseActivity.CallBack {
    override fun onDone() {
        activity.openImageChooser()
    }

    override fun onCancel() {
        // no-op
    }
}

/*
 * Opens the activity's image chooser when the user confirms a BaseActivity callback; cancelling
 * does nothing.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.base.BaseActivity

class OpenImageChooserCallback(
    private val activity: IndianUserSignUpActivity,
) : BaseActivity.CallBack {

    override fun onDone() {
        activity.openImageChooser()
    }

    override fun onCancel() = Unit
}

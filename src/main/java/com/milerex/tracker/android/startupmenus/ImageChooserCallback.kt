/*
 * When the user confirms the prompt, this opens the activity's image chooser; cancelling does
 * nothing.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.base.BaseActivity

class ImageChooserCallback(
    private val activity: IndianUserSignUpActivity,
) : BaseActivity.CallBack {
    override fun onDone() {
        activity.openImageChooser()
    }

    override fun onCancel() {
    }
}

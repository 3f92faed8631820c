package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.base.BaseActivity

/**
 * Opens the image chooser on confirm; cancel does nothing.
 */
class OpenImageChooserCallback(private val signUp: SignUp) : BaseActivity.CallBack {
    override fun onDone() {
        signUp.openImageChooser()
    }

    override fun onCancel() {
    }
}

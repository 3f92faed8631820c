/*
 * Confirming opens the sign-up screen's image chooser; cancelling does nothing.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.base.BaseActivity

class SignUpImageChooserCallback(private val up: SignUp) : BaseActivity.CallBack {
    override fun onCancel() {

    }

    override fun onDone() {
        up.openImageChooser()
    }
}

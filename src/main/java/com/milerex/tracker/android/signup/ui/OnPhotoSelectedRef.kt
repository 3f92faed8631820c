/*
 * Wraps the view model as a Uri function that hands each selected photo Uri to onPhotoSelected.
 */
package com.milerex.tracker.android.signup.ui

import android.net.Uri

private class OnPhotoSelectedRef(
    private val viewModel: SignupViewModel,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = viewModel.onPhotoSelected(uri)
}

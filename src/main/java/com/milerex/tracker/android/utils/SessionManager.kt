package com.milerex.tracker.android.utils

/** The logged-in user's login details, built from the stored prefs. */
object SessionManager {
    val loginDetail: Models.LoginModel
        get() = Models.LoginModel().apply {
            response = Models.LoginModel.ResponseModel().apply {
                details = Models.LoginModel.ResponseModel.DetailsModel().apply { userId = prefs.userToken }
            }
        }
}

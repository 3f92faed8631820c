/*
 * Returns the user token for a binding through UserTokenHelper.fetchUserToken.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper

fun loadSessionUserToken(binding: Any?): String {
    return UserTokenHelper.fetchUserToken(binding)
}

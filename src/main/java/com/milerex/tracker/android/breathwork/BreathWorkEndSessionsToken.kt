package com.milerex.tracker.android.breathwork

import com.milerex.tracker.android.UserTokenHelper

import kotlinx.coroutines.CoroutineScope

// Block run while ending sessions that yields the user token.
internal val endSessionsUserToken: suspend CoroutineScope.() -> String = {
    UserTokenHelper.getToken()
}

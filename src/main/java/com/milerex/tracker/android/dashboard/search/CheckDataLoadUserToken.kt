package com.milerex.tracker.android.dashboard.search

import com.milerex.tracker.android.UserTokenResolver

// Resolves the user token used by checkDataLoadFrom.
suspend fun checkDataLoadUserToken(): String {
    // Delegates to UserTokenResolver with Unit; must be called from a coroutine.
    return UserTokenResolver.resolve(Unit)
}

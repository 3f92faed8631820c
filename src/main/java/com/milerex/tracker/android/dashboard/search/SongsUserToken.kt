package com.milerex.tracker.android.dashboard.search

import com.milerex.tracker.android.UserTokenResolver

// Resolves the user token used by getSongs.
suspend fun songsUserToken(): String {
    // Same resolver as checkDataLoadUserToken; must be called from a coroutine.
    return UserTokenResolver.resolve(Unit)
}

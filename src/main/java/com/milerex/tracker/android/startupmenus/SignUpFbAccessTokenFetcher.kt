/*
 * Suspend accessor that returns the Facebook access token held in preferences.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.prefs

class SignUpFbAccessTokenFetcher {
    suspend fun fetchToken() = prefs.FBAccessToken
}

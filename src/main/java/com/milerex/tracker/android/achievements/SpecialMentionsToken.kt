package com.milerex.tracker.android.achievements

import com.milerex.tracker.android.UserTokenHelper

// Resolves the token used by the special mentions request.
suspend fun fetchSpecialMentionsToken() = UserTokenHelper.fetchUserToken(Unit)

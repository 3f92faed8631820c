package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.CoroutineScope

// The helper is handed the value the coroutine starts with.
suspend fun CoroutineScope.fetchAdvancedMeditationToken(): String = UserTokenHelper.fetchUserToken(Unit)

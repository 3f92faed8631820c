/*
 * Sends a heart-rate or mind setting change.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.GetRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingActivity.updateHeartOrMind(type: String, flag: String) {
    // The token is fetched on the IO dispatcher before the request is built, because the request
    // needs it as its last argument.
    val s = withContext(Dispatchers.IO) { fetchHeartOrMindToken() }
    val api = GetRetrofit.api()!!
    val call = api.UpdateHeartRateOrMindSettings(type, flag, s)!!
    // The call is registered before enqueueing, so HeartOrMindCallback can remove it when it
    // finishes.
    activeCalls.add(call)
    call.enqueue(HeartOrMindCallback(this))
}

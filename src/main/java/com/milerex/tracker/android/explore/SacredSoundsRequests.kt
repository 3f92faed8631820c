package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The sacred sounds list requests: the user token is read on the IO dispatcher and added to the
// caller's params; the reply goes to the fragment's callbacks. A null api sends nothing.

internal suspend fun fetchGuidedMeditations(cacheControl: String, param: HashMap<String, String>, fragment: NewSacredSoundsFragment) {
    param["UserId"] = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    GetRetrofit.api("guided")?.guidedMeditation(cacheControl, PostRetrofit.fieldsWithParams(param))
        ?.enqueue(SacredSoundsGetDataCallback(fragment))
}

internal suspend fun loadMoreRequest(param: HashMap<String, String>, cacheControl: String, fragment: NewSacredSoundsFragment) {
    param["UserId"] = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    GetRetrofit.api("guided")?.guidedMeditation(cacheControl, PostRetrofit.fieldsWithParams(param))
        ?.enqueue(LoadMoreCallback(fragment))
}

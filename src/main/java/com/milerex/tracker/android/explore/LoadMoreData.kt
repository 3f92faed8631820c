/*
 * Builds the parameters for the next page of guided music from the fragment's section, duration
 * filter and paging state, then sends the request with a callback bound to the fragment.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewGuidedMeditationFragment.loadMoreData(map: HashMap<String, String>) {

    // The user token is read on the IO dispatcher before any parameter is set.
    val token = withContext(Dispatchers.IO) {
        loadMoreDataUserToken()
    }

    map["UserId"] = token

    // Section and DurationType are sent only when non-empty; a null value throws here.
    if (optionSelected!!.isNotEmpty()) {
        map["Section"] = optionSelected!!
    }
    if (filterSection!!.isNotEmpty()) {
        map["DurationType"] = filterSection!!
    }
    map["Page"] = "" + page
    map["Limit"] = "" + limit
    map["NewVersionFlag"] = "Y"
    map["Type"] = "GuidedMusic"
    map["CourseRequiredFlag"] = "Y"
    map["CacheVersion"] = prefs.cacheVersionName

    // Cache-Control value: bypass the cache when a refresh is forced
    val cacheControl = if (isForceRefresh) {
        "no-cache"
    } else {
        "public"
    }
    val api = GetRetrofit.api("guided")!!
    val call = api.guidedMeditation(cacheControl, PostRetrofit.fieldsWithParams(map))
    // Enqueued, so this function returns before any response arrives.
    call.enqueue(LoadMoreDataCallback(this))

}

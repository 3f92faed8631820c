/*
 * Adds the user id, read on the IO dispatcher, to the request map, then enqueues a
 * guided-meditation call whose response is handled by MusicFragmentLoadMoreCallback.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun MusicFragment.loadMoreDataRequest(
    map: HashMap<String, String>,
    header: Ref.ObjectRef<String>,
) {
    this.let {
        // Overwrites any UserId the caller already put in the map, since the map is changed in
        // place.
        map["UserId"] = withContext(Dispatchers.IO) { musicFragmentLoadMoreToken() }
        GetRetrofit.api("guided")!!
            .guidedMeditation(header.element, PostRetrofit.fieldsWithParams(map))
            .enqueue(MusicFragmentLoadMoreCallback(this))
    }
}

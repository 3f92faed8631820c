/*
 * Fragment extension that fetches the user token and stores it in the caller's map under "UserId".
 * It then sends the guided request with the header string and passes the reply to
 * LoadMoreCallback.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.webservices.PostRetrofit
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewSacredSoundsFragment.loadMoreDataRequest(
    map: HashMap<String, String>,
    header: Ref.ObjectRef<String>
) {
    // The token lookup runs on the IO dispatcher, and the coroutine then resumes on its original
    // context.
    val userId =
        withContext(Dispatchers.IO) {
            UserTokenHelper.fetchUserToken(Unit)
        }

    map["UserId"] = userId
    val apiInterface: API = GetRetrofit.api("guided")!!
    val call = apiInterface.guidedMeditation(
        header.element,
        PostRetrofit.fieldsWithParams(map)
    )
    call.enqueue(LoadMoreCallback(this))
}

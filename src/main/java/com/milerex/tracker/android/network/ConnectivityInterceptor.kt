package com.milerex.tracker.android.network

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.isNetworkAvailable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Pre-checks network availability before executing any request.
 * Fails fast with an IOException if there's no internet connection.
 */
object ConnectivityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable(App.APP_CONTEXT)) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}

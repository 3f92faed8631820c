package com.milerex.tracker.android.achievements

import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends each HttpLoggingInterceptor line to RetrofitBuilder.logMessage as given.
 */
class RetrofitLogAdapter  : HttpLoggingInterceptor.Logger  {
    override fun log(message: String) {
        RetrofitBuilder.logMessage(message)
    }
}

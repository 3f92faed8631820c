package com.milerex.tracker.android.achievements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.tracker.android.utils.DebugLog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends each HttpLoggingInterceptor line to DebugLog.print as given.
 */
class RetrofitLogAdapter  : HttpLoggingInterceptor.Logger  {
    override fun log(message: String) {
        DebugLog.print(message)
    }

    companion object {
        /**
         * Inflates a list row into root without attaching it unless attachToRoot; parentName is
         * the name the callers pass for their parent parameter.
         */
        @JvmStatic
        fun inflateLayout(layoutId: Int, parent: ViewGroup, root: ViewGroup?, parentName: String, attachToRoot: Boolean): View =
            LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
    }
}

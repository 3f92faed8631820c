/*
 * Wraps the activity's suspending getSearchResult call and passes a null result on unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui

class JsonResponseFetcher(private val activity: CoursePaymentDetailsActivity) {
    suspend fun fetch(): String? = activity.getSearchResult()
}

/*
 * Renders each emitted course list on the listing activity: it hides the progress overlay, then
 * shows either an empty-state message or the courses in the adapter.
 */
package com.milerex.tracker.android.aol.courses.ui

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.flow.FlowCollector

private class CourseTabDetailsCollector(
    private val activity: CourseListingActivity
) : FlowCollector<List<Models.MyCoursesResponse.ResponseData.CourseDetail?>?> {

    override suspend fun emit(value: List<Models.MyCoursesResponse.ResponseData.CourseDetail?>?) {
        // Hidden first, so the overlay clears whether or not any courses arrived.
        ProgressHUD.hide()

        // A null list and an empty list both take the empty-state path.
        if (value.isNullOrEmpty()) {
            activity.binding.myCoursesRecyclerView.gone()
            activity.binding.txtEmptyData.visible()
            activity.binding.txtEmptyData.text =
                RemoteStringHelper.getString(activity, "not_registered", R.string.not_registered)
        } else {
            activity.binding.txtEmptyData.gone()
            activity.binding.myCoursesRecyclerView.visible()
            // Also hides the separate recylerView so it does not show alongside the course list.
            activity.binding.recylerView.gone()

            activity.getMyCourseAdapter.updateData(value)
        }
    }
}

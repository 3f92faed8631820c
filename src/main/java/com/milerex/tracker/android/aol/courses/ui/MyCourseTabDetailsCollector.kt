/*
 * Updates the my-courses screen each time the course list flow emits. It first hides the progress
 * indicator, then either shows the my-courses list and passes the courses to the adapter, or hides
 * that list and shows an empty-state message.
 */
package com.milerex.tracker.android.aol.courses.ui

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.MyCoursesResponse.ResponseData.CourseDetail
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.flow.FlowCollector

internal class MyCourseTabDetailsCollector(
    private val activity: CourseListingActivity
) : FlowCollector<List<CourseDetail>?> {

    override suspend fun emit(value: List<CourseDetail>?) {
        ProgressHUD.hide()
        // A null list and an empty list both take the empty-state branch.
        if (!value.isNullOrEmpty()) {
            activity.binding.txtEmptyData.gone()
            activity.binding.myCoursesRecyclerView.visible()
            activity.binding.recylerView.gone()
            // The adapter is read here with no initialisation check, so it must exist before this
            // flow emits a non-empty list.
            activity.getMyCourseAdapter.updateData(value)
        } else {
            activity.binding.myCoursesRecyclerView.gone()
            activity.binding.txtEmptyData.visible()
            // The message is looked up through RemoteStringHelper under the key not_registered,
            // with R.string.not_registered passed along.
            activity.binding.txtEmptyData.text =
                RemoteStringHelper.getString(activity, "not_registered", R.string.not_registered)
        }
    }
}

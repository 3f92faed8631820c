/*
 * Maps each loading flag to the progress overlay: true shows it over the activity, false hides it.
 */
package com.milerex.tracker.android.aol.courses.ui

import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.flow.FlowCollector

private class SetupTabsLoadingCollector(
    private val activity: CourseListingActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) ProgressHUD.show(activity)
        else ProgressHUD.hide()
    }
}

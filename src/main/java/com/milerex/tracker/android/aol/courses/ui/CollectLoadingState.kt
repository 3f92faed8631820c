/*
 * Feeds each value of the view model's loading flow to SetupTabsLoadingCollector.
 */
package com.milerex.tracker.android.aol.courses.ui

private suspend fun CourseListingActivity.collectLoadingState() {
    myCourseViewModel.isLoading.collect(
        SetupTabsLoadingCollector(this)
    )
}

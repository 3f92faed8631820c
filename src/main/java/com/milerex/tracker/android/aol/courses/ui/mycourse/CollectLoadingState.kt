/*
 * Passes each loading flag from the view model to the collector that drives the progress
 * indicator.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

internal suspend fun MyCourseFragment.collectLoadingState() {
    myCourseViewModel.isLoading().collect(OnCreateLoadingCollector(this))
}

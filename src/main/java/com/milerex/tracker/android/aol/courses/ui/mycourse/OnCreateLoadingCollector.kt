/*
 * Shows the progress indicator while loading is true and hides it when loading is false. It
 * ignores every emission when the fragment was launched after payment.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.flow.FlowCollector

// Loading state
internal class OnCreateLoadingCollector(
    private val fragment: MyCourseFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!fragment.launchedAfterPayment) {
            if (value) {
                // requireActivity throws if the fragment is detached, so true emissions must
                // arrive while it is attached.
                ProgressHUD.show(fragment.requireActivity())
            } else {
                ProgressHUD.hide()
            }
        }
    }
}

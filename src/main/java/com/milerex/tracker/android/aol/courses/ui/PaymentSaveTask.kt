/*
 * Runs the activity's suspending purchase save for one course and returns its success flag.
 */
package com.milerex.tracker.android.aol.courses.ui

class PaymentSaveTask(
    private val activity: CoursePaymentDetailsActivity,
    private val jsonData: String?,
    private val courseSfid: String
) {
    /**
     * jsonData must not be null here, or the !! throws NullPointerException before the save
     * begins.
     */
    suspend fun save(): Boolean = activity.waitForPurchaseSave(jsonData!!, courseSfid)
}

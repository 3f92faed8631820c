/*
 * Immutable record of one pending payment: course ids and title, event dates and times kept as
 * strings, payment, order and attendee ids, amount and currency.
 */
package com.milerex.tracker.android.aol.courses.ui

data class PendingPaymentData(
    val sfid: String,
    val productSfid: String,
    val title: String,
    val masterCourseType: String,
    val eventStartDate: String,
    val eventEndDate: String,
    val eventStartTime: String,
    val eventEndTime: String,
    val paymentIntentId: String,
    val paymentId: String,
    val orderId: String,
    val attendeeId: String,
    val amount: Double,
    val currency: String
)

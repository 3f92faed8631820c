/*
 * Order summary record whose every field is private and defaulted, so it can be built with no
 * arguments and read only through toString or equality.
 */
package com.milerex.tracker.android.aol.courses.model

/**
 * discountPrice starts null, unlike the Float totals at 0f, and journeyPlusMemberPrice is a
 * nullable Double starting at 0.0.
 */
data class OrderDetail(
    private val productType: String = "",
    private val productSFID: String = "",
    private val productTypeId: String = "",
    private var totalPrice: Float = 0f,
    private var totalAddOnPrice: Float = 0f,
    private var orderRequest: CreatePay? = null,
    private var productDetailJSON: String? = null,
    private var discountPrice: Float? = null,
    private var isFromCourseDetails: Boolean = false,
    private var isFromMeetUpDetails: Boolean = false,
    private var journeyPlusMemberPrice: Double? = 0.0,
    private var isCourse: Boolean = false
)

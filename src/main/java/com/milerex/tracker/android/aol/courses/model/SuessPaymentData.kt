/*
 * Holds the reply to a successful payment as read by Gson: each nullable field takes the JSON key
 * of the same name and stays null if that key is absent.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Success Payment response model
 */
class SuessPaymentData {
    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("attendeeId")
    @Expose
    var attendeeId: String? = null

    @SerializedName("totalOrderAmount")
    @Expose
    var totalOrderAmount: String? = null

}

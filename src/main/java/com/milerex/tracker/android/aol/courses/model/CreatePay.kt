/*
 * Holds payment request and response fields in one Gson-mapped class, where the JSON key "data"
 * maps to suessPaymentData.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and has a default, so an empty instance can be built. totalPrice has no
 * SerializedName, so Gson uses its property name, and it starts at 0.0.
 */
data class CreatePay(

    @SerializedName("shoppingRequest")
    var shoppingRequest : ShoppingRequest = ShoppingRequest(),

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("isError")
    var isError: Boolean? = null,

    @SerializedName("error")
    var error: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null,
    @SerializedName("data")
    var suessPaymentData: SuessPaymentData? = null,
    var totalPrice:Double? = 0.0,
    @SerializedName("paypalObj")
    var paypalObject: PaypalObject? = null


)

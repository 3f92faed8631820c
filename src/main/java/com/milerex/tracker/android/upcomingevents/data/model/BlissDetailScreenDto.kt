/*
 * Holds the text labels for a detail screen. Gson reads them from JSON, binding each property to
 * the snake_case key named in its SerializedName annotation.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that label null, and any code
 * reading it has to handle null.
 */
data class BlissDetailScreenDto(
    @SerializedName("nav_title")                    val navTitle: String?,
    @SerializedName("content_error_label")          val contentErrorLabel: String?,
    @SerializedName("retry_label")                  val retryLabel: String?,
    @SerializedName("ticket_unavailable_title")     val ticketUnavailableTitle: String?,
    @SerializedName("ticket_unavailable_message")   val ticketUnavailableMessage: String?,
    @SerializedName("payment_failed_title")         val paymentFailedTitle: String?,
    @SerializedName("checkout_unavailable_label")   val checkoutUnavailableLabel: String?,
    @SerializedName("payment_start_failed_label")   val paymentStartFailedLabel: String?,
    @SerializedName("payment_confirm_failed_label") val paymentConfirmFailedLabel: String?,
    @SerializedName("payment_verification_failed_template") val paymentVerificationFailedTemplate: String?,
    @SerializedName("ok_label")                     val okLabel: String?,
)

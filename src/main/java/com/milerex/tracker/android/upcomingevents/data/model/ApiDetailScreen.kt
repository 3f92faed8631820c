/*
 * Holds the display text for a detail screen, including navigation, retry, ticket-unavailable and
 * payment-failure messages, and the OK label.
 */
package com.milerex.tracker.android.upcomingevents.data.model

/**
 * Every property defaults to an empty string, so an instance built without arguments has all
 * eleven texts blank.
 */
data class ApiDetailScreen(
    val navTitle: String = "",
    val contentErrorLabel: String = "",
    val retryLabel: String = "",
    val ticketUnavailableTitle: String = "",
    val ticketUnavailableMessage: String = "",
    val paymentFailedTitle: String = "",
    val checkoutUnavailableLabel: String = "",
    val paymentStartFailedLabel: String = "",
    val paymentConfirmFailedLabel: String = "",
    val paymentVerificationFailedTemplate: String = "",
    val okLabel: String = "",
)

/*
 * Holds the display-ready text for the email verification screen. Unlike the nullable JSON models,
 * every text field has a non-null built-in default, so VerifyEmailUiModel() with no arguments
 * already carries complete English copy.
 */
package com.milerex.tracker.android.verification.model

data class VerifyEmailUiModel(
    val eventName: String = "",
    val lockedPracticeLabel: String = "Locked Practice",
    val lockedPracticeTitle: String = "Daily SKY",
    val lockedPracticeIconUrl: String? = null,
    val heading: String = "Verify your course\nto unlock",
    val description: String = "To access your home SKY practice, please provide the email address you used to register for the Art of Living course.",
    val inputPlaceholder: String = "Enter email address",
    val submitLabel: String = "Send verification code",
    val helperText: String = "Only for registered graduates of the Part 1 course. We'll send a 6-digit code to verify.",
    val footerPrefixText: String = "Haven't taken the course?",
    val footerLinkLabel: String = "Find a program",
    val footerLinkAction: String? = null,
    val footerLinkUrl: String? = null,
    val footerLinkType: String? = null
)

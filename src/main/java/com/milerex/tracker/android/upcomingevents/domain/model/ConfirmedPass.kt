package com.milerex.tracker.android.upcomingevents.domain.model

/**
 * Result of a successful pass confirmation: the access code plus the travel
 * declaration, if any.
 */
data class ConfirmedPass(val accessCode: String, val travelDeclared: Boolean?)

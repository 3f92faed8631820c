/*
 * Keeps a LocationResolver as a private property for join eligibility; no operations are declared.
 */
package com.milerex.tracker.android.upcomingevents.domain.usecase

import com.milerex.tracker.android.upcomingevents.domain.repository.LocationResolver

class ResolveJoinEligibilityUseCase(private val locationResolver: LocationResolver)

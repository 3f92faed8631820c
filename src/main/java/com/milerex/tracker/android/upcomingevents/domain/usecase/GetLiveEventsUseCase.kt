/*
 * Keeps a LiveEventRepository as a private property; no operations are declared here.
 */
package com.milerex.tracker.android.upcomingevents.domain.usecase

import com.milerex.tracker.android.upcomingevents.domain.repository.LiveEventRepository

class GetLiveEventsUseCase(private val repository: LiveEventRepository)

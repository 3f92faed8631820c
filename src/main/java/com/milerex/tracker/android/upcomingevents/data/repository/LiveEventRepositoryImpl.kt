/*
 * Implements LiveEventRepository over a constructor-held LiveEventApi and declares no members of
 * its own.
 */
package com.milerex.tracker.android.upcomingevents.data.repository

import com.milerex.tracker.android.upcomingevents.data.remote.LiveEventApi
import com.milerex.tracker.android.upcomingevents.domain.repository.LiveEventRepository

class LiveEventRepositoryImpl(
    private val api: LiveEventApi
) : LiveEventRepository

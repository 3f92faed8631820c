package com.milerex.tracker.android.upcomingevents.di

import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore
import com.milerex.tracker.android.upcomingevents.payment.RazorpayPaymentBridge

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point for accessing Bliss Events dependencies from code that
 * cannot use constructor injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BlissEventsEntryPoint {
    /**
     * Resolved from SingletonComponent, so obtain these through the application context, not an
     * activity or fragment.
     */
    fun blissEventsStore(): BlissEventsStore
    fun razorpayPaymentBridge(): RazorpayPaymentBridge
}

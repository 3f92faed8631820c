package com.milerex.tracker.android.upcomingevents.data.remote

/**
 * Live event network endpoints.
 */
interface LiveEventApi

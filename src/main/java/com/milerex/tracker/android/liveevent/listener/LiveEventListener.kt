/*
 * Marker interface for live-event screens; it adds nothing to IProgressListener's progress
 * callbacks.
 */
package com.milerex.tracker.android.liveevent.listener

import com.milerex.tracker.android.base.IProgressListener

interface LiveEventListener : IProgressListener

/*
 * Extends IProgressListener without adding members, giving explore code its own listener type.
 */
package com.milerex.tracker.android.explore.listener

import com.milerex.tracker.android.base.IProgressListener

interface ExploreListener : IProgressListener

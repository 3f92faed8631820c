/*
 * Joins IProgressListener's progress callbacks and JourneyClickListener's item callbacks into one
 * type to implement.
 */
package com.milerex.tracker.android.journey.listener

import com.milerex.tracker.android.base.IProgressListener

interface JourneyListener:IProgressListener,JourneyClickListener

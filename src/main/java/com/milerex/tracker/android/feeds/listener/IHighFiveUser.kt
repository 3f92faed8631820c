/*
 * Declares no members of its own, so implementers take on IProgressListener's contract unchanged.
 */
package com.milerex.tracker.android.feeds.listener

import com.milerex.tracker.android.base.IProgressListener

interface IHighFiveUser : IProgressListener

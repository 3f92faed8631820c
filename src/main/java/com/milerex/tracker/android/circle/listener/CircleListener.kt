/*
 * Declares CircleListener, which adds no members to IProgressListener; CircleUpdateListener
 * extends it.
 */
package com.milerex.tracker.android.circle.listener

import com.milerex.tracker.android.base.IProgressListener

interface CircleListener:IProgressListener {


}

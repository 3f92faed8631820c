/*
 * Callback contract that reports when some work starts, succeeds, or fails with a message.
 */
package com.milerex.tracker.android.routine.listener

interface ProgressListener {

    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
}

/*
 * Reports a task starting, then succeeding or failing.
 */
package com.milerex.tracker.android.base

interface IProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure()
}

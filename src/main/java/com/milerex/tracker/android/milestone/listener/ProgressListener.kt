/*
 * Callback contract for reporting an operation's start, outcome and toast messages.
 */
package com.milerex.tracker.android.milestone.listener

interface ProgressListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccess()
    fun onShowToast(message: String)
}

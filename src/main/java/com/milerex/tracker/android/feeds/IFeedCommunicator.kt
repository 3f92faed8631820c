/*
 * Callback for reporting a scroll position together with its tab name.
 */
package com.milerex.tracker.android.feeds

interface IFeedCommunicator {
    fun onScrolled(position: Int, tab: String)
}

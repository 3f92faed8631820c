/*
 * Declares one callback that reports a chosen filter value together with its filter type string.
 */
package com.milerex.tracker.android.aol.courses.listener

interface AOlListner {
    fun onFilterSelected(value: String, filterType: String)
}

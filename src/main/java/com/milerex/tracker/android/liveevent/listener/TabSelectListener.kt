/*
 * Callback telling a host which tab position the user picked.
 */
package com.milerex.tracker.android.liveevent.listener

interface TabSelectListener {
    fun onTabSelect(position: Int)
}

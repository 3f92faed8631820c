/*
 * Adds four no-argument, no-result methods to CircleListener for implementers to supply; the
 * interface sets no order for calling them.
 */
package com.milerex.tracker.android.circle.listener

interface CircleUpdateListener: CircleListener {

    fun initViews()

    fun setAction()
    fun getData()
    fun observeData()
}

package com.milerex.tracker.android.utils

import androidx.viewpager.widget.ViewPager

/**
 * Indicator that also listens to page changes, so implementations receive the pager's scroll and
 * selection events directly.
 */
interface PageIndicator : ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     */
    fun setViewPager(view: ViewPager)

    /**
     * Bind the indicator to a ViewPager, starting at the given position.
     */
    fun setViewPager(view: ViewPager, initialPosition: Int)

    /**
     * Set the current page of both the ViewPager and indicator.
     */
    fun setCurrentItem(item: Int)

    /**
     * Set a page change listener which will receive forwarded events.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener)

    /**
     * Notify the indicator that the fragment list has changed.
     */
    fun notifyDataSetChanged()

    /**
     * Re-declared so implementations must handle every ViewPager page-change event explicitly.
     */
    override fun onPageScrollStateChanged(state: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    override fun onPageSelected(position: Int)

}

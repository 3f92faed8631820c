/*
 * ViewPager whose swiping can be switched off. While isPagingEnabled is false, both touch hooks
 * return false without calling super, so drags neither get intercepted nor change pages. Paging
 * starts enabled.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager : ViewPager {
    private var isPagingEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Short-circuiting skips super when paging is disabled, so the pager keeps no drag state
        // from these events.
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }

}

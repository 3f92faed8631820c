/*
 * Forwards a view click to ReviewInnerSublistAdapter.onZoomLaunchClick, along with the adapter and
 * reference captured at construction.
 */
package com.milerex.tracker.android.profile.adapter

import android.view.View

import kotlin.jvm.internal.Ref

class ReviewBindClickListener(
    private val adapter: ReviewInnerSublistAdapter,
    private val ref: Ref.ObjectRef<*>,
): View.OnClickListener{
    override fun onClick(v: View?) {
        ReviewInnerSublistAdapter.onZoomLaunchClick(adapter, ref, v)
    }
}

/*
 * Runs a deferred action picked by kind: 0 passes a DailyYogaZoomLiveAdapter to
 * resetLiveClickGuard, and any other value treats the target as an a and balances its p list
 * against K's count before resizing each entry.
 */
package com.milerex.tracker.android.dashboard.adapter

import com.tbuonomo.viewpagerdotsindicator.a

/** Runnable that performs one of two deferred actions, selected by [kind]. */
class DeferredRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Both casts throw ClassCastException when target is not the type that kind selects.
            0 -> com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter.resetLiveClickGuard(target as com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter)
            else -> {
                val indicator = target as a      // sync the indicator views with the pager's page count
                val p = indicator.p
                // A null K throws here, and equal sizes skip both loops.
                if (p.size < indicator.K!!.count) { for (x in 0 until indicator.K!!.count - p.size) indicator.a(x) }
                else if (p.size > indicator.K!!.count) { for (x in 0 until p.size - indicator.K!!.count) indicator.g() }
                indicator.f()
                for (v in p) { v.layoutParams.width = indicator.H.toInt(); v.requestLayout() }
                if (indicator.K!!.e()) { indicator.K!!.c(); val listener = indicator.b(); indicator.K!!.d(listener); listener.a(0f, indicator.K!!.a()) }
            }
        }
    }
}

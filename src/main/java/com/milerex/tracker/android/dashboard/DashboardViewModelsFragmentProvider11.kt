package com.milerex.tracker.android.dashboard

import androidx.fragment.app.Fragment

/**
 * Each invoke yields the constructor's fragment unchanged, never a new one.
 */
class DashboardViewModelsFragmentProvider11(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

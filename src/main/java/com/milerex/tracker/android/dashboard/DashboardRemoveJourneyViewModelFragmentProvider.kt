/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.milerex.tracker.android.dashboard

import androidx.fragment.app.Fragment

class DashboardRemoveJourneyViewModelFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

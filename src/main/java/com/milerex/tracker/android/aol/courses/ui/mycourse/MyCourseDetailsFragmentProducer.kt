/*
 * Wraps one fixed fragment as a producer function that returns it on every call.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.fragment.app.Fragment

class MyCourseDetailsFragmentProducer(
    internal val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for the second by viewModels() in MyCourseFragment.
 */
class ViewModelsFragmentProviderAlt(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction, never its parent or activity.
     */
    override fun invoke(): Fragment = thisViewModels
}

/*
 * A function object whose every invoke returns the Fragment it was built with.
 */
package com.milerex.tracker.android.dashboard

import androidx.fragment.app.Fragment

public class DashboardFragmentOwner(
  private val thisRef: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = thisRef
}

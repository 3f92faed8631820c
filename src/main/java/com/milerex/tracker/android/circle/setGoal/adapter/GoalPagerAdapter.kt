/*
 * Supplies the two pager pages: goal days at position 0 and goal type at position 1, the latter
 * built with the circle id; any other position falls back to goal days.
 */
package com.milerex.tracker.android.circle.setGoal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milerex.tracker.android.circle.setGoal.fragment.GoalDaysFragment
import com.milerex.tracker.android.circle.setGoal.fragment.GoalTypeFragment

class GoalPagerAdapter(activity: FragmentActivity, private val circleId: String) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> GoalDaysFragment()
            1 -> GoalTypeFragment.newInstance(circleId)
            else -> GoalDaysFragment()
        }
    }
}

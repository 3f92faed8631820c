/*
 * Keeps a feed pager's tabs in step with the fragment's privacy setting. On each page selection it
 * rebuilds every tab's title view, coloring the selected tab white and the rest blue. It then
 * checks whether fragment.privacy allows the chosen feed. When it does not, the fragment's empty
 * container shows a message, and the change-privacy button is set to store a route in navigate_to
 * and open the privacy dialog.
 */
package com.milerex.tracker.android.dashboard

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

class FeedPageChangeListener(private val fragment: FeedFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val inflater = LayoutInflater.from(fragment.activity)
        // A null tabLayout gives a count of 0, so no tab is restyled.
        val tabCount = fragment.tabLayout?.tabCount ?: 0

        for (i in 0 until tabCount) {
            val tab = fragment.tabLayout?.getTabAt(i)
            tab?.let {
                // A new view is inflated for every tab on every selection; if the layout root is
                // not a TextView, the tab's custom view is cleared to null.
                val view = inflater.inflate(R.layout.custom_tab_titile, null) as? TextView
                if (view != null) {
                    view.text = it.text
                    view.setPadding(0, 0, 0, 4)

                    val color = if (i == position) R.color.white else R.color.blue
                    view.setTextColor(ContextCompat.getColor(fragment.requireContext(), color))
                }

                it.customView = view
            }
        }

        when (position) {
            0 -> {
                // Tab 0 needs privacy EVERYONE; with ME, for example, the warning appears and the
                // button routes to show_feed.
                if (fragment.privacy != "EVERYONE") {
                    showPrivacyWarning(
                        RemoteStringHelper.getString(
                            fragment.requireContext(),
                            "privacy_seeting_every",
                            R.string.privacy_seeting_every
                        ),
                        "show_feed"
                    )
                } else {
                    fragment.empty_container?.visibility = View.GONE
                }
            }
            1 -> {
                // Tab 1 is allowed for any privacy except ME, and only in that case is navigate_to
                // set right away.
                if (fragment.privacy != "ME") {
                    fragment.empty_container?.visibility = View.GONE
                    fragment.navigate_to = "show_friends_feed"
                } else {
                    showPrivacyWarning(
                        RemoteStringHelper.getString(
                            fragment.requireContext(),
                            "privacy_seeting_freinds",
                            R.string.privacy_seeting_freinds
                        ),
                        "show_me_feed"
                    )
                }
            }
            else -> {
                // Hide for other positions (if any)
                fragment.empty_container?.visibility = View.GONE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun showPrivacyWarning(message: String, route: String) {
        // navigate_to changes only when the button is tapped, and each call replaces the button's
        // previous listener.
        fragment.empty_container?.visibility = View.VISIBLE
        fragment.privacy_s_c?.text = message
        fragment.change_privacy_bt?.setOnClickListener {
            fragment.navigate_to = route
            fragment.showPrivacyDialog()
        }
    }
}

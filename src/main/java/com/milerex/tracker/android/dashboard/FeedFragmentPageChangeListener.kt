/*
 * Reacts to a ViewPager page change by rebuilding each tab of the fragment's TabLayout with a
 * freshly inflated text view that highlights the selected tab, then shows or hides a privacy
 * warning panel based on the fragment's privacy value. The warning reuses the fragment's
 * empty_container, privacy_s_c and change_privacy_bt views. Its button stores a navigate_to target
 * on the fragment before calling showPrivacyDialog.
 */
package com.milerex.tracker.android.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

class FeedFragmentPageChangeListener (private val fragment : FeedFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(index: Int) {
        // When the fragment has no context, for example after it is detached, nothing is updated.
        fragment.context?.let { context ->
            val inflater = LayoutInflater.from(context)

            // A missing tab layout counts as zero tabs, so the loop is skipped.
            val tabCount = fragment.tabLayout?.tabCount ?: 0
            for (i in 0 until tabCount) {
                val tab = fragment.tabLayout?.getTabAt(i)
                tab?.let {
                    // Each selection inflates new views that replace the previous custom views; if
                    // the cast fails, the tab's customView becomes null.
                    val tabView = inflater.inflate(R.layout.meditation_custom_tab, null) as? TextView
                    tabView?.apply {
                        text = tab.text
                        setPadding(0, 0, 0, 4)
                        setTextColor(context.getColor(if (i == index) R.color.white else R.color.op_white)) // Ustaw kolor tekstu na biały dla zaznaczonej karty
                    }

                    it.customView = tabView
                }
            }

            when (index) {
                0 -> {
                    // Page 0 warns for any privacy value other than EVERYONE, but page 1 warns
                    // only for ME. With privacy "FRIENDS", page 0 shows the warning, while page 1
                    // hides it and sets navigate_to to show_friends_feed.
                    if (fragment.privacy != "EVERYONE"){
                        showPrivacyWarning(RemoteStringHelper.getString(context,"privacy_seeting_every",R.string.privacy_seeting_every), "show_feed")
                    }else{
                        fragment.empty_container?.visibility = View.GONE
                    }
                }
                1 -> {
                    if (fragment.privacy == "ME"){
                        showPrivacyWarning(RemoteStringHelper.getString(context,"privacy_seeting_freinds",R.string.privacy_seeting_freinds), "show_me_feed")
                    }else{
                        fragment.empty_container?.visibility = View.GONE
                        fragment.navigate_to = "show_friends_feed"
                    }
                }
                else -> {
                    fragment.empty_container?.visibility = View.GONE
                }
            }
        }
    }



    private fun showPrivacyWarning(text : String, navigate_to : String) {
        fragment.empty_container?.visibility = View.VISIBLE
        fragment.privacy_s_c?.text = text
        // The listener is replaced on every call, so a click uses the navigate_to from the latest
        // warning.
        fragment.change_privacy_bt?.setOnClickListener {
            handlePrivacyWarningClick(fragment ,navigate_to ,it)
        }
    }

    companion object {
        private fun handlePrivacyWarningClick(fragment : FeedFragment ,navigate_to : String, view: View) {
            fragment.navigate_to = navigate_to
            fragment.showPrivacyDialog()
        }
    }
}

/*
 * Shows statistics as three pages (year, week, day) in a view pager whose paging is turned off,
 * switched by two sets of controls: plain TextViews in the layout (the tv_ fields) and custom
 * header views placed on TabLayout tabs. Both sets move the pager and leave exactly one of three
 * indicator views visible, and both rely on the page order set in setupViewPager (0 year, 1 week,
 * 2 day). onCreateView also shows or hides a sample-data layer from purchase and trial flags.
 * onViewCreated shows or hides an empty-state layer from session values, and onDestroyView drops
 * every view reference.
 */
package com.milerex.tracker.android.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.statics.DayFragment
import com.milerex.tracker.android.statics.WeekFragment
import com.milerex.tracker.android.statics.YearFragment
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.NonSwipableViewPager
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs

import androidx.core.content.res.ResourcesCompat

class StatsFragment : BaseFragment() {
    /**
     * TextViews from stats_fragment itself. They are recoloured by resetTabs and by their own
     * click handlers, separately from the TabLayout headers below.
     */
    private var tv_dayTabText: TextView? = null
    private var tv_weekTabText: TextView? = null
    private var tv_yearTabText: TextView? = null
    private var tabLayout: TabLayout? = null
    private val page = 1
    private val limit = 10
    /**
     * Header TextViews inside the TabLayout custom tab views, filled in onCreateView. Other code
     * can read them but not set them, and they read as null after onDestroyView.
     */
    var dayTabText: TextView? = null
        private set
    var weekTabText: TextView? = null
        private set
    var yearTabText: TextView? = null
        private set
    private var txtSubcription: TextView? = null
    private var imgTopBackground: ImageView? = null
    /**
     * Opened in onViewCreated from the "CREATE_SESSION_PARAMS" file. It is read only for the
     * PlaylistSessionId check there.
     */
    private var beginSessionPref: SharedPreferences? = null
    private var beginSessionPrefEditor: SharedPreferences.Editor? = null
    private var top_recycler_guided: RecyclerView? = null
    private var top_recycler_sounds: RecyclerView? = null
    /**
     * Indicator views for the overall, weekly and daily pages. Every tab switch makes exactly one
     * of them VISIBLE and sets the other two to GONE.
     */
    var tvYearTabTxtIndication: View? = null
        private set
    var tvWeeklyTabIndication: View? = null
        private set
    var tvDailyTabIndication: View? = null
        private set
    private var rlSampleDataLayer: RelativeLayout? = null
    private var llContentLayer: LinearLayout? = null

    /**
     * The order of addFragment calls fixes the page indexes the rest of the class hard-codes: year
     * 0, week 1, day 2. Reordering them would desync currentItem values, getTabAt indexes and the
     * onTabSelected branches.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(YearFragment(), "year")
        adapter.addFragment(WeekFragment(), "week")
        adapter.addFragment(DayFragment(), "day")
        viewPager.adapter = adapter
    }

    fun changetoplayout(iswhite: Boolean) {
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.stats_fragment, container, false)
        val viewPager = view.findViewById<NonSwipableViewPager>(R.id.viewpager)
        // With paging off, pages change through currentItem assignments in the click handlers
        // below and through taps on the linked TabLayout.
        viewPager.setPagingEnabled(false)
        setupViewPager(viewPager)
        tv_dayTabText = view.findViewById(R.id.tv_daily)
        tv_weekTabText = view.findViewById(R.id.tv_weekly)
        tv_yearTabText = view.findViewById(R.id.tv_overall)

        tvDailyTabIndication = view.findViewById(R.id.tvDailyIndication)
        tvWeeklyTabIndication = view.findViewById(R.id.tvWeeklyIndication)
        tvYearTabTxtIndication = view.findViewById(R.id.tvOverallIndication)
        rlSampleDataLayer = view.findViewById<RelativeLayout>(R.id.rl_sample_data_layer)
        txtSubcription = view.findViewById<TextView>(R.id.txt_subcription)
        llContentLayer = view.findViewById<LinearLayout>(R.id.llContentLayer)
        imgTopBackground = view.findViewById<ImageView>(R.id.img_top_background)

        if (txtSubcription != null) {
            txtSubcription!!.text =
                RemoteStringHelper.getString(requireContext(), "upgrade_now", R.string.upgrade_now)
        }

        // Purchased users never see the sample-data layer. Otherwise it shows only when both
        // trialUserFlag and statsDisableFlag differ from "N", ignoring case. For example, trial
        // "Y" with stats "y" shows it, while either flag being "n" hides it.
        if (getPrefs().purchaseFlag) {
            if (rlSampleDataLayer != null) {
                rlSampleDataLayer!!.visibility = View.GONE
            }
        } else if (!getPrefs().trialUserFlag.equals("N", ignoreCase = true) && !getPrefs().statsDisableFlag.equals("N", ignoreCase = true)) {
            if (rlSampleDataLayer != null) {
                rlSampleDataLayer!!.visibility = View.VISIBLE
            }
        } else {
            if (rlSampleDataLayer != null) {
                rlSampleDataLayer!!.visibility = View.GONE
            }
        }


        // Opens the subscription screen as a new activity on top of the current one.
        txtSubcription?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(requireActivity(), SubscriptionActivity::class.java))
            }
        })

        // Sets the starting state to the year page. resetTabs paints all three tv_ texts with
        // tab_lite_select_txt_color, then the year text alone gets tab_unselect_txt_color.
        resetTabs()
        // This TypedValue is resolved once and captured by the three click handlers below. They
        // all apply the same tab_unselect_txt_color to the clicked text.
        val tv = TypedValue()
        requireContext().theme.resolveAttribute(
            R.attr.tab_unselect_txt_color, tv, true
        )
        if (tv_yearTabText != null) tv_yearTabText!!.setTextColor(tv.data)
        // The !! calls require that the layout contains all three indicator ids. A missing one
        // throws here.
        tvYearTabTxtIndication!!.visibility = View.VISIBLE
        tvWeeklyTabIndication!!.visibility = View.GONE
        tvDailyTabIndication!!.visibility = View.GONE

        tv_dayTabText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetTabs()
                // Setting currentItem also notifies the TabLayout linked by setupWithViewPager,
                // which can run onTabSelected and resetTabs again. The colour line after it runs
                // last, so the clicked text keeps tv.data.
                viewPager.currentItem = 2
                if (tv_dayTabText != null) tv_dayTabText!!.setTextColor(tv.data)

                tvYearTabTxtIndication!!.visibility = View.GONE
                tvWeeklyTabIndication!!.visibility = View.GONE
                tvDailyTabIndication!!.visibility = View.VISIBLE
            }
        })

        tv_weekTabText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The week handler switches the page before resetTabs, unlike the other two. Since
                // resetTabs only recolours tv_ texts, the final colours come out the same either
                // way.
                viewPager.currentItem = 1
                resetTabs()
                if (tv_weekTabText != null) tv_weekTabText!!.setTextColor(tv.data)

                tvYearTabTxtIndication!!.visibility = View.GONE
                tvWeeklyTabIndication!!.visibility = View.VISIBLE
                tvDailyTabIndication!!.visibility = View.GONE
            }
        })

        tv_yearTabText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetTabs()
                viewPager.currentItem = 0
                if (tv_yearTabText != null) tv_yearTabText!!.setTextColor(tv.data)

                tvYearTabTxtIndication!!.visibility = View.VISIBLE
                tvWeeklyTabIndication!!.visibility = View.GONE
                tvDailyTabIndication!!.visibility = View.GONE
            }
        })

        // setupWithViewPager builds one tab per adapter page, using its titles. The
        // getTabAt(0..2)!! calls below therefore need the adapter to hold at least three pages.
        tabLayout = view.findViewById<TabLayout>(R.id.tabs)
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.getTabAt(0)?.setCustomView(R.layout.tab_header_custom)
        // The custom view was set on the line above, so customView is non-null here. Its
        // R.id.header TextView becomes the year header.
        var v = tabLayout?.getTabAt(0)!!.customView!!
        val textView = v.findViewById<View>(R.id.header) as TextView
        yearTabText = textView
        yearTabText!!.text =
            RemoteStringHelper.getString(requireContext(), "str_overall", R.string.str_overall)

        // The year header starts white because the selection listener is only added at the end of
        // this method. onTabSelected therefore does not run for the tab that is already selected,
        // and white stays until the selection changes.
        if (yearTabText != null) yearTabText!!.setTextColor(
            resources.getColor(
                R.color.white
            )
        )

        tvYearTabTxtIndication!!.visibility = View.VISIBLE
        tvWeeklyTabIndication!!.visibility = View.GONE
        tvDailyTabIndication!!.visibility = View.GONE

        // Raw pixel padding, not dp: 32 px left and right and 16 px top and bottom on every
        // header.
        val pixels = 32
        val roboto_font = ResourcesCompat.getFont(
            requireContext(), R.font.helvetica_neue_bold
        )
        if (yearTabText != null) yearTabText!!.typeface = roboto_font
        yearTabText?.setPadding(pixels, pixels / 2, pixels, pixels / 2)
        // Child 0 of the TabLayout is taken as the strip holding the tab views, and its children
        // as the tabs, in position order. The casts throw if that structure is different.
        var layout =
            ((tabLayout?.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout)
        var layoutParams = layout.layoutParams as LinearLayout.LayoutParams
        // All three tabs get the same weight of 1.5, so no tab is given a larger share than the
        // others.
        layoutParams.weight = 1.5f
        layout.layoutParams = layoutParams
        tabLayout?.getTabAt(1)?.setCustomView(R.layout.tab_header_custom)
        v = tabLayout?.getTabAt(1)!!.customView!!
        weekTabText = v.findViewById<View>(R.id.header) as TextView
        weekTabText!!.text =
            RemoteStringHelper.getString(requireContext(), "weekly", R.string.weekly)
        // Only the week and day headers get the ic_unselect background. The year header keeps the
        // background of tab_header_custom.
        if (weekTabText != null) weekTabText!!.setBackgroundResource(R.drawable.ic_unselect)
        if (weekTabText != null) weekTabText!!.setTextColor(resources.getColor(R.color.op_white))
        weekTabText?.setPadding(pixels, pixels / 2, pixels, pixels / 2)
        if (weekTabText != null) weekTabText!!.setTypeface(roboto_font)
        layout = (tabLayout?.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        layoutParams = layout.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1.5f
        layout.layoutParams = layoutParams
        tabLayout?.getTabAt(2)?.setCustomView(R.layout.tab_header_custom)
        v = tabLayout?.getTabAt(2)!!.customView!!
        dayTabText = v.findViewById<View>(R.id.header) as TextView
        dayTabText!!.text =
            RemoteStringHelper.getString(requireContext(), "str_daily", R.string.str_daily)
        if (dayTabText != null) dayTabText!!.setBackgroundResource(R.drawable.ic_unselect)
        if (dayTabText != null) dayTabText!!.setTextColor(resources.getColor(R.color.op_white))
        dayTabText?.setPadding(pixels, pixels / 2, pixels, pixels / 2)
        if (dayTabText != null) dayTabText!!.setTypeface(roboto_font)
        layout = (tabLayout?.getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout
        layoutParams = layout.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1.5f
        layout.layoutParams = layoutParams
        // resetTabs touches only the tv_ texts. The header text of an unselected tab is set back
        // to op_white in onTabUnselected.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                resetTabs()
                DebugLog.logMessage(
                    "res",
                    "Tab Pos : " + tab.position
                )
                // This local TypedValue shadows the one captured by the click handlers. The
                // selected header gets tab_lite_select_txt_color, the same attribute resetTabs
                // uses for the tv_ texts. context!! throws if the fragment is detached when a tab
                // is selected.
                val tv = TypedValue()
                context!!.theme.resolveAttribute(
                    R.attr.tab_lite_select_txt_color, tv, true
                )
                when (tab.position) {
                    0 -> {
                        if (yearTabText != null) yearTabText!!.setTextColor(tv.data)
                        tvYearTabTxtIndication!!.visibility = View.VISIBLE
                        tvWeeklyTabIndication!!.visibility = View.GONE
                        tvDailyTabIndication!!.visibility = View.GONE
                    }

                    1 -> {
                        if (weekTabText != null) weekTabText!!.setTextColor(tv.data)
                        tvYearTabTxtIndication!!.visibility = View.GONE
                        tvWeeklyTabIndication!!.visibility = View.VISIBLE
                        tvDailyTabIndication!!.visibility = View.GONE
                    }

                    2 -> {
                        if (dayTabText != null) dayTabText!!.setTextColor(tv.data)
                        tvYearTabTxtIndication!!.visibility = View.GONE
                        tvWeeklyTabIndication!!.visibility = View.GONE
                        tvDailyTabIndication!!.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.header)
                    ?.setTextColor(resources.getColor(R.color.op_white))
            }
            // Tapping the tab that is already selected changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        return view
    }


    /**
     * Nulls every view reference once the view hierarchy is gone, so the fragment keeps no
     * destroyed views. The public header getters return null from then until the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabLayout = null
        top_recycler_guided = null
        top_recycler_sounds = null
        dayTabText = null
        weekTabText = null
        yearTabText = null

        tv_dayTabText = null
        tv_weekTabText = null
        tv_yearTabText =  null
        tvYearTabTxtIndication = null
        tvWeeklyTabIndication = null
        tvDailyTabIndication = null
        rlSampleDataLayer = null
        llContentLayer = null
        txtSubcription = null
        imgTopBackground = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mode 0 opens the file as private to the app.
        beginSessionPref = requireActivity().getSharedPreferences("CREATE_SESSION_PARAMS", 0)
        beginSessionPrefEditor = beginSessionPref?.edit()

        // The empty layer is hidden only when all three hold: no sessionId, isOfflineSession is
        // not exactly "Y" (case-sensitive, unlike the flags in onCreateView), and
        // PlaylistSessionId is missing or empty. For example, an offline session "Y" with no ids
        // still shows it.
        if (getPrefs().sessionId.isEmpty() && getPrefs().isOfflineSession != "Y" &&
            beginSessionPref?.getString("PlaylistSessionId", "")!!.isEmpty()
        ) {
            view.findViewById<View>(R.id.ll_empty_layer).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.ll_empty_layer).visibility = View.VISIBLE
        }
    }


    /**
     * Repaints only the tv_ texts and resolves the theme attribute again on each call. It needs an
     * attached fragment because of requireContext, while views that are still null are skipped.
     */
    fun resetTabs() {

        var unselected_txt_clr: Int
        val tv = TypedValue()
        requireContext().theme.resolveAttribute(
            R.attr.tab_lite_select_txt_color, tv, true
        )
        unselected_txt_clr = tv.data
        if (tv_dayTabText != null) tv_dayTabText!!.setTextColor(unselected_txt_clr)
        if (tv_weekTabText != null) tv_weekTabText!!.setTextColor(unselected_txt_clr)
        if (tv_yearTabText != null) tv_yearTabText!!.setTextColor(unselected_txt_clr)
    }

    /**
     * Keeps fragments and titles in two parallel lists, so the same index in each refers to one
     * page. addFragment must be called before the adapter is set on the pager. getItem returns the
     * instances that were stored, not new ones.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(pos: Int): Fragment {
            return mFragmentList[pos]
        }

        override fun getPageTitle(pos: Int): CharSequence {
            return mFragmentTitleList[pos]
        }
    }
}

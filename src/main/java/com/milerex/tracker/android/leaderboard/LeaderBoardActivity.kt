/*
 * Shows a leaderboard screen whose tab header and pager pages are built at runtime from a tabs
 * response fetched through a view model. onCreate inflates the layout, pads it for system bars,
 * reads the launch intent and then calls setupViewModel. That method observes tabsData and
 * launches a coroutine that fetches a user token on the IO dispatcher before requesting the tabs.
 * A successful result feeds the same tab list to both setupDynamicTabs and setupViewPager, so
 * header index and page index line up. Back navigation depends on two separate flags: one from a
 * string extra for the toolbar button and one from a VIEW intent for system back.
 */
package com.milerex.tracker.android.leaderboard

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.LeaderboardBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.utils.Models.LeaderboardTabsResponse
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderBoardActivity : BaseActivity() {

    private lateinit var binding: LeaderboardBinding
    /**
     * Set in onCreate only when the launch intent has ACTION_VIEW and a data Uri; read only by
     * onBackPressedCompat.
     */
    private var isOpenedFromPush: Boolean = false
    private val viewModel: LeaderboardViewModel by viewModels { createViewModelFactory() }
    /**
     * Shared by setupViewPager and its adapter; cleared and refilled on each successful tabs
     * result, and the adapter reads it live for count and items.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Raw value of the "IsOpenFromPush" string extra, or "" when absent; only the exact string
     * "true" changes the toolbar back behaviour, independently of isOpenedFromPush.
     */
    private var IsOpenFromPush = ""

    companion object {
        /**
         * With edge-to-edge enabled, content draws behind the system bars, so the root gets their
         * top and bottom sizes as padding; insets are returned unconsumed so child views still
         * receive them.
         */
        private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
            return insets
        }

        /**
         * A factory is needed because the view model takes a repository argument; viewModels
         * invokes it lazily on first access of viewModel.
         */
        private fun createViewModelFactory(): ViewModelProvider.Factory {
            return LeaderboardViewModelFactory(LeaderboardRepo())
        }

        /**
         * Only success is handled, so a failed fetch leaves the header and pager as they were; a
         * null response or null tabs clears the header and gives the pager zero pages.
         */
        private fun handleTabsResult(
            activity: LeaderBoardActivity,
            result: Result<LeaderboardTabsResponse>
        ) {
            result.onSuccess { response ->
                val tabs = response.response?.tabs

                // Build tab header (dynamic)
                activity.setupDynamicTabs(tabs)
                // Build fragments based on tabs
                activity.setupViewPager(tabs)
            }
        }
        /**
         * Highlights the header tab first, then smooth-scrolls the pager; the pager's
         * onPageSelected then calls selectTab again with the same position.
         */
        private fun onDynamicTabClicked(activity: LeaderBoardActivity, position: Int, tabContainer: LinearLayout, view: View) {
            activity.selectTab(position, tabContainer)
            activity.binding.viewpagerMain.setCurrentItem(position, true)
        }

        /**
         * With "true", Home is started with a show_home extra and fade animations, and
         * finishAffinity closes this activity and those below it in the task; otherwise the
         * default back handling runs.
         */
        private fun onBackButtonClicked(activity: LeaderBoardActivity, view: View) {
            if (activity.IsOpenFromPush == "true") {
                val bundle = ActivityOptions.makeCustomAnimation(
                    activity,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                ).toBundle()
                val intent = Intent(activity, Home::class.java)
                intent.putExtra("navigate_to", "show_home")
                activity.startActivity(intent, bundle)
                activity.finishAffinity()
            } else {
                activity.performDefaultBack()
            }
        }
    }

    /**
     * Truncates rather than rounds, e.g. 3 dp at density 2.75 gives 8.25 and so 8 px; negative dp
     * values work the same way.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    // Helper function to select tab
    private fun selectTab(position: Int, tabContainer: LinearLayout) {
        // Recolours every child, so exactly one tab looks selected when position is within range;
        // an out-of-range position leaves all tabs unselected.
        for (i in 0 until tabContainer.childCount) {
            val tabView = tabContainer.getChildAt(i)
            // Safe calls below cope with a child view that lacks these ids.
            val txtTabTV = tabView.findViewById<TextView>(R.id.txtTab)
            val viewIndicatorV = tabView.findViewById<View>(R.id.viewIndicator)

            if (i == position) {
                // Selected tab
                txtTabTV?.setTextColor(
                    getAttributeColor(
                        this,
                        R.attr.tab_unselect_yellow_txt_color
                    )
                )
                viewIndicatorV?.visibility = View.VISIBLE
            } else {
                // Unselected tabs
                txtTabTV?.setTextColor(
                    getAttributeColor(
                        this,
                        R.attr.tab_lite_select_txt_color
                    )
                )
                viewIndicatorV?.visibility = View.GONE
            }
        }
    }

    private fun setupBackButton() {
        binding.imgBack.setOnClickListener {
            onBackButtonClicked(this@LeaderBoardActivity, it)
        }
    }

    private fun setupDynamicTabs(tabs: List<LeaderboardTabsResponse.ResponseData.TabItem>?) {
        // Clearing first stops repeated results from stacking several header rows; with null tabs
        // the header stays empty.
        binding.tabHead.removeAllViews()

        if (tabs == null) return

        // Create a single LinearLayout to act as tab container
        val tabContainer = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // --- Create horizontal line below the tabs ---
        val horizontalLine = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(3)
            ).apply {
                // A negative top margin equal to the line's height pulls the line up under the tab
                // row, e.g. 3 dp tall with -3 dp margin, so indicators sit over it.
                topMargin = dpToPx(-3)
            }
            setBackgroundColor(
                this@LeaderBoardActivity.getColor(R.color.white_op_20)
            )
        }

        tabs.forEachIndexed { index, tab ->
            val tabView = layoutInflater.inflate(R.layout.item_dynamic_tab, tabContainer, false)

            val txtTab = tabView.findViewById<TextView>(R.id.txtTab)
            val viewIndicator = tabView.findViewById<View>(R.id.viewIndicator)

            // A non-empty server title wins; otherwise the lowercased key picks a remote string
            // with a bundled fallback, e.g. key "Friends" with title "" yields str_friends, and an
            // unknown key with null title yields "".
            val title = if (!tab.title.isNullOrEmpty()) {
                tab.title
            } else {
                when (tab.key?.lowercase()) {
                    "people" -> RemoteStringHelper.getString(this, "people", R.string.people)
                    "friends" -> RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
                    "cities" -> RemoteStringHelper.getString(this, "str_cities", R.string.str_cities)
                    "trees" -> RemoteStringHelper.getString(this, "trees", R.string.trees)
                    else -> tab.title ?: ""
                }
            }

            txtTab.text = title
            viewIndicator.visibility = View.GONE

            // Zero width with weight 1 splits the row equally, e.g. four tabs each take a quarter
            // of the width.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER
            }
            tabView.layoutParams = layoutParams

            // Each listener captures its own index, which matches the page index because
            // setupViewPager adds one fragment per tab in the same order.
            tabView.setOnClickListener {
                onDynamicTabClicked(this@LeaderBoardActivity, index, tabContainer, view = it)
            }

            tabContainer.addView(tabView)
        }

        // Add tabContainer + line in a vertical layout
        val networkContainer = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            addView(tabContainer)
            addView(horizontalLine)
        }

        // Resulting nesting is tabHead, then the vertical container as child 0, then tabContainer
        // as its child 0; onPageSelected walks exactly this path.
        binding.tabHead.addView(networkContainer)

        // Select first tab
        selectTab(0, tabContainer)
    }

    private fun setupViewModel() {
        // Observation is tied to the activity lifecycle, so results are delivered only while it is
        // at least started.
        viewModel.tabsData.observe(this) { result ->
            handleTabsResult(this@LeaderBoardActivity, result)
        }

        lifecycleScope.launch {
            // The token is fetched off the main thread; the request then starts back on the main
            // dispatcher of lifecycleScope.
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            viewModel.fetchLeaderboardTabs(token)
        }
    }

    private fun setupViewPager(tabs: List<LeaderboardTabsResponse.ResponseData.TabItem>?) {
        fragments.clear()

        // Keys are matched with exact case here, whereas header titles lowercase the key first;
        // any other key gets a placeholder built from the title.
        tabs?.forEach { tab ->
            fragments.add(
                when (tab.key) {
                    "People" -> UserLeaders()
                    "Friends" -> FriendsLeaders()
                    "Cities" -> CityLeaders()
                    "Trees" -> TreeFragment()

                    else -> PlaceholderTabs.newInstance(tab.title ?: "")
                }
            )
        }

        // A new adapter is created per result; getItem hands back the prebuilt fragment at that
        // position rather than constructing one.
        val adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            // resume only the current fragment
            1
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // Returns null when tabs is null or the entry has no title.
            override fun getPageTitle(position: Int): CharSequence? =
                tabs?.get(position)?.title
        }

        binding.viewpagerMain.adapter = adapter
        // disable manual swipe
        binding.viewpagerMain.setPagingEnabled(false)

        // Keep dynamic top tabs in sync with ViewPager
        binding.viewpagerMain.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Safe casts make this a no-op when the header has not been built yet.
                val tabHeadDynamic = binding.tabHead.getChildAt(0) as? LinearLayout
                val tabContainer = tabHeadDynamic?.getChildAt(0) as? LinearLayout
                tabContainer?.let { selectTab(position, it) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EdgeToEdge setup
        this.enableEdgeToEdge()

        binding = LeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply system bar insets as top and bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) {
                view, insets ->
            applyWindowInsets(view, insets)
        }

        IsOpenFromPush = intent.getStringExtra("IsOpenFromPush") ?: ""

        // CIO Event
        cioEvent("leaderboard", true)
        // Shadows the activity property with a local copy; both refer to the launch intent.
        val intent = intent
        val data = intent?.data

        // equals on a nullable action returns false for a null action, so only VIEW intents
        // carrying data set the flag.
        if (data != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
        }

        // Set dynamic localized header
        binding.weeklyLeaderboardTitleBarTxt.text = RemoteStringHelper.getString(
            this, "weekly_leaderboard", R.string.weekly_leaderboard)

        setupBackButton()
        // Runs last, after the binding and back button are ready, since results update views
        // through binding.
        setupViewModel()
    }

    /**
     * For VIEW-launched screens, the advanced pref "Y" routes to Home and anything else to the
     * lite dashboard; the clear-task flags make that screen the task's new root before this one
     * finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val homeIntent =
                if (getPrefs().isAdvanced == "Y")
                    Intent(this, Home::class.java)
                else Intent(this, LiteDashboardActivity::class.java)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.putExtra("navigate_to", "show_home")
            startActivity(homeIntent)
            finish()
        } else {
            finish()
        }
    }
}

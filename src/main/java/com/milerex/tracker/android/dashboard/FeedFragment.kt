/*
 * Shows a live feed as three pages (everyone, friends, me) in a NonSwipableViewPager. The row of
 * tv_everyone/tv_friends/tv_me labels with indicator views serves as the tab bar, and the
 * TabLayout is wired to the pager and then has gone() applied. The starting page and highlight are
 * chosen from the "RedirectTo" argument and then again from the stored privacy value, so privacy
 * has the final say. Every page change runs chkPrivacy, which covers a page with empty_container
 * when the user's own privacy setting is narrower than that page. From that overlay a dialog picks
 * a new value, which updatePrivacyTask sends through Retrofit before restarting Home.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.R
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.feeds.FeedOptionsActivity
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.feeds.NewEveryOne_Tab
import com.milerex.tracker.android.feeds.NewFriends_Tab
import com.milerex.tracker.android.feeds.NewMe_Tab
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.NonSwipableViewPager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedFragment : BaseFragment(), IFeedCommunicator {

    /**
     * The three labels act as the visible tab bar: a click sets the pager page, sets selectedTab
     * and highlights the label through theme colours.
     */
    var tv_everyone: TextView? = null
    var tv_friends: TextView? = null
    var tv_me: TextView? = null
    /**
     * Option rows of the privacy dialog. They stay null until showPrivacyDialog builds it, which
     * is why resetTick uses safe calls.
     */
    var tv_everyone_privacy: TextView? = null
    var tv_friends_privacy: TextView? = null
    var tv_me_privacy: TextView? = null
    var tv_save_privacy: TextView? = null
    private var toolbar: Toolbar? = null
    var beginSessionPrefEditor: SharedPreferences.Editor? = null
    var Title: TextView? = null
    var lay_explore: LinearLayout? = null
    var recycler_explore: RecyclerView? = null
    /**
     * Exactly one of these three indicator views is made VISIBLE for the highlighted label;
     * resetTabs hides all of them.
     */
    var indication_me: View? = null
    var indication_friends: View? = null
    var indication_everyone: View? = null
    /**
     * Text views inside the TabLayout custom tabs created in onCreateView; the tab and page
     * listeners recolour them.
     */
    var everyTabText: TextView? = null
    var friendsTabText: TextView? = null
    var meTabText: TextView? = null
    var scroll_view: ScrollView? = null
    var bell: ImageView? = null
    var add_manuall_session: ImageView? = null
    var notification_count: TextView? = null
    var change_privacy_bt: TextView? = null
    var empty_container: RelativeLayout? = null
    var layoutMenu: RelativeLayout? = null
    var imgBack: ImageView? = null
    internal var tabLayout: TabLayout? = null
    private var viewPager: NonSwipableViewPager? = null
    /**
     * Privacy value that the dialog opens with. It is seeded from prefs in onCreateView and after
     * FeedOptionsActivity returns, and replaced by the sent value once the server answers success
     * "Y".
     */
    var privacy_st: String = ""
    /**
     * Kept in a field so the network callbacks in updatePrivacyTask can dismiss it after Save.
     */
    private var dialog: Dialog? = null
    var privacy_s_c: TextView? = null
    var DateFilter: String? = null
    /**
     * Drives page choice and the overlay. Expected values are "EVERYONE", "FRIENDS" or "ME";
     * setupViewPager and chkPrivacy treat any other value like "EVERYONE".
     */
    var privacy: String = "EVERYONE"
    var toclass: String? = ""
    /**
     * Pending choice while the dialog is open; option clicks overwrite it and Save sends it.
     */
    var localPrivacy = ""
    /**
     * Extra passed to Home after a privacy save; the change-privacy button sets it to "show_feed".
     */
    var navigate_to: String = ""
    /**
     * shrinked records whether lay_explore is collapsed, so showHideViews starts each animation
     * only once per direction. mesuredHeight is the expanded height it animates back to.
     */
    var shrinked: Boolean = false
    var mesuredHeight: Int = 0
    var beginSessionPref: SharedPreferences? = null

    /**
     * Holds "EVERY_ONE", "FRIENDS" or "ME" as set by the label clicks; showHideViews compares it
     * to its tab argument ignoring case.
     */
    var selectedTab = "EVERY_ONE"
    var myJourneyHashmapList: ArrayList<Any> = ArrayList()

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created. On RESULT_OK from FeedOptionsActivity, privacy is reloaded and the
     * overlay rechecked.
     */
    private val feedOptionsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs in the view's lifecycle scope, so the reload is tied to the current view and is
            // cancelled with it.
            viewLifecycleOwner.lifecycleScope.launch {
                privacy = prefs.privacy
                privacy_st = prefs.privacy
                chkPrivacy()
            }
        }
    }

    /**
     * Puts all three labels back to the unselected look: their own background drawables, hidden
     * indicators and the theme colour tab_unselect_txt_color. Callers then highlight one label, so
     * this must run before the highlight, not after. It uses !! and therefore needs the views
     * bound in onCreateView.
     */
    fun resetTabs() {
        tv_everyone!!.setBackgroundResource(R.drawable.tabs_middle)
        tv_friends!!.setBackgroundResource(R.drawable.tabs_first)
        tv_me!!.setBackgroundResource(R.drawable.tabs_last)

        indication_me!!.visibility = View.GONE
        indication_friends!!.visibility = View.GONE
        indication_everyone!!.visibility = View.GONE

        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
        tv_me!!.setTextColor(typedValue.data)
        tv_everyone!!.setTextColor(typedValue.data)
        tv_friends!!.setTextColor(typedValue.data)
    }

    /**
     * Removes the tick drawable from every dialog option. With safe calls, this does nothing
     * before the dialog exists.
     */
    internal fun resetTick() {
        tv_everyone_privacy?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_me_privacy?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_friends_privacy?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    }

    /**
     * Ticks the dialog option matching lPrivacy after trimming characters up to and including
     * space and ignoring case. For example, " friends " becomes "friends" and ticks the FRIENDS
     * row. "PUBLIC" ticks the EVERYONE row. An empty or unknown value leaves no tick, because
     * resetTick ran first.
     */
    private fun setPrivacyText(lPrivacy: String) {
        resetTick()

        if (lPrivacy.isNotEmpty()) when {
            lPrivacy.trim { it <= ' ' }.equals("EVERYONE", ignoreCase = true) ||
                lPrivacy.trim { it <= ' ' }.equals("PUBLIC", ignoreCase = true) -> tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.tick,
                0
            )

            lPrivacy.trim { it <= ' ' }.equals("ME", ignoreCase = true) -> {
                DebugLog.print(":// setPrivacyText inclued $lPrivacy")

                tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0)
            }

            lPrivacy.trim { it <= ' ' }.equals("FRIENDS", ignoreCase = true) -> tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.tick,
                0
            )
        }
    }

    /**
     * Inflates a fresh custum_tab TextView for each of tabs 0–2 and installs it as that tab's
     * custom view, replacing the ones set earlier in onCreateView. It then highlights from
     * RedirectTo and again from privacy, so the privacy block wins. For example, RedirectTo
     * "show_friends_feed" with privacy "ME" ends with ME highlighted. The tabs must already exist,
     * which setupWithViewPager after setupViewPager ensures.
     */
    private fun setupTabLayout() {


        // The layout root is cast to TextView, so custum_tab must have a TextView as its root or
        // this throws.
        val everyoneTab = LayoutInflater.from(activity).inflate(R.layout.custum_tab, null) as TextView?
        val friendsTab =
            LayoutInflater.from(activity).inflate(R.layout.custum_tab, null) as TextView?
        val meTab =
            LayoutInflater.from(activity).inflate(R.layout.custum_tab, null) as TextView?

        everyoneTab!!.text =
            RemoteStringHelper.getString(requireContext(), "privacy_everyone", R.string.privacy_everyone)
        everyoneTab.setTextColor(resources.getColor(R.color.colorTertiaryText))
        everyoneTab.setPadding(0, 0, 0, 4)
        // getTabAt(0)!! throws if the TabLayout has no tabs yet. Tabs come from setupWithViewPager
        // once the adapter is set.
        tabLayout!!.getTabAt(0)!!.customView = everyoneTab

        friendsTab!!.text =
            RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)
        friendsTab.setTextColor(resources.getColor(R.color.colorTertiaryText))
        friendsTab.setPadding(0, 0, 0, 4)
        tabLayout!!.getTabAt(1)!!.customView = friendsTab


        meTab!!.text =
            RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)
        meTab.setTextColor(resources.getColor(R.color.colorTertiaryText))
        meTab.setPadding(0, 0, 0, 4)
        tabLayout!!.getTabAt(2)!!.customView = meTab


        // requireArguments throws if the fragment was built without arguments; newInstance always
        // sets them, possibly with null values. "show_friends_feed" maps to friends,
        // "show_me_feed" to me, and anything else including null to everyone.
        if (requireArguments().getString("RedirectTo") != null && requireArguments().getString("RedirectTo") == "show_friends_feed") {

            resetTabs()

            // The theme attribute appColorMeditation supplies the highlight colour for the
            // selected label.
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_friends!!.setTextColor(color)
            indication_friends!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            friendsTab.setTextColor(resources.getColor(R.color.colorLabelText))
            tabLayout!!.getTabAt(1)!!.customView = friendsTab
            chkPrivacy()

        } else if (requireArguments().getString("RedirectTo") != null && requireArguments().getString("RedirectTo") == "show_me_feed") {
            resetTabs()

            meTab.setTextColor(resources.getColor(R.color.colorLabelText))
            // Tab 2 is given meTab, the label recoloured here.
            tabLayout!!.getTabAt(2)!!.customView = meTab


            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_me!!.setTextColor(color)

            indication_me!!.visibility = View.VISIBLE
            indication_friends!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            chkPrivacy()
        } else {

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)

            indication_everyone!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_friends!!.visibility = View.GONE
            everyoneTab.setTextColor(resources.getColor(R.color.colorLabelText))
            tabLayout!!.getTabAt(0)!!.customView = everyoneTab
            chkPrivacy()
        }

        // Runs after the RedirectTo block and repeats the highlight from privacy, so a stored
        // "FRIENDS" or "ME" overrides the redirect. Any other value falls to the everyone branch.
        if (privacy != null && privacy == "FRIENDS") {
            resetTabs()

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_friends!!.setTextColor(color)

            indication_friends!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            friendsTab.setTextColor(resources.getColor(R.color.colorLabelText))
            tabLayout!!.getTabAt(1)!!.customView = friendsTab
            chkPrivacy()

        } else if (privacy != null && privacy == "ME") {
            resetTabs()

            meTab.setTextColor(resources.getColor(R.color.colorLabelText))
            tabLayout!!.getTabAt(2)!!.customView = meTab
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_me!!.setTextColor(color)

            indication_me!!.visibility = View.VISIBLE
            indication_friends!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE
            chkPrivacy()

        } else {

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)

            indication_everyone!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_friends!!.visibility = View.GONE
            everyoneTab.setTextColor(resources.getColor(R.color.colorLabelText))
            tabLayout!!.getTabAt(0)!!.customView = everyoneTab

            chkPrivacy()

        }

    }

    /**
     * Builds the adapter on childFragmentManager so the three page fragments are owned by this
     * fragment. The order of addFrag fixes the positions (0 everyone, 1 friends, 2 me) that every
     * index in this class relies on. Both selection blocks always call setCurrentItem and the
     * privacy block runs last, so the page follows privacy. For example, "FRIENDS" gives page 1
     * whatever RedirectTo says.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)

        adapter.addFrag(NewEveryOne_Tab(), "EVERYONE")
        adapter.addFrag(NewFriends_Tab(), "FRIENDS")
        adapter.addFrag(NewMe_Tab(), "ME")


        viewPager.adapter = adapter

        if (requireArguments().getString("RedirectTo") != null && requireArguments().getString("RedirectTo") == "show_friends_feed") {
            viewPager.setCurrentItem(1, true)
        } else if (requireArguments().getString("RedirectTo") != null && requireArguments().getString("RedirectTo") == "show_me_feed") {
            viewPager.setCurrentItem(2, true)
        } else {
            viewPager.setCurrentItem(0, true)

        }

        if (privacy != null && privacy == "ME") {
            viewPager.setCurrentItem(2, true)

        } else if (privacy != null && privacy == "FRIENDS") {
            viewPager.setCurrentItem(1, true)

        } else {
            viewPager.setCurrentItem(0, true)

        }
    }

    /**
     * IFeedCommunicator callback with an empty body, so scroll reports from the pages change
     * nothing here.
     */
    override fun onScrolled(position: Int, tab: String) {
    }

    /**
     * Collapses or restores lay_explore for scroll reports from the currently selected tab only. A
     * position above 1 while expanded animates the height from mesuredHeight to 5 with a fade out.
     * Position 0 while collapsed reverses it, and position 1 leaves the state as it is. Exceptions
     * are printed and swallowed.
     */
    private fun showHideViews(position: Int, tab: String) {
        try {
            if (selectedTab.equals(tab, ignoreCase = true)) {
                if (position > 1 && !shrinked) {
                    shrinked = true
                    valueAnimator(mesuredHeight, 5, 1.0f, 0.0f)
                } else if (position == 0 && shrinked) {
                    shrinked = false
                    valueAnimator(5, mesuredHeight, 0.0f, 1.0f)
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object and its fields across configuration changes
        // instead of recreating it.
        retainInstance = true
        cioEvent("livefeed", true)

    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_feed, container, false)
        layoutMenu = view.findViewById<RelativeLayout>(R.id.layoutMenu)


        tv_everyone = view.findViewById<TextView>(R.id.tv_everyone)
        tv_friends = view.findViewById<TextView>(R.id.tv_friends)
        tv_me = view.findViewById<TextView>(R.id.tv_me)
        (view.findViewById<View>(R.id.tv_live_feed) as TextView).text =
            RemoteStringHelper.getString(requireContext(), "str_live_feed", R.string.str_live_feed)

        tv_everyone!!.text = RemoteStringHelper.getString(requireContext(), "privacy_everyone", R.string.privacy_everyone)
        tv_friends!!.text = RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)
        tv_me!!.text = RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)
        (view.findViewById<View>(R.id.tv_explore) as TextView).text =
            RemoteStringHelper.getString(requireContext(), "str_explore", R.string.str_explore)


        indication_me = view.findViewById(R.id.indication_me)
        indication_friends = view.findViewById(R.id.indication_friends)
        indication_everyone = view.findViewById(R.id.indication_everyone)

        lay_explore = view.findViewById(R.id.lay_explore)
        tabLayout = view.findViewById<View>(R.id.tablayout) as TabLayout
        viewPager = view.findViewById<View>(R.id.viewpager) as NonSwipableViewPager
        viewPager!!.setPagingEnabled(false)
        bell = view.findViewById<View>(R.id.bell) as ImageView
        imgBack = view.findViewById<View>(R.id.imgBack) as ImageView
        add_manuall_session = view.findViewById<View>(R.id.add_manuall_session) as ImageView
        notification_count = view.findViewById(R.id.notification_count)
        recycler_explore = view.findViewById(R.id.recycler_explore)
        // privacy and privacy_st both start from the stored value, so the dialog opens on the
        // setting the overlay is based on.
        privacy_st = prefs.privacy

        prefs.privacy

        DebugLog.print(":// privacy_st $privacy_st")
        this.privacy = prefs.privacy
        privacy_s_c = view.findViewById<View>(R.id.privacy_s_c) as TextView

        change_privacy_bt = view.findViewById<View>(R.id.change_privacy_bt) as TextView
        change_privacy_bt!!.text = RemoteStringHelper.getString(requireContext(), "privacy_settings", R.string.privacy_settings)
        empty_container = view.findViewById<View>(R.id.empty_container) as RelativeLayout
        // The overlay starts hidden; chkPrivacy is the only place that shows it.
        empty_container!!.visibility = View.GONE

        // Back and the back icon both replace this fragment with a new DashboardFragment in
        // listFragment, so there is no back-stack pop.
        imgBack!!.setOnClickListener {
            parentFragmentManager.beginTransaction().replace(R.id.listFragment, DashboardFragment()).commit()
        }
        // An empty click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the feed beneath.
        empty_container!!.setOnClickListener {}
        // The drawer is unlocked and opened only when the host is Home, the activity returned by
        // getmActivity.
        layoutMenu!!.setOnClickListener {
            if (getmActivity() != null && getmActivity() is Home) {
                (getmActivity() as Home).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                (getmActivity() as Home).drawerLayout.openDrawer(Gravity.START)
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed and does not intercept back on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.beginTransaction().replace(R.id.listFragment, DashboardFragment()).commit()
        }
        // DateFilter is read in every branch below and only stored in the field.
        toclass = requireArguments().getString("RedirectTo")
        if (toclass != null && toclass == "show_friends_feed") {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 1

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_friends!!.setTextColor(color)
            indication_friends!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            chkPrivacy()
        } else if (toclass != null && toclass == "show_me_feed") {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 2

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)

            indication_me!!.visibility = View.VISIBLE
            indication_friends!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            val color = typedValue.data
            tv_me!!.setTextColor(color)
            chkPrivacy()

        } else {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 0

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_everyone!!.setTextColor(color)
            indication_everyone!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_friends!!.visibility = View.GONE
            chkPrivacy()
        }
        // As in setupTabLayout, this privacy block runs after the RedirectTo block and overrides
        // its page and highlight.
        if (privacy != null && privacy == "ME") {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 2

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)


            indication_me!!.visibility = View.VISIBLE
            indication_friends!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE

            val color = typedValue.data
            tv_me!!.setTextColor(color)
            chkPrivacy()

        } else if (privacy != null && privacy == "FRIENDS") {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 1

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            tv_friends!!.setTextColor(typedValue.data)
            indication_friends!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE
            chkPrivacy()
        } else {
            resetTabs()
            DateFilter = requireArguments().getString("DateFilter")
            viewPager!!.currentItem = 0


            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_everyone!!.setTextColor(color)
            indication_everyone!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_friends!!.visibility = View.GONE
            chkPrivacy()

        }

        // setupWithViewPager is called again after setupViewPager. With the adapter attached,
        // TabLayout builds one tab per page from getPageTitle, which is why getTabAt(0..2) can be
        // dereferenced below.
        tabLayout!!.setupWithViewPager(viewPager)

        tabLayout?.gone()
        viewPager!!.setPagingEnabled(false)
        setupViewPager(viewPager!!)
        tabLayout!!.setupWithViewPager(viewPager)
        // Inflates custum_tab into tab 0; the label is then looked up by the id customtabtext.
        tabLayout!!.getTabAt(0)!!.setCustomView(R.layout.custum_tab)

        val everyoneTabView = tabLayout!!.getTabAt(0)!!.customView

        everyTabText = everyoneTabView!!.findViewById<View>(R.id.customtabtext) as TextView
        everyTabText!!.text = RemoteStringHelper.getString(requireContext(), "privacy_everyone", R.string.privacy_everyone)
        everyTabText!!.setTextColor(resources.getColor(R.color.colorLabelText))
        val font: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
        everyTabText!!.typeface = font
        everyTabText!!.setPadding(0, 0, 0, 8)

        // Reaches into TabLayout's own view tree: its first child is cast to the LinearLayout
        // strip, and child i to the view of tab i. Weight 1 on each of the three makes them share
        // the width equally. The casts throw if that structure differs.
        val viewGroup1 = tabLayout!!.getChildAt(0) as LinearLayout
        val viewGroup2 = viewGroup1.getChildAt(0) as LinearLayout
        val layoutParams: LinearLayout.LayoutParams =
            viewGroup2.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1f
        viewGroup2.layoutParams = layoutParams



        tabLayout!!.getTabAt(1)!!.setCustomView(R.layout.custum_tab)
        val friendsTabView = tabLayout!!.getTabAt(1)!!.customView
        friendsTabText = friendsTabView!!.findViewById<View>(R.id.customtabtext) as TextView
        friendsTabText!!.text =
            RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)
        friendsTabText!!.setTextColor(resources.getColor(R.color.colorTertiaryText))

        friendsTabText!!.setPadding(0, 0, 0, 8)
        friendsTabText!!.typeface = font


        val viewGroup3 = tabLayout!!.getChildAt(0) as LinearLayout
        val viewGroup4 = viewGroup3.getChildAt(1) as LinearLayout
        val layoutParams2: LinearLayout.LayoutParams =
            viewGroup4.layoutParams as LinearLayout.LayoutParams
        layoutParams2.weight = 1f
        viewGroup4.layoutParams = layoutParams2

        tabLayout!!.getTabAt(2)!!.setCustomView(R.layout.custum_tab)
        val meTabView = tabLayout!!.getTabAt(2)!!.customView
        meTabText = meTabView!!.findViewById<View>(R.id.customtabtext) as TextView
        meTabText!!.text =
            RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)
        meTabText!!.setTextColor(resources.getColor(R.color.colorTertiaryText))
        meTabText!!.setPadding(0, 0, 0, 8)
        meTabText!!.typeface = font

        val viewGroup5 = tabLayout!!.getChildAt(0) as LinearLayout
        val viewGroup6 = viewGroup5.getChildAt(2) as LinearLayout
        val layoutParams3: LinearLayout.LayoutParams =
            viewGroup6.layoutParams as LinearLayout.LayoutParams
        layoutParams3.weight = 1f
        viewGroup6.layoutParams = layoutParams3

        // Runs after the custom tabs above are configured and installs new custom views over them.
        setupTabLayout()

        // Setting currentItem fires onPageSelected when the page actually changes, which resets
        // and recolours too. The colour and indicator set by this handler come after it, so they
        // are what stays. The same holds for the friends and everyone labels.
        tv_me!!.setOnClickListener {

            selectedTab = "ME"
            cioEvent("livefeed_me", false)
            resetTabs()
            viewPager!!.currentItem = 2

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_me!!.setTextColor(color)
            indication_me!!.visibility = View.VISIBLE
            indication_friends!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE
            chkPrivacy()
        }

        tv_friends!!.setOnClickListener {
            selectedTab = "FRIENDS"
            cioEvent("livefeed_friends", false)
            viewPager!!.currentItem = 1
            resetTabs()
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
            val color = typedValue.data
            tv_friends!!.setTextColor(color)
            indication_friends!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_everyone!!.visibility = View.GONE
            chkPrivacy()
        }

        tv_everyone!!.setOnClickListener {
            selectedTab = "EVERY_ONE"
            cioEvent("livefeed_everyone", false)
            resetTabs()

            viewPager!!.currentItem = 0

            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)

            val color = typedValue.data
            tv_everyone!!.setTextColor(color)
            indication_everyone!!.visibility = View.VISIBLE
            indication_me!!.visibility = View.GONE
            indication_friends!!.visibility = View.GONE
            chkPrivacy()
        }


        // Recolours the custom tab text for the selected tab and rechecks the overlay.
        // context?.theme uses safe calls, so when detached the colour stays 0 instead of throwing.
        tabLayout?.let { tabs ->
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    resetTabs()
                    DebugLog.log("res", "Tab Pos : " + tab.position)
                    val typedValue = TypedValue()
                    context?.theme?.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
                    val color = typedValue.data

                    when (tab.position) {
                        0 -> {
                            everyTabText?.setTextColor(color)
                        }
                        1 -> {
                            friendsTabText?.setTextColor(color)
                        }
                        2 -> {
                            meTabText?.setTextColor(color)
                        }
                    }
                    chkPrivacy()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // No implementation needed
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // No implementation needed
                }
            })
        }


        // Opens MessagesList with "from_class" set to "show_me_feed".
        bell!!.setOnClickListener { startActivity(Intent(activity, MessagesList::class.java).putExtra("from_class", "show_me_feed")) }

        add_manuall_session!!.setOnClickListener { startActivity(Intent(activity, ManualSessionSubmissionActivity::class.java)) }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions outside 0–2 only reset the labels. Every change ends in chkPrivacy so the
            // overlay matches the new page. requireContext throws if this fires while detached.
            override fun onPageSelected(position: Int) {
                resetTabs()
                val typedValue = TypedValue()
                requireContext().theme.resolveAttribute(R.attr.appColorMeditation, typedValue, true)
                val color = typedValue.data

                when (position) {
                    0 -> {
                        everyTabText?.setTextColor(color)
                        indication_everyone?.visibility = View.VISIBLE
                        indication_me?.visibility = View.GONE
                        indication_friends?.visibility = View.GONE
                    }
                    1 -> {
                        friendsTabText?.setTextColor(color)
                        indication_friends?.visibility = View.VISIBLE
                        indication_me?.visibility = View.GONE
                        indication_everyone?.visibility = View.GONE
                    }
                    2 -> {
                        meTabText?.setTextColor(color)
                        indication_me?.visibility = View.VISIBLE
                        indication_friends?.visibility = View.GONE
                        indication_everyone?.visibility = View.GONE
                    }
                }
                chkPrivacy()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })




        return view
    }

    /**
     * iv_add is hidden only when all three hold: prefs.sessionId is empty, isOfflineSession is not
     * "Y", and no "PlaylistSessionId" is stored in "CREATE_SESSION_PARAMS". Otherwise it is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beginSessionPref = getmActivity().getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
        beginSessionPrefEditor = beginSessionPref!!.edit()

        if (prefs.sessionId.isEmpty() && prefs.isOfflineSession != "Y" && beginSessionPref!!.getString("PlaylistSessionId", "")!!.isEmpty()) {
            view.findViewById<View>(R.id.iv_add).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.iv_add).visibility = View.VISIBLE
        }
    }

    /**
     * Exceptions thrown by the superclass call are printed and swallowed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is Home) {
            activity.bottomTabGone()
        }

        // privacyShown is set to "Y" before launching, so FeedOptionsActivity is offered once. Its
        // result is handled by feedOptionsLauncher. The notification badge is updated only on the
        // other branch.
        if (prefs.privacyShown == "N") {
            prefs.privacyShown = "Y"
            val i = Intent(getActivity(), FeedOptionsActivity::class.java)
            feedOptionsLauncher.launch(i)
        } else {
            // The badge shows for any non-zero notificationCount, negative values included.
            notification_count?.visibility =
                if (prefs.notificationCount != 0) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Sends updatedPrivacy with the two FTQ flags as "Y"/"N" strings and the user token. With no
     * activity it logs and returns; offline, it shows a toast and nothing is sent. After any
     * server response it restarts Home with navigate_to, even when the change was not accepted.
     */
    fun updatePrivacyTask(updatedPrivacy: String) {
        val activity = getActivity() ?: run {
            Log.e("FeedFragment", "updatePrivacyTask: activity is null")
            return@updatePrivacyTask
        }

        if (isNetworkAvailable(activity)) {
            ProgressHUD.show(activity)

            val fTQ_HeartRateBolFlag: String = if (prefs.FTQ_HeartRateBolFlag) "Y" else "N"
            val fTQ_StateOfMindBolFlag: String =
                if (prefs.FTQ_StateOfMindBolFlag) "Y" else "N"

            val api = GetRetrofit.api()
            val call = api?.UpdatePrivacySettings(
                updatedPrivacy,
                fTQ_HeartRateBolFlag,
                fTQ_StateOfMindBolFlag,
                prefs.userToken
            )

            // Retrofit on Android delivers these callbacks on the main thread, so the HUD, dialog
            // and views can be touched directly. The HUD is hidden and the dialog dismissed before
            // the isAdded check, so both close even when the fragment has gone.
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    dialog?.dismiss() ?: Log.e(
                        "FeedFragment",
                        "onResponse: dialog is null"
                    )

                    if (!isAdded) {
                        Log.e("FeedFragment", "onResponse: Fragment not attached")
                        return
                    }

                    // The three null checks only log; the safe-call chain below yields null in
                    // those cases, and the value is stored only when success equals "Y". For
                    // example, success "N" keeps the old privacy in both privacy_st and prefs.
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel == null) {
                            Log.e("FeedFragment", "onResponse: response.body() is null")
                        } else if (responseModel.response == null) {
                            Log.e("FeedFragment", "onResponse: response.response is null")
                        } else if (responseModel.response?.success == null) {
                            Log.e("FeedFragment", "onResponse: response.success is null")
                        }

                        val success = responseModel?.response?.success

                        if (success == "Y") {
                            privacy_st = updatedPrivacy
                            prefs.privacy = privacy_st
                        }
                    } else {
                        Log.e("FeedFragment", "onResponse: Response not successful - code ${response.code()}")
                    }


                    // finishAffinity closes the current activity and those below it in the same
                    // task, so Home starts fresh with the navigate_to extra. This runs for HTTP
                    // errors too.
                    val activity = getActivity() ?: run {
                        Log.e("FeedFragment", "onResponse: activity is null during navigation")
                        return@onResponse
                    }
                    val intent = Intent(activity, Home::class.java)
                    intent.putExtra("navigate_to", navigate_to)
                    activity.startActivity(intent)
                    activity.finishAffinity()


                }

                // On a transport failure the dialog is dismissed and a toast shown. There is no
                // navigation, so the user stays on the feed with the old setting.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    dialog?.dismiss() ?: Log.e(
                        "FeedFragment",
                        "onFailure: dialog is null"
                    )

                    if (!isAdded) {
                        Log.e("FeedFragment", "onFailure: Fragment not attached")
                        return
                    }

                    val activity = getActivity()
                    if (activity != null) {
                        Toast.makeText(
                            activity,
                            RemoteStringHelper.getString(activity, "something_went_wrong", R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Log.e("FeedFragment", "onFailure: activity is null during Toast")
                    }
                    Log.e("FeedFragment", "onFailure: API call failed", t)
                }
            })
        } else {
            Toast.makeText(
                activity,
                RemoteStringHelper.getString(activity, "noconnection", R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Decides whether empty_container covers the current page. Page 2 is never covered, and
     * "EVERYONE" never is. "FRIENDS" covers page 0 only; "ME" covers pages 0 and 1. For example,
     * privacy "ME" on page 1 shows the overlay with the friends message. Any other privacy value
     * hides it.
     */
    fun chkPrivacy() {
        if (viewPager!!.currentItem != 2) {
            if (privacy == "EVERYONE") {
                empty_container!!.visibility = View.GONE
            } else if ((privacy == "FRIENDS" && viewPager!!.currentItem == 0) ||
                (privacy == "ME" && viewPager!!.currentItem == 0) ||
                (privacy == "ME" && viewPager!!.currentItem == 1)
            ) {
                // appcolorWhite may resolve to a resource (drawable or colour) or to a raw colour
                // value. A non-zero resourceId means the former; otherwise data holds the colour.
                val typedValue = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.appcolorWhite, typedValue, true)
                if (typedValue.resourceId != 0) {
                    empty_container!!.setBackgroundResource(typedValue.resourceId)
                } else {
                    empty_container!!.setBackgroundColor(typedValue.data)
                }

                empty_container!!.visibility = View.VISIBLE

                // Within this branch page 0 gets the everyone message and page 1 the friends
                // message, since page 2 never reaches here.
                if (viewPager!!.currentItem == 0) {
                    privacy_s_c!!.text =
                        RemoteStringHelper.getString(requireContext(), "privacy_seeting_every", R.string.privacy_seeting_every)
                } else {
                    privacy_s_c!!.text =
                        RemoteStringHelper.getString(requireContext(), "privacy_seeting_freinds", R.string.privacy_seeting_freinds)
                }

                // The listener is set again on each check, replacing the previous one, so the
                // latest state opens the dialog.
                change_privacy_bt!!.setOnClickListener {
                    navigate_to = "show_feed"
                    showPrivacyDialog()
                }
            } else {
                empty_container!!.visibility = View.GONE
            }
        } else {
            empty_container!!.visibility = View.GONE
        }
    }

    /**
     * Builds a new dialog on each call and stores it in the field the network callbacks dismiss.
     * The tick and localPrivacy start from privacy_st, option clicks change only localPrivacy, and
     * Save sends it. The dialog stays open until updatePrivacyTask's callback dismisses it.
     */
    internal fun showPrivacyDialog() {
        dialog = Dialog(getmActivity(), R.style.dialog_theme)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.role_selection)
        val wlmp = WindowManager.LayoutParams()
        wlmp.copyFrom(dialog!!.window!!.attributes)
        wlmp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlmp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlmp.gravity = Gravity.CENTER


        tv_save_privacy = dialog!!.findViewById(R.id.tv_save_privacy)
        tv_everyone_privacy = dialog!!.findViewById(R.id.tv_everyone_privacy)
        tv_me_privacy = dialog!!.findViewById(R.id.tv_me_privacy)
        tv_friends_privacy = dialog!!.findViewById(R.id.tv_friends_privacy)

        tv_save_privacy!!.text =
            RemoteStringHelper.getString(requireContext(), "str_save", R.string.str_save)
        tv_everyone_privacy!!.text =
            RemoteStringHelper.getString(requireContext(), "privacy_everyone", R.string.privacy_everyone)
        tv_me_privacy!!.text =
            RemoteStringHelper.getString(requireContext(), "str_me", R.string.str_me)
        tv_friends_privacy!!.text =
            RemoteStringHelper.getString(requireContext(), "str_friends", R.string.str_friends)



        val txtHeader = dialog!!.findViewById<View>(R.id.heading) as TextView
        txtHeader.text = RemoteStringHelper.getString(requireContext(), "privacy_Change_Privacy", R.string.privacy_Change_Privacy)
        tv_save_privacy!!.text =
            RemoteStringHelper.getString(requireContext(), "str_save", R.string.str_save)
        // The dialog views exist after setContentView, so the tick can be set before show().
        setPrivacyText(privacy_st)
        localPrivacy = privacy_st
        dialog!!.show()

        tv_save_privacy!!.setOnClickListener {
            // Ticks are cleared while the request runs; the dialog is dismissed by the callback,
            // not here. If offline, it stays open with no tick.
            resetTick()
            updatePrivacyTask(localPrivacy)
        }
        tv_everyone_privacy!!.setOnClickListener {
            resetTick()
            localPrivacy = "EVERYONE"
            setPrivacyText(localPrivacy)
        }
        tv_me_privacy!!.setOnClickListener {
            resetTick()
            localPrivacy = "ME"
            setPrivacyText(localPrivacy)
        }
        tv_friends_privacy!!.setOnClickListener {
            resetTick()
            localPrivacy = "FRIENDS"
            setPrivacyText(localPrivacy)
        }
    }

    /**
     * Animates lay_explore's height from startPosition to endPosition over 500 ms while fading its
     * alpha. Each frame writes into the same LayoutParams object and reassigns it so the layout is
     * requested again. fillAfter keeps the final alpha after the fade ends. For example,
     * (mesuredHeight, 5, 1.0, 0.0) collapses to 5 px and turns transparent. Exceptions are printed
     * and swallowed.
     */
    private fun valueAnimator(startPosition: Int, endPosition: Int, startAlpha: Float, endAlpha: Float) {
        try {
            val valueAnimator = ValueAnimator.ofInt(startPosition, endPosition)
            valueAnimator.duration = 500
            val layoutParams = lay_explore!!.layoutParams
            valueAnimator.addUpdateListener { animation ->
                layoutParams.height =
                    animation.animatedValue as Int
                lay_explore!!.layoutParams = layoutParams
            }
            valueAnimator.start()

            val alphaAnimation = AlphaAnimation(startAlpha, endAlpha)
            alphaAnimation.duration = 500
            alphaAnimation.fillAfter = true
            lay_explore!!.startAnimation(alphaAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Two parallel lists indexed by page position, so getItem(i) and getPageTitle(i) stay paired.
     * All addFrag calls must happen before the adapter is set on the pager, because the count is
     * read then. FragmentPagerAdapter asks getItem only for pages whose fragment its manager does
     * not already hold.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]

        }
    }

    companion object {

        /**
         * Both arguments may be null. The bundle is always set, which lets requireArguments and
         * getString calls in the fragment run without throwing.
         */
        fun newInstance(toclass: String?, DateFilter: String?): FeedFragment {
            val firstFragment = FeedFragment()
            val args = Bundle(2)
            args.putString("RedirectTo", toclass)
            args.putString("DateFilter", DateFilter)
            firstFragment.setArguments(args)
            return firstFragment
        }

    }


}

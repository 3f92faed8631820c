package com.milerex.tracker.android.dashboard

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.R
import com.milerex.tracker.android.analytics.adjust.adjustEvent
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.breathwork.adapters.SessionHomeClickListener
import com.milerex.tracker.android.breathwork.adapters.SessionHomeCommentClickListener
import com.milerex.tracker.android.breathwork.adapters.SessionHomeFeedDialogClickListener
import com.milerex.tracker.android.breathwork.adapters.SessionHomeTreeClickListener
import com.milerex.tracker.android.breathwork.adapters.SessionHomeTreeShareClickListener
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.challenge.data.api.AttendancePendingSync
import com.milerex.tracker.android.circle.ui.CircleDetailsHomeWisdomClickListener
import com.milerex.tracker.android.circle.ui.CircleDetailsOrHomeClickListener
import com.milerex.tracker.android.circle.ui.CircleHomeClickListener
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationFragment
import com.milerex.tracker.android.explore.NewSacredSoundsFragment
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isIndianUser
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.widgets.MyWidgetReceiver
import app.reflect.SplitInstallFactory
import support.ContextHolder
import java.io.File
import java.util.Calendar

class Home : BaseActivity(), IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI,
    DashboardFragment.OnDashboardInteractionListener {
    private var nagivateTo: String? = null
    private var isSelectHome: Boolean = false
    private var sheetRecyclerView: RecyclerView? = null
    private var newSacredSoundsFragment: NewSacredSoundsFragment? = null
    private var newexploreFragment: ExploreNewFragment? = null
    private var newguideFragment: NewGuidedMeditationFragment? = null
    private var statsFragment: StatsFragment? = null
    private var meFragment: MeNewFragment? = null
    private var fragmentTransaction: FragmentTransaction? = null
    lateinit var drawerLayout: DrawerLayout
    lateinit var behavior: BottomSheetBehavior<*>
    lateinit var recyler_menu_View: RecyclerView

    lateinit var txtName: TextView
    lateinit var txtMail: TextView
    lateinit var imgProfilePic: ImageView
    lateinit var prf_txt: TextView
    lateinit var binding: ActivityHomeNewBinding
    private var llUnlockSurprise: LinearLayout? = null
    private var rlSeeAllLayer: RelativeLayout? = null
    private var txtUnlockMessage: TextView? = null
    private var txtUnlockValue: TextView? = null
    private var txtUnlockSurpriseMessage: TextView? = null
    private var imgSelectedIcon: ImageView? = null
    private var imgUnSelectedIcon: ImageView? = null
    private var lay_paid_content: LinearLayout? = null
    private var lay_block_content: LinearLayout? = null
    private var txt_unlock_title: TextView? = null
    private var txt_unlock_description: TextView? = null
    private var txt_upgrade: TextView? = null
    private var settingsContentObserver: SettingsContentObserver? = null
    private var getPurchasedItems: GetPurchasedItems? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outer catch ends setup at the first uncaught failure, so every later step is
        // skipped. The inner try blocks keep optional steps from triggering that.
        try {
            binding = ActivityHomeNewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Logged only for users with a token whose isAdvanced flag is exactly "Y".
            if (getPrefs().hasUserToken && getPrefs().isAdvanced == "Y") {
                adjustEvent("home_advanced")
            }

            // Split install manager for dynamic feature modules
            try {
                val dynamicModulesPath = File(applicationContext.filesDir, "splits")

                // The manager goes into the field before checkZoomModuleUpdate runs. A failure
                // here skips only the module check, because the catch below absorbs it.
                val splitInstallManager = SplitInstallFactory.create(this)

                this.splitInstallManager = splitInstallManager

                // The completion callback is empty, so the update result is ignored at this point.
                checkZoomModuleUpdate { }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Isolated so a failed flush does not stop the rest of startup.
            try {
                AttendancePendingSync.flush(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Isolated for the same reason; a failure here leaves the remaining setup running.
                getRcAttriubte()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                getPurchasedItems?.destroy()
                // Any previous instance is destroyed first so only one GetPurchasedItems stays
                // attached to this activity.
                getPurchasedItems = GetPurchasedItems(true, this, {
                }, true, true)
            }catch (e: Exception){
                e.printStackTrace()
            }

            getPrefs().branchReferalUrl

            mFragmentManager = supportFragmentManager
            val bottom_sheet = findViewById<RelativeLayout>(R.id.bottom_sheet)
            sheetRecyclerView = findViewById(R.id.sheetRecyclerView)
            rlSeeAllLayer = findViewById(R.id.rlSeeAllLayer)
            llUnlockSurprise = findViewById(R.id.llUnlockSurprise)

            val unlocked_surprises_text = findViewById<TextView>(R.id.unlocked_surprises_text)
            unlocked_surprises_text.text = RemoteStringHelper.getString(
                this,
                "str_unlocked_surprises",
                R.string.str_unlocked_surprises
            )

            txtUnlockMessage = findViewById(R.id.txtUnlockMessage)
            txtUnlockValue = findViewById(R.id.txtUnlockValue)
            txtUnlockSurpriseMessage = findViewById(R.id.txtUnlockSurpriseMessage)
            imgSelectedIcon = findViewById(R.id.imgSelectedIcon)
            imgUnSelectedIcon = findViewById(R.id.imgUnSelectedIcon)
            lay_paid_content = findViewById(R.id.lay_paid_content)
            lay_block_content = findViewById(R.id.lay_block_content)
            txt_unlock_title = findViewById(R.id.txt_unlock_title)
            txt_unlock_description = findViewById(R.id.txt_unlock_description)
            txt_upgrade = findViewById(R.id.txt_upgrade)
            // The !! throws if the layout lacks txt_upgrade. That lands in the outer catch and
            // skips all remaining setup.
            txt_upgrade!!.text = RemoteStringHelper.getString(
                this,
                "upgrade_now",
                R.string.upgrade_now
            )
            var rlCloseLayer = findViewById<RelativeLayout>(R.id.rlCloseLayer)
            var tvShowAll = findViewById<TextView>(R.id.tvShowAll)
            tvShowAll.text = RemoteStringHelper.getString(
                this,
                "show_all",
                R.string.show_all
            )
            // Wrapped on its own so a layout without tvClose does not abort the rest of onCreate.
            try {
                var tvClose = findViewById<TextView>(R.id.tvClose)
                tvClose.text = RemoteStringHelper.getString(
                    this,
                    "close",
                    R.string.close
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Same isolation for tv_signout.
            try {
                var tv_signout = findViewById<TextView>(R.id.tv_signout)
                tv_signout.text = RemoteStringHelper.getString(
                    this,
                    "str_signout",
                    R.string.str_signout
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The editor is created once and kept in a field, so later writes go through this
            // single instance.
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()

            val changeBack =
                getPrefs().totalSecondsPlayed
            val savedPref =
                beginSessionPref.getInt("TotalSecondsPlayed", 0)


            // Daily widget refresh broadcast at midnight
            try {
                val alarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(
                    this@Home, MyWidgetReceiver::class.java
                )
                // Request code 0 with FLAG_UPDATE_CURRENT resolves to the same PendingIntent each
                // time onCreate runs. setRepeating then replaces the earlier alarm instead of
                // adding another. FLAG_IMMUTABLE is required for apps targeting Android 12 and
                // later.
                val pendingIntent = PendingIntent.getBroadcast(
                    this@Home, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val calendar = Calendar
                    .getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // This sets today's midnight, which is already past. AlarmManager fires a past
                // trigger at once, then about every INTERVAL_DAY (86,400,000 ms). Opening at 15:40
                // fires right away, and the next fire is near 00:00 tomorrow. Milliseconds are not
                // zeroed. RTC does not wake the device; the broadcast waits until the device is
                // awake. Since API 19 repeating alarms are inexact.
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                alarmManager.setRepeating(
                    AlarmManager.RTC,
                    calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
                )
            } catch (e: Exception) {
                print(e)
            }

            try {
                // Handler() binds to the calling thread's looper, which is the main thread here.
                // Passing true for notifyForDescendants means changes to any Settings.System entry
                // reach the observer, not only the root URI.
                settingsContentObserver = SettingsContentObserver(this, Handler())
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI, true,
                    settingsContentObserver!!
                )
            } catch (e: java.lang.Exception) {
                print(e)
            }

            rlCloseLayer.setOnClickListener(SessionHomeTreeShareClickListener(this, 1))

            bottom_sheet.setOnClickListener(BottomSheetClickListener())

            // If this block fails, the lateinit views and drawerLayout stay unset. Any later
            // access to them throws UninitializedPropertyAccessException.
            try {
                recyler_menu_View = findViewById(R.id.recyler_menu_View)
                txtName = findViewById(R.id.txtName)
                txtMail = findViewById(R.id.txtMail)
                imgProfilePic = findViewById(R.id.imgProfilePic)
                prf_txt = findViewById(R.id.prf_txt)
                val rlLiveEvent = findViewById<RelativeLayout>(R.id.rlLiveEvent)
                rlLiveEvent.setOnClickListener(SessionHomeClickListener(this, 1))

                drawerLayout = findViewById(R.id.drawer_layout)
                val drawerToggle: ActionBarDrawerToggle =
                    object : ActionBarDrawerToggle(
                        this@Home,
                        drawerLayout,

                        R.string.navigation_drawer_open, R.string.navigation_drawer_close
                    ) {
                        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                            super.onDrawerSlide(drawerView, slideOffset)
                        }
                    }
                drawerLayout.addDrawerListener(drawerToggle)
                // syncState aligns the toggle indicator with the drawer's current open or closed
                // state. It belongs after the listener is attached.
                drawerToggle.syncState()
                binding.navSignout.setOnClickListener(SessionHomeFeedDialogClickListener(this, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            updateMenuList()

            // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_sheet is a
            // CoordinatorLayout child with a BottomSheetBehavior. That throw would skip everything
            // below.
            behavior = BottomSheetBehavior.from(bottom_sheet)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Only the collapsed state triggers the reset; dragging, settling,
                        // expanded and hidden are ignored.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            com.facebook.p_2.a("RESET_VIEWS", ContextHolder.from(this@Home))
                        }

                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })


            // Deep links only count for ACTION_VIEW with a data URI. The URI host picks the
            // target, so a link with host "stats" sets "show_Stats". An unknown host leaves the
            // target null, and the "navigate_to" extra is not read on this path.
            if (intent != null && intent.data != null && intent.action != null && intent.action == Intent.ACTION_VIEW) {
                var segments =
                    intent.data?.host
                segments = intent.data?.host
                if (segments != null) {
                    when (segments) {
                        "collection" -> {
                            nagivateTo = "show_Meditation_Collection"
                        }

                        "chants" -> {
                            nagivateTo = "show_Meditation_chants"
                        }

                        "explore" -> {
                            nagivateTo = "show_New_Explore"
                        }

                        "guided" -> {
                            nagivateTo = "show_Meditation"
                        }

                        "feed" -> {
                            nagivateTo = "show_me_feed"
                        }

                        "music" -> {
                            nagivateTo = "show_Meditation_music"
                        }

                        "stats" -> {
                            nagivateTo = "show_Stats"
                        }

                        "myprofile" -> {
                            nagivateTo = "show_profile"
                        }

                        "playlist" -> {
                            nagivateTo = "show_Meditation_PlayList"
                        }
                        "createroutine" -> {
                            nagivateTo = "createroutine"
                        }
                    }
                }
            } else {
                nagivateTo = intent.getStringExtra("navigate_to")
            }

            // RevenueCat intent extras
            val offeringId = intent.getStringExtra("OfferingId") ?: ""
            val entitlementId = intent.getStringExtra("EntitlementId") ?: ""
            val routineid = intent.getStringExtra("RoutineId") ?: ""

            // Fallback when the target is passed as "Navigate"
            if (nagivateTo.isNullOrEmpty()) {
                nagivateTo = intent.getStringExtra("Navigate") ?: ""
            }

            L.m("res", "Nagivate $nagivateTo")

            if (nagivateTo.isNullOrEmpty()) {
                L.print("// home default tab 1 $nagivateTo")
                openDefaultTab()
            } else if (nagivateTo == "show_Stats" || nagivateTo == "stats") {
                // Every fragment branch resets all tabs first. That way only the tab highlighted
                // next shows the dashblue text and selected icon.
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextStatistics).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageStatistics).setImageResource(R.drawable.stats_selected)
                statsFragment = StatsFragment()
                fragmentTransaction!!.l(statsFragment!!)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_me_feed" || nagivateTo == "feed") {
                cioEvent("sidebar_myfeed", false)
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.feed_selected)
                // DateFilter may be null when the extra is absent. The fragment receives it as is.
                feedFragment =
                    FeedFragment.newInstance("show_me_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.l(feedFragment)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_frag_profile" || nagivateTo == "myprofile") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextProfile).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageProfile).setImageResource(R.drawable.ic_new_profile_selected)
                meFragment = MeNewFragment()
                fragmentTransaction!!.l(meFragment!!)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_Challenge" || nagivateTo == "challenge") {
                resetTabs()
                startActivity(Intent(this, ChallengeActivity::class.java))
            } else if (nagivateTo == "show_New_Explore") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextExplore).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageExplore).setImageResource(R.drawable.ic_explore_selected)
                newexploreFragment = ExploreNewFragment()
                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.l(newexploreFragment!!)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_feed") {
                resetTabs()
                // Unlike "show_me_feed", this target hides the bottom tab bar while the feed is
                // shown.
                binding.includedHome.rlBottomTab.gone()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.feed_selected)
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.l(feedFragment)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_Meditation_chants" || nagivateTo == "chants") {
                resetTabs()
                // Bundle(2) only sizes the map; "Type" defaults to "All" when the extra is absent.
                val bundle = Bundle(2)
                bundle.putString("Type", intent.getStringExtra("Type") ?: "All")
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(p2.b_2.b(R.color.dashblue, this))
                findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_selected)
                newSacredSoundsFragment = NewSacredSoundsFragment()
                newSacredSoundsFragment!!.setArguments(bundle)
                fragmentTransaction!!.l(newSacredSoundsFragment!!)
                fragmentTransaction!!.d()
                isSelectHome = false
            } else if (nagivateTo == "show_chant") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_selected)
                newexploreFragment = ExploreNewFragment()
                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.l(newexploreFragment!!)
                fragmentTransaction!!.d()
            } else if (nagivateTo == "show_Meditation") {
                resetTabs()
                val bundle = Bundle(2)
                bundle.putString("Type", intent.getStringExtra("Type") ?: "All")
                // ForceRefresh is put only when the extra is true. Otherwise the key is absent
                // rather than false.
                if (intent.getBooleanExtra("REFRESH_GUIDED_MEDITATION", false)) {
                    bundle.putBoolean("ForceRefresh", true)
                }
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextGuided).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageGuided).setImageResource(R.drawable.meditation_selected)
                newguideFragment = NewGuidedMeditationFragment()
                newguideFragment!!.setArguments(bundle)
                fragmentTransaction!!.l(newguideFragment!!)
                fragmentTransaction!!.d()
                isSelectHome = false

                // Coming from an external deep link: show the pending locked music once laid out
                if (intent.getBooleanExtra("FROM_EXTERNAL_DEEPLINK", false)) {
                    val pendingId =
                        intent.getStringExtra("PENDING_LOCKED_MUSIC_ID") ?: ""
                    if (pendingId.isNotBlank()) {
                        window.decorView.post {
                            showTempLockedMusic4py()
                        }
                    }
                }
            } else if (nagivateTo == "playlist") {
                resetTabs()
                // This local intent shadows the activity's intent within this branch only.
                val intent = Intent(this, NewPlayListActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "show_Meditation_PlayList") {
                resetTabs()
                val intent = Intent(this, NewPlayListActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "music") {
                resetTabs()
                val intent = Intent(this, NewGuidedMeditationActivity::class.java)
                intent.putExtra("Type", "Music")
                startActivity(intent)


            } else if (nagivateTo == "show_Meditation_Collection" || nagivateTo == "explore") {
                resetTabs()
                val intent = Intent(this, NewCollectionActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "show_PlayList_Detail") {
                // this.intent is needed because the local val intent on the next line shadows the
                // activity's intent.
                val selectPos = this.intent.getStringExtra("PlaylistId")
                val intent = Intent(this, PlaylistDetailActivity::class.java)
                intent.putExtra("PlaylistId", selectPos)
                startActivity(intent)
            } else {
                L.print("// home default tab 0 $nagivateTo")
                openDefaultTab()

                // The routine sheet opens directly unless both the offering and entitlement ids
                // are present. With both present, the RevenueCat entitlement check decides through
                // the two callbacks passed to it.
                if (nagivateTo == "createroutine") {
                    try {
                        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
                            val createRoutine = CreateRoutineSheet()
                            createRoutine.arguments = Bundle()
                            createRoutine.show(supportFragmentManager, createRoutine.tag)
                        } else {
                            val customerFunction = HomeToggleFunction(
                                this@Home,
                                offeringId,
                                entitlementId
                            )
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                entitlementId,
                                customerFunction,
                                NavigationResultFunction(0)
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                } else if (nagivateTo == "routinedetails"){
                    try {
                        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()){
                            gotoActivity(
                                RoutineDetailsActivity::class,
                                mapOf(
                                    "Id" to routineid
                                )
                            )
                        }else{
                            val customerFunction = HomeSwitchFunction(
                                this@Home,
                                routineid,
                                offeringId,
                                entitlementId
                            )
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                entitlementId,
                                customerFunction,
                                NavigationStateFunction(0)
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }



            // Each tab gets its own listener instance bound to this activity. The integer picks
            // the behaviour inside each listener class.
            findViewById<View>(R.id.tabHome).setOnClickListener(CircleHomeClickListener(this, 1))
            findViewById<View>(R.id.tabExplore).setOnClickListener(CircleDetailsHomeWisdomClickListener(this, 1))
            findViewById<View>(R.id.tabGuided).setOnClickListener(ActivityDispatchClickListener(this, 0))
            findViewById<TextView>(R.id.tabTextHome).text =
                RemoteStringHelper.getString(this, "home", R.string.home)
            findViewById<TextView>(R.id.tabTextExplore).text =
                RemoteStringHelper.getString(this, "explore", R.string.explore)
            findViewById<TextView>(R.id.tabTextGuided).text =
                RemoteStringHelper.getString(this, "str_meditation", R.string.str_meditation)

            findViewById<TextView>(R.id.tabTextProfile).text =
                RemoteStringHelper.getString(this, "str_profile", R.string.str_profile)
            findViewById<TextView>(R.id.tabTextMore).text =
                RemoteStringHelper.getString(this, "str_more", R.string.str_more)
            findViewById<TextView>(R.id.tabTextStatistics).text =
                RemoteStringHelper.getString(this, "str_statistics", R.string.str_statistics)
            findViewById<TextView>(R.id.tabTextLiveFeed).text =
                RemoteStringHelper.getString(this, "str_live_feed", R.string.str_live_feed)
            // The "_us" label is used only when the user is not Indian and the local currency is
            // USD, ignoring case. "usd" for a non-Indian user gets "_us"; any other currency gets
            // the standard label.
            if (isIndianUser() || !getPrefs().localCurrencyType.equals(
                    "USD",
                    ignoreCase = true
                )
            ) {
                findViewById<TextView>(R.id.tabTextSacredSound).text = RemoteStringHelper.getString(
                    this, "str_sacred_sounds", R.string.str_sacred_sounds
                )
            } else {
                findViewById<TextView>(R.id.tabTextSacredSound).text = RemoteStringHelper.getString(
                    this,
                    "str_sacred_sounds_us",
                    R.string.str_sacred_sounds_us
                )
            }

            findViewById<View>(R.id.tabSacredSound).setOnClickListener(CommentsActivityClickListener(this, 0))
            findViewById<View>(R.id.tabProfile).setOnClickListener(CircleDetailsOrHomeClickListener(this, 1))
            findViewById<View>(R.id.tabLiveFeed).setOnClickListener(SessionHomeCommentClickListener(this, 1))
            findViewById<View>(R.id.tabStatistics).setOnClickListener(SessionHomeTreeClickListener(this, 1))

            setSoftClickEffect(findViewById<View>(R.id.tabProfile))
            setSoftClickEffect(findViewById<View>(R.id.tabGuided))
            setSoftClickEffect(findViewById<View>(R.id.tabSacredSound))
            setSoftClickEffect(findViewById<View>(R.id.tabExplore))
            setSoftClickEffect(findViewById<View>(R.id.tabHome))

            // These run last, after the tab state and initial fragment above are in place.
            floatingLayerAnimations()

            mediaControllerSheet()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Drives the home dashboard screen of the app. The server's home response is kept as a JSON string
 * in prefs.dashboardCacheData. loadHomeScreen fetches a fresh copy, and loadDataForUI parses
 * whatever copy is stored, updates many prefs flags, and hands the "HomeScreen" blocks to
 * renderDashboardBlocks. When the device is offline, onStart and onResume show offlineQuickBar
 * instead, with its grids of downloaded songs and playlists. Live-event buttons, challenge meeting
 * joins, tour calendar sync and the daily check-in popups all lead back to loadHomeScreen or
 * loadDataForUI. Every view access depends on _binding, which is set in onCreateView and cleared
 * in onDestroyView.
 */
package com.milerex.tracker.android.dashboard

import androidx.core.view.GravityCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.viewmodel.SubscriptionViewModel
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.adapter.ArticlesRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.CircleRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.dashboard.adapter.JourneyAndSuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.MyJourneyRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.ShortCutRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.TodaySuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.TrackFriendsRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.WeeksMotivationsAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModel
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.tour.TourViewModel
import com.milerex.tracker.android.tour.model.TourEvent
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.Models.RemoveDashBoardJourneyResponse
import com.milerex.tracker.android.utils.UpdateLocation
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.webservices.PostRetrofit
import com.revenuecat.purchases.PurchasesError
import androidx.core.content.res.ResourcesCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.Lifecycle
import com.milerex.tracker.android.App
import com.milerex.tracker.android.challenge.ui.ChallengeZoomJoin
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.zoom.ZoomRestartGate
import android.app.NotificationManager
import android.view.animation.AnimationUtils
import com.milerex.tracker.android.activity.BannerActivity
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.fetchLanguageResponse
import com.milerex.tracker.android.treeplanting.ui.TreePlantingLandingBottomSheet
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.logout
import com.milerex.tracker.android.utils.visible
import java.util.Calendar
import android.content.DialogInterface
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.Utility
import com.milerex.tracker.android.dashboard.network.HomepageRetroRequest
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.profile.ui.StoryBoardActivity
import com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint
import com.milerex.tracker.android.utils.alertDialogTheme
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.getVersionCode
import android.provider.Settings
import androidx.drawerlayout.widget.DrawerLayout
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.article.ArticlesListActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.dashboard.events.UpcomingEventUiModel
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.tour.model.TourCalendar
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.Models.CacheModel
import com.milerex.tracker.android.utils.Models.CommonModel
import kotlin.jvm.internal.Ref
import java.io.File
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.setSoftClickEffect
import android.view.LayoutInflater
import com.milerex.tracker.android.dashboard.meditation.isTrackPlayable
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.mediaPlayer.LocalBroadcastController
import com.milerex.tracker.android.mediaPlayer.SessionModeAuthority
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModelFactory
import com.milerex.tracker.android.dashboard.vm.repo.RemoveDashBoardJourneyRepo
import com.milerex.tracker.android.tour.TourViewModelFactory
import com.milerex.tracker.android.tour.model.TourRepository
import com.milerex.tracker.android.utils.string
import android.graphics.Bitmap
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.isNetworkAvailableLive
import android.content.IntentFilter
import android.graphics.Rect
import android.view.Window
import androidx.lifecycle.Observer
import com.milerex.tracker.android.utils.randomquotes
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import com.milerex.tracker.android.utils.GetLocationInterface
import android.annotation.SuppressLint
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.utils.convertToSeconds

/*
 * Excerpt from DashboardFragment. This section covers loading the home screen
 * and its tokens, the live-event and Zoom button handling, the offline quick
 * navigation bar, and the fragment's lifecycle callbacks. The members below are
 * declared in other sections of the class and are used here:
 *
 * private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String)
 * val circleViewModel: CircleCreateViewModel
 * fun loadDataForUI(Boolean, Boolean), both parameters with default values
 * private fun loadHomeScreenWithTokens(isKriyaEnableReload: Boolean, homeToken: String, phraseToken: String)
 * private fun registerLiveEvent(eventId: String)
 * private fun setupOfflineDownloadsSection(view: View)
 * private fun syncToursToCalendar(events: List<TourEvent>)
 * val cardViewPremium: CardView
 * private val REQ_CALENDAR_PERMISSIONS: Int
 * var pendingToursForCalendar: List<TourEvent>
 * private val resetViewsReceiver
 */
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
		DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {
    /**
     * Callback contract the host activity is expected to implement; onAttach keeps the host in
     * mListener and onDetach clears it.
     */
    interface OnDashboardInteractionListener {
        fun onDashboardInteraction(action: String)
    
}

    /**
     * Checks the host against OnDashboardInteractionListener. The throw is caught by the catch
     * right below it, so a host that does not implement the interface only gets a logged stack
     * trace and leaves mListener null instead of crashing the attach.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)

        try {
            if (context !is OnDashboardInteractionListener) {
                throw RuntimeException("$context must implement FragmentListener")
            }
            mListener = context
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it can reach STARTED, which the Activity Result API requires. Results go
     * to a DashboardActivityResultListener that holds this fragment.
     */
    val verificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardActivityResultListener(this)
        )

    /**
     * Handlers here take the fragment as an explicit parameter, so lambdas and listener classes
     * can reach instance members through it. The mutable values in this object are shared by every
     * DashboardFragment instance in the process.
     */
    companion object {
        val REQUEST_CODE: Int = 1337
        var selectedItem: String = ""
        private var message: String = ""
        private var SeeAllFlag: Boolean = false
        private var surpriseSubscriptionTitle: String = ""
        private var surpriseSubscriptionDesc: String = ""
    
        // Records today's day of month, such as "14" on the 14th, in prefs.profileClicked.
        // loadDataForUI compares that with Calendar.DATE, the same calendar field, and hides the
        // "new" tag and the rotating border for the rest of that day. The calendar is the one
        // captured when loadDataForUI bound this listener, not the time of the tap.
        private fun onProfileQuotesClick(calendar: Calendar, fragment: DashboardFragment, view: View) {
            prefs.profileClicked = "" + calendar[Calendar.DAY_OF_MONTH]
            gone(fragment.binding.txtNewTag)
            fragment.binding.imgProfileBorder
                .setImageResource(R.drawable.ic_profile_border)
            fragment.binding.imgProfileBorder.animate().cancel()
            cioEvent("dashboard_profileimage_quotes", false)
            fragment.gotoActivity(StoryBoardActivity::class)
        }

        // Same flow as onProfileQuotesClick, except it reads the date at tap time. It is bound to
        // the greeting row, while the profile row uses onProfileQuotesClick.
        @JvmStatic fun onProfileImageClick(fragment: DashboardFragment, view: View) {
            val calendar = Calendar.getInstance()
            cioEvent("dashboard_profileimage_quotes", false)
            prefs.profileClicked = "" + calendar[Calendar.DAY_OF_MONTH]
            gone(fragment.binding.txtNewTag)
            fragment.binding.imgProfileBorder
                .setImageResource(R.drawable.ic_profile_border)
            fragment.binding.imgProfileBorder.animate().cancel()
            fragment.gotoActivity(StoryBoardActivity::class)
        }

        // Hides the confirmation card that loadDataForUI shows whenever the response carries a
        // non-empty ConfirmationTitle.
        private fun onConfirmationCloseClick(fragment: DashboardFragment, view: View) {
            gone(fragment.cardViewConfirmation)
        }

        // Opens the messages list straight from the fragment's context; the notification badge
        // itself is only updated by the next loadDataForUI.
        @JvmStatic fun onNotificationsClick(fragment: DashboardFragment, view: View) {
            cioEvent("dashboard_notifications", false)
            val intent = Intent(fragment.requireContext(), MessagesList::class.java)
            fragment.requireContext().startActivity(intent)
        }

        // Positive answer to the one-time language prompt. It marks the prompt as answered, stores
        // the device language as the app language and then asks, through setSettingsLang, whether
        // to restart now.
        private fun handleHomeTokensConfirm(language: String, fragment: DashboardFragment, di: DialogInterface, i: Int) {
            prefs.isLangPopup = true
            prefs.sattvaLanguage = language
            di.dismiss()
            fragment.setSettingsLang(language)
        }

        // Negative answer to the language prompt. It sets isLangPopup so loadHomeScreenWithTokens
        // takes the ordinary request path from now on, and leaves the stored language unchanged.
        private fun handleHomeTokensDialogDismiss(di: DialogInterface, i: Int) {
            di.cancel()
            prefs.isLangPopup = true
        }

        // These four forwarders call the offline quick-bar actions on the given fragment.
        private fun onOfflineQuickStartClick(fragment: DashboardFragment, view: View) {
            fragment.quickStart()
        }

        private fun onOfflineSetTimerClick(fragment: DashboardFragment, view: View) {
            fragment.setTimer()
        }

        private fun onOfflineGuidedClick(fragment: DashboardFragment, view: View) {
            fragment.guidedMeditations()
        }

        private fun onOfflineSoundsClick(fragment: DashboardFragment, view: View) {
            fragment.sounds()
        }
    
        // Its parameters match a fragment-result callback (request key and bundle). Both are
        // ignored and the home screen is fetched again from the server.
        @JvmStatic fun onReloadHomeResult(sender: DashboardFragment, s: String, bundle: Bundle) {
            sender.loadHomeScreen()
        }

        @JvmStatic fun onCircleClicked(view: View) {
        }

        // Opens the dashboard search screen in a new activity on top of the host.
        @JvmStatic fun openSearch(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), DashboardSearchActivity::class.java)
            sender.startActivity(intent)
        }

        // Writes "N" to isAdvanced and raises suppressServerThemeSwitchOnce before starting the
        // lite dashboard. While that flag is up, loadDataForUI ignores a cached server theme that
        // still says "advanced", so the user's choice is not flipped back by stale data. It also
        // cancels every notification this app has posted.
        @JvmStatic fun switchToBasicMode(sender: DashboardFragment, view: View) {
            prefs!!.isAdvanced = "N"
            prefs!!.suppressServerThemeSwitchOnce = true
            LiteProfileRepository.setThemeAsync("basic")
            val mNotificationManager =
                sender.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancelAll()
            val intent = Intent(sender.requireActivity(), LiteDashboardActivity::class.java)
            sender.startActivity(intent)
        }

        // Unlike switchToBasicMode it neither raises the suppression flag nor starts another
        // activity; the fragment stays as it is.
        @JvmStatic fun switchToAdvancedMode(sender: DashboardFragment, view: View) {
            // The theme switch and notification reset only happen when the user was not already advanced
            val wasAdvanced = prefs!!.isAdvanced.equals("Y", ignoreCase = true)
            prefs!!.isAdvanced = "Y"
            if (!wasAdvanced) {
                LiteProfileRepository.setThemeAsync("advanced")
                val mNotificationManager =
                    sender.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.cancelAll()
            }
        }

        // loadHomeScreen already launches its own coroutine. Wrapping it here posts the call onto
        // this fragment's lifecycle scope, so it is dropped if the fragment is destroyed before
        // the coroutine runs.
        @JvmStatic fun reloadHomeScreen(sender: DashboardFragment) {
            sender.lifecycleScope.launch {
                sender.loadHomeScreen()
            }
        }

        // Only acts when the host is Home. The drawer is unlocked before it is opened, and a null
        // drawerLayout makes the !! throw into the catch below, leaving the drawer closed.
        @JvmStatic fun openMenuDrawer(sender: DashboardFragment, view: View) {
            try {
                if (sender.activity != null && sender.activity is Home) {
                    (sender.activity as Home).drawerLayout!!
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    (sender.activity as Home).drawerLayout!!.openDrawer(GravityCompat.START)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same destination as onNotificationsClick, opened through the gotoActivity helper; it is
        // bound to the reminders icon.
        @JvmStatic fun openMessages(sender: DashboardFragment, view: View) {
            sender.gotoActivity(MessagesList::class)
        }

        // Opens the settings screen; nothing on the dashboard is refreshed when it returns.
        @JvmStatic fun openSettings(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), SettingActivity::class.java)
            sender.startActivity(intent)
        }

        // Opens the articles list screen as a new activity.
        @JvmStatic fun openArticles(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), ArticlesListActivity::class.java)
            sender.startActivity(intent)
        }

        // Bound to the premium card; it always opens the store screen, whatever the user's current
        // subscription state.
        @JvmStatic fun openSubscription(sender: DashboardFragment, view: View) {
            sender.startActivity(
                Intent(
                    sender.requireActivity(),
                    SubscriptionActivity::class.java
                )
            )
        }

        // Auto-sync needs both ids to be non-null. Empty strings still pass this check, and
        // checkTourCalendarPaywall then allows the sync without asking the store. For example,
        // offeringId "" with entitlementId "" syncs right away, while a null offeringId stops
        // here.
        @JvmStatic fun onTourCalendarChanged(sender: DashboardFragment, calendar: TourCalendar?): Unit {
            val offeringId = calendar?.offeringId
            val entitlementId = calendar?.entitlementId
            if (offeringId != null && entitlementId != null) {
                sender.setupTourCalendarAutoSync(offeringId, entitlementId)
            }
        }

        // A null model makes the !! throw NullPointerException, which is caught and logged, so no
        // success dialog is shown for that emission.
        @JvmStatic fun onKriyaCheckedIn(sender: DashboardFragment, model: KriyaCheckinModel?): Unit {
            try {
                sender.showCheckInSuccessAlert(model!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens the system location-source settings; the dialog arguments are not used.
        private fun openLocationSettingsForCurrentLocation(sender: DashboardFragment, di: DialogInterface, i: Int) {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            sender.startActivity(locationIntent)
        }

        // The dialog is held in a Ref because the button listener is built before the dialog
        // exists. A Ref that is still empty when the button is tapped makes the call a no-op.
        private fun dismissCurrentLocationDialog(alertDialog: Ref.ObjectRef<AlertDialog?>, di: DialogInterface, i: Int) {
            alertDialog.element?.dismiss()
        }

        // Identical to openLocationSettingsForCurrentLocation, kept for the session-start location
        // flow.
        private fun openLocationSettingsForSessionFlow(sender: DashboardFragment, di: DialogInterface, i: Int) {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            sender.startActivity(locationIntent)
        }
    
}

    lateinit var articleRecyclerAdapter: ArticlesRecyclerAdapter
    lateinit var articleListMap: HashMap<String, String>
    lateinit var trackFriendsRecyclerAdapter: TrackFriendsRecyclerAdapter
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach, so it
     * is null whenever there is no suitable host.
     */
    var mListener: OnDashboardInteractionListener? = null
    lateinit var nested_scroll_view: NestedScrollView
    private lateinit var mDelayHandler: Handler
    private val UPDATE_INTERVAL = 1000
    private var SELECTED_FEATURE: String = ""
    private lateinit var querySkus: Bundle
    private var notificationCount: String = ""
    lateinit var circleRecyclerAdapter: CircleRecyclerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var recyclerViewShortcut: RecyclerView
    lateinit var shortCutRecyclerAdapter: ShortCutRecyclerAdapter
    lateinit var myJourneyRecyclerAdapter: MyJourneyRecyclerAdapter
    lateinit var recyclerviewMotivation: RecyclerView
    lateinit var routineAdapter: DashboardRoutineAdapter
    lateinit var viewPagerAdapter: TodaySuggestionAdapter
    lateinit var jsViewPagerAdapter: JourneyAndSuggestionAdapter
    private val hashmapList = ArrayList<HashMap<String, String>>()
    lateinit var historyArray: JSONArray
    lateinit var cardViewPremium: CardView
    lateinit var cardViewConfirmation: CardView
    lateinit var tvBasicMode: AppCompatTextView
    lateinit var tvAdvancedMode: AppCompatTextView
    lateinit var imgCircle: AppCompatImageView
    lateinit var imgSearch: AppCompatImageView
    var pollingChallengeId: Int = 0
    lateinit var logoUrl: String
    lateinit var challengeListMap: HashMap<String, String>
    lateinit var routineListMap: HashMap<String, String>
    lateinit var shortCutListMap: HashMap<String, String>
    lateinit var todayCollectionListMap: HashMap<String, String>
    lateinit var trackFriendsListMap: HashMap<String, String>
    lateinit var songList: ArrayList<HashMap<String, String>>
    lateinit var triggerBlockDetailsItem: ArrayList<JSONObject>
    lateinit var listOfTriggers: ArrayList<HashMap<String, String>>
    lateinit var listOfArticles: ArrayList<HashMap<String, String>>
    /**
     * Guards startAdvancedMeditation against a second start while one is already underway. It is
     * set before the network check and cleared here only on the offline path.
     */
    var isStartingAdvancedMeditation = false
    lateinit var txtShortcutsView: TextView
    lateinit var txtJourneyView: TextView
    lateinit var imgAppHomeBg: ImageView
    lateinit var imgDashboardBackground: ImageView
    lateinit var tv_quotes: TextView
    /**
     * Keeps the identity (===) of the last remove-journey result handled. LiveData hands its
     * current value to each new observer, so without this check a recreated view would reload the
     * home screen again for a result it had already handled.
     */
    private var handledRemoveJourneyResult: RemoveDashBoardJourneyResponse? = null

    lateinit var llQuickStartLayer: LinearLayout
    lateinit var txtQuickStart: TextView
    lateinit var llSetTimerLayer: LinearLayout
    lateinit var txtSetTimer: TextView
    lateinit var llGuidedMeditationsLayer: LinearLayout
    lateinit var txtGuidedMeditaions: TextView
    lateinit var imgArticle: ImageView
    lateinit var llSoundsLayer: LinearLayout
    lateinit var txtSacredSounds: TextView
    lateinit var cardCurrentMeditationCountLayer: LinearLayout
    lateinit var llAddFriends: RelativeLayout

    lateinit var txtConfirmTitle: TextView
    lateinit var txtConfirmDes: TextView

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var WeeksMotivationsAdapter: WeeksMotivationsAdapter

    /**
     * Held by setLocationsSessionFlow, so the location request object stays referenced after that
     * method returns.
     */
    private var myLocation: UpdateLocation? = null
    private var counter = 0
    /**
     * Non-null only between onCreateView and onDestroyView. Methods that can be called from
     * network callbacks check it before touching views.
     */
    private var _binding: FragmentHomePageBinding? = null

    /**
     * Root view of the binding; onViewCreated looks up its child views by id from here.
     */
    lateinit var views: View
    lateinit var llTriggers: LinearLayout

    private var package_Name: String = ""
    private var purchaseToken: String = ""
    private var orderId: String = ""
    private var productId: String = ""

    lateinit var layNotificationCount: RelativeLayout
    lateinit var tvNotificationCount: AppCompatTextView
    lateinit var layoutContainer: LinearLayout
    private lateinit var layoutMenu: RelativeLayout
    lateinit var imgReminders: ImageView
    lateinit var imgSettings: ImageView
    lateinit var imgCloseIcon: ImageView
	/**
	 * Shared by the check-in success dialog and the offline delete confirmation. Whichever was
	 * built last is the one dismissCheckIn paths and the Cancel button close.
	 */
	internal var checkInAlertDialog: AlertDialog? = null
    private lateinit var ownedSubscripedItems:Bundle
    private lateinit var ownedMangedItems:Bundle
    /**
     * Makes sure loadDataForUI jumps to the lite dashboard at most once per fragment instance when
     * the server theme says "basic".
     */
    private var basicSwitchRequested = false
    private var subcriptionChecked = false
    /**
     * Created on first access and scoped to this fragment, not to the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }
    var aarA = ArrayList<String>()
    private val listOfSongShortCuts = ArrayList<HashMap<String, String>>()
    private val listOfRoutines = ArrayList<HashMap<String, String>>()
    private val listOfCircles = ArrayList<HashMap<String, String>>()
    private var circlesListMap = HashMap<String, String>()
    private val listOfSongTodayCollections = ArrayList<HashMap<String, String>>()


    /**
     * Built through createRemoveJourneyFactory on first access and scoped to this fragment.
     */
    val viewModelRemoveDashBoardJourney: RemoveDashBoardJourneyViewModel by viewModels {
        createRemoveJourneyFactory()
    }


    private lateinit var zoomLiveAdapter: ZoomLiveAdapter

    /**
     * Request code that onRequestPermissionsResult matches to know a calendar permission request
     * has finished.
     */
    private val REQ_CALENDAR_PERMISSIONS = 9001
    /**
     * After the calendar permissions are granted, onRequestPermissionsResult syncs this list; an
     * empty list means nothing is written.
     */
    private var pendingToursForCalendar: List<TourEvent> = emptyList()

    /**
     * Creating the factory calls GetRetrofit.api(), so the first access throws if no API instance
     * is available.
     */
    val tourViewModel: TourViewModel by viewModels {
        createTourViewModelFactory()
    }

    val circleViewModel: CircleCreateViewModel by viewModels()
	/**
	 * Cleared in onDestroyView so no view is kept after the view hierarchy has been torn down.
	 */
	internal var challengeCtaView: AppCompatTextView? = null
    /**
     * Current challenge-count polling coroutine. Starting a new one cancels it first, and
     * onDestroyView cancels it too.
     */
    private var challengeCountPollingJob: kotlinx.coroutines.Job? = null
    /**
     * The render coroutine started by loadDataForUI. Each new render cancels the previous one, so
     * only the newest response fills layoutContainer.
     */
    private var loadDataForUIJob: kotlinx.coroutines.Job? = null

    private var isExpanded = false

    /**
     * Registered for the "RESET_VIEWS" local broadcast in onViewCreated and unregistered in
     * onDestroy.
     */
    private val resetViewsReceiver = ResetViewsReceiver(this)
    /**
     * True from the moment an upcoming-events screen is being opened until onResume clears it or
     * the launch fails. While true, navigableHostOrNull refuses a second open, which absorbs
     * double taps.
     */
    private var isOpeningUpcomingEvents: Boolean = false

    internal var triggerBlockCounter: Int = 0

    /**
     * Hash of the cached response string last rendered. loadDataForUI uses it to skip a render
     * that would repeat the same content.
     */
    private var lastRenderedCacheHash: Int? = null

    /**
     * Offline playlists parsed from prefs.offlinePlaylistDetails; OfflinePlaylistAdapter reads its
     * rows directly from this array.
     */
    private var savejsonArray: JSONArray = JSONArray()

	/**
	 * Backing list for OfflineSongsAdapter. setupOfflineDownloadsSection assigns it before the
	 * adapter is attached, and updateAdapter replaces it with a freshly built model on each
	 * refresh.
	 */
	private lateinit var cModel: DownloadedSongModel
    /**
     * Working copy of prefs.downloadedSongDetails. Removing an entry whose files are gone changes
     * only this copy, not the stored pref.
     */
    private var localOfflineData: String = ""

    /**
     * Both offline adapters live as long as the fragment. The two tabs swap which one is attached
     * to the same RecyclerView.
     */
    private val offlineSongsAdapter = OfflineSongsAdapter()

    private val offlinePlaylistAdapter = OfflinePlaylistAdapter()

    /**
     * Set by syncToursToCalendar so tours are written to the calendar at most once per fragment
     * instance, however many times the tour state is emitted.
     */
    private var hasSyncedTourThisSession = false


    /**
     * File names in the mudra download folder, extensions included; updateAdapter only lists a
     * mudra whose "<Name>.mp4" is in this set.
     */
    private var downloadedMudraNames: HashSet<String> = HashSet()

    /**
     * Inserts or updates one device-calendar event per tour. It runs on the IO dispatcher from
     * syncToursToCalendar and returns early when there is no context or no visible calendar.
     */
    private fun addAllEventsToCalendar(events: List<TourEvent>) {
        val ctx = context ?: return
        val calId = getDefaultCalendarId(ctx) ?: return

        // Tour times are read as wall-clock times in the device's default zone, and the same zone
        // id is stored as the event time zone.
        val dbf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = java.util.TimeZone.getDefault()
        }

        events.forEach { ev ->
            val s = ev.startTime
            // A tour with a blank start or end is skipped entirely. Only an end that fails to
            // parse falls back to the default length computed below.
            val e = ev.endTime
            if (s.isNullOrBlank() || e.isNullOrBlank()) return@forEach

            val startMs = runCatching { dbf.parse(s)?.time }.getOrNull() ?: return@forEach
            // The fallback end is start plus 2 × 60 × 60 × 1000 = 7,200,000 ms. So a tour starting
            // at 18:00 whose end is unreadable runs until 20:00.
            val endMs   = runCatching { dbf.parse(e)?.time }.getOrNull() ?: (startMs + 2 * 60 * 60 * 1000)

            // normalisasi field aman (null -> "")
            val title   = (ev.title  ?: "").trim()
            val place   = (ev.location ?: "").trim()
            val link    = (ev.link  ?: "").trim()

            // kunci stabil berbasis konten
            val key = buildTourKeyStable(ev, startMs, endMs)

            // DESKRIPSI: tampilkan link + tanggal + marker; data lain pakai kolom kalender biasa
            val description = buildString {
                // The description carries the join link and display date when present, always
                // followed by the marker line, which is what later runs search for to find this
                // event again.
                if (link.isNotBlank()) append("Join link:\n").append(link).append("\n\n")
                if (!ev.displayDate.isNullOrBlank()) append("Date: ").append(ev.displayDate).append("\n\n")
                append(markerLine(key))
            }

            // cek existing: prioritas pakai marker; fallback legacy kalau marker tidak ketemu
            var existingId = findEventIdByMarker(ctx, calId, startMs, endMs, key)
            // The marker search misses events written without a marker, so those are matched by
            // exact title and time slot instead. Without this, each sync would insert a duplicate
            // of them.
            if (existingId == null) {
                existingId = findEventIdLegacy(ctx, calId, title, startMs, endMs)
            }

            // insert / update
            val values = ContentValues().apply {
                // The same set of columns serves both insert and update, so an update rewrites
                // title, place and description together.
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.DTSTART, startMs)
                put(CalendarContract.Events.DTEND, endMs)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.EVENT_LOCATION, place)
                put(CalendarContract.Events.DESCRIPTION, description)
                // The calendar provider rejects an event insert that has no DTSTART or
                // EVENT_TIMEZONE, so both are always set.
                put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
            }

            // A matching event is updated in place, keeping its id and any reminders the user
            // added. Otherwise a new event is inserted.
            if (existingId != null) {
                val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingId!!)
                ctx.contentResolver.update(uri, values, null, null)
            } else {
                ctx.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }
    }

    /**
     * Rebuilds the row of day markers from scratch, one child per day from 1 to totalDays. Missed
     * days win over attended ones, and the current-day highlight only applies to a day that is in
     * neither set. Example: totalDays 7, attended {1,2}, missed {3}, currentDay 4 gives gradient
     * bars on days 1 and 2, a cross badge on day 3, a ringed white bar on day 4 and faint bars on
     * days 5 to 7.
     */
    private fun buildAttendanceDots(
        container: LinearLayout,
        totalDays: Int,
        attendedDays: Set<Int>,
        missedDays: Set<Int>,
        currentDay: Int
    ) {
        // Clearing first lets the same container be rebuilt on every bind without piling up old
        // markers.
        container.removeAllViews()

        // Base values in dp
        val density = resources.displayMetrics.density
        // Sizes are given in dp and scaled by screen density. At density 2.0, the 24 dp height
        // becomes 48 px and the 3 dp spacing becomes 6 px.
        val baseSizeDp = 24f
        val baseSizePx = (baseSizeDp * density).toInt()
        val spacingPx = (3f * density).toInt()

        // Dynamic radius tied to totalDays
        val radiusPx = if (totalDays <= 7) (6f * density) else (3f * density)

        // Load Inter Bold
        val interBold: Typeface? = ResourcesCompat.getFont(requireContext(),R.font.inter_bold) // your XML font id

        // Day numbers are 1-based here, so the sets and currentDay must use 1-based days too; a 0
        // in them never matches.
        for (i in 1..totalDays) {
            // Zero width with weight 1 makes every marker take an equal share of the row, whatever
            // totalDays is.
            val item = LinearLayout.LayoutParams(0, baseSizePx, 1f)
            // Only markers before the last get a trailing gap, so the row ends flush with the
            // container.
            if (i < totalDays) item.marginEnd = spacingPx

            // Branch order sets precedence: a day listed in both missedDays and attendedDays is
            // drawn as missed.
            when {
                (i in missedDays) -> {
                    // Missed day → rounded square badge with "✕"
                    val badge = TextView(requireContext()).apply {
                        // The badge's corner radius follows totalDays as well: 6 dp for rows of 7
                        // days or fewer and 3 dp for longer rows, so a 30-day row looks less
                        // rounded.
                        layoutParams = item
                        gravity = Gravity.CENTER
                        text = "✕"
                        setTextColor(Color.WHITE)

                        // Apply bold Inter font
                        typeface = interBold

                        // Auto-scaling size (scaled-pixels)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        includeFontPadding = false

                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = radiusPx
                            setColor("#33000000".toColorInt()) // subtle dark chip; tweak if needed
                        }
                    }
                    container.addView(badge)
                }

                (i in attendedDays) -> {
                    // Attended → rounded square gradient bar
                    val bar = View(requireContext()).apply {
                        layoutParams = item
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = radiusPx
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            colors = intArrayOf(
                                "#FF8A5B".toColorInt(),
                                "#F5C86B".toColorInt()
                            )
                        }
                    }
                    container.addView(bar)
                }

                else -> {
                    // Not attended yet → default bar (or highlighted if current day)
                    val bar = View(requireContext()).apply {
                        layoutParams = item
                        // The highlight only shows when currentDay is between 1 and totalDays and
                        // that day is neither attended nor missed.
                        background = if (i == currentDay) {
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radiusPx
                                setColor(Color.WHITE)
                                setStroke(
                                    (1 * density).toInt(),
                                    "#F5C86B".toColorInt()
                                ) // thin gold ring
                            }
                        } else {
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radiusPx
                                setColor("#0FFFFFFF".toColorInt()) // faint white glass
                            }
                        }
                    }
                    container.addView(bar)
                }
            }
        }
    }

    /**
     * Only title and time go into the key, so edits to location or link update the same calendar
     * event. A change of title or time produces a new key, and the tour is then written as a new
     * event.
     */
    private fun buildTourKeyStable(ev: TourEvent, startMs: Long, endMs: Long): String {
        // gabungkan hanya field yang stabil (judul; waktu)
        return "tour|${(ev.title ?: "").trim()}|${startMs}|${endMs}"
    }

    /**
     * Asks for confirmation before cancelling a live-event registration. The dialog cannot be
     * dismissed by tapping outside, and only the Yes button sends the request.
     */
    private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_alert_title",
                    R.string.str_alert_title
                )
            )
            .setMessage(cancelText)
            .setPositiveButton(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_yes",
                    R.string.str_yes
                )
            ) { dialog, _ ->
                cioEvent(cancelEventName)
                // Two analytics events are logged: the server-provided name alone and the same
                // name with a dashboard prefix.
                cioEvent("Dashboard Event ==>$cancelEventName")
                ProgressHUD.show(requireActivity())

                // The API receives the event id and the user's token as the user id.
                val params = HashMap<String, String>()
                params["EventId"] = eventId
                params["UserId"] = prefs.userToken
                dialog.dismiss()

                // If no API instance is available, no request is made.
                val api = GetRetrofit.api()
                if (api != null) {
                    val fields = PostRetrofit.fieldsWithParams(params)
                    // The response body is not inspected; both outcomes only hide the progress
                    // indicator, and the dashboard is not reloaded here.
                    api.cancelRegisterEvent(fields)?.enqueue(object : Callback<Models.CommonModel> {

                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>
                        ) {
                            ProgressHUD.hide()
                        }
                    })
                }
                ProgressHUD.show(requireActivity())
            }
            .setNegativeButton(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_no",
                    R.string.str_no
                )
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    // =========================
    // put to calendar
    // =========================
    private fun checkCalendarPermissionAndAdd(events: List<TourEvent>) {
        // Checks both calendar permissions and asks only for the ones not yet granted. The events
        // passed in are not kept when a request is needed. After a grant,
        // onRequestPermissionsResult syncs pendingToursForCalendar instead, so that field must
        // already hold the tours.
        val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        val needRequest = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (needRequest.isNotEmpty()) {
            // The answer arrives in this fragment's onRequestPermissionsResult with
            // REQ_CALENDAR_PERMISSIONS as its request code.
            requestPermissions(needRequest.toTypedArray(), REQ_CALENDAR_PERMISSIONS)

            return
        }
        else {
            // All permissions are already granted, so the sync starts at once.
            syncToursToCalendar(events)
        }


    }

    ///
    /// Loads cached dashboard data and, when online, requests the dashboard cache version
    private fun checkFromCache() {

        // A stored response is rendered right away, so the screen is not empty while the
        // cache-version check runs.
        if (prefs.dashboardCacheData.length > 0) {

            loadDataForUI()

        }

        // When offline only a toast is shown; any cached content rendered above stays on screen.
        if (isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch{


                // The token is read off the main thread. After the switch back, the fragment may
                // have been detached while waiting, hence the isAdded check before the network
                // call.
                val currentUserToken  = withContext(Dispatchers.IO){
                    prefs.userToken
                }
                if(!isAdded) return@launch

                // The user token is passed as the value requestDashboardCacheVersion calls
                // deviceType.
                requestDashboardCacheVersion(currentUserToken)
            }


        } else {

            // Message text comes from RemoteStringHelper, with the bundled string resource as the
            // fallback.
            toast(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }



    /**
     * Runs onAllowed only when the tour feature may be used. Missing ids mean no paywall applies.
     * A denied entitlement or a store error does nothing at all: no paywall screen is opened from
     * here.
     */
    private fun checkTourCalendarPaywall(
        offeringId: String?,
        entitlementId: String?,
        onAllowed: () -> Unit


    ) {

        // A null or empty id on either side means no paywall is configured, so access is granted
        // without asking the store.
        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()
        ) {

            onAllowed()

            return
        }

        // The store answers asynchronously; onAllowed runs later, inside tourPaywallCallback.
        RevenueCatPaywallUtils.getInstance().hasEntitlement(
            entitlementId,
            { hasAccess -> tourPaywallCallback(onAllowed, hasAccess) },
            ::tourPaywallError
        )


    }

    /**
     * Calls onAllowed only when the entitlement is active; a denied check ends silently.
     */
    private fun tourPaywallCallback(
        onAllowed: () -> Unit,
        hasAccess: Boolean
    ) {
        if (hasAccess) onAllowed()

    }

    /**
     * Store errors are only printed, so a failed check leaves the tour sync unstarted.
     */
    private fun tourPaywallError(error: PurchasesError) {
        println(error.message)
    }

    /////////////////////////////////
    /// Section to work with retrofit

    internal fun clickAnimation(view: View) {

        val scale = object {}


    }


    /**
     * Starts a quick-start session on the server and then opens the player. When the device is
     * offline it only shows a toast.
     */
    private fun createSessionTask() {

        if (isNetworkAvailable(requireActivity())) {


            // The start timestamp is written first, so the value sent to the server and the one
            // kept in prefs are the same.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(activity)

            Log.d("res", "Session Start Time " + prefs.sessionStartTime)


            // The empty strings fill the fields for external music and video, which a quick-start
            // session does not use.
            requireNotNull(GetRetrofit.api()).CreateSessionAPI(
                prefs.userToken,
                prefs.latitude,
                prefs.longitude,
                prefs.city,
                prefs.sessionStartTime,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            ).enqueue(object : Callback<Models.CreateSessionModel> {

                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {


                    try {
                        ProgressHUD.hide()

                    } catch (e: Exception) {
                        print(e)
                    }
                }

                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>
                ) {

                    try {
                        ProgressHUD.hide()

                        // The body is read only for an HTTP 2xx status; any other status just
                        // hides the progress indicator.
                        if (response.raw().isSuccessful) {

                            val responseBody = response.body()

                            // The server's success flag must be exactly "Y". On any other value
                            // the user stays on the dashboard with no message.
                            if (responseBody != null && responseBody.response.success == "Y") {
                                resetSessionValues()

                                // The session id is stored before the player starts, so that
                                // screen can read it from prefs.
                                prefs.sessionId = responseBody.response.sessionId

                                // NEW_TASK is set because the intent may be started from a context
                                // outside the current task.
                                var intent = Intent(activity, MediaPlayerSessionInProgressActivity::class.java)
                                intent.putExtra("from_class", "quick_start_session")
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)

                                // Marked after startActivity; both calls run on the main thread,
                                // so the flag is already set before the new activity's lifecycle
                                // starts.
                                prefs.isThisQuickStartSession = true

                            }

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } else {

            toast(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }




    /// This function is used to convert date from one format to another
    private fun dateTimeConversion(currentDate: String?): String? {

        // A year-month-day string becomes a two-digit day plus a short month name in the default
        // locale. Null, empty or unparsable input is returned unchanged, so callers can show the
        // result as is.
        val dateOldFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateNewFormat = SimpleDateFormat("dd MMM")

        return try {

            L.print("://" + " dateTimeConversion " + currentDate)


            if (currentDate != null && currentDate.isNotEmpty()) {


                val dateFormats = dateOldFormat.parse(currentDate)

                dateNewFormat.format(dateFormats)

            } else {

                currentDate

            }

        } catch (e: ParseException) {

            e.printStackTrace()

            currentDate
        }
    }

    /**
     * Accepts "Details" either as a real JSON array or as a string that holds one. If the key is
     * missing, get throws JSONException to the caller.
     */
    private fun JSONObject.detailsArray(): JSONArray {
        return optJSONArray("Details") ?: JSONArray(get("Details").toString())
    }





    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView. Code that
     * may run outside that window checks _binding first.
     */
    internal val binding: FragmentHomePageBinding
        get() = _binding!!

    // Finds an event in the slot whose description carries the marker line for the given key.
    private fun findEventIdByMarker(ctx: Context, calendarId: Long, startMillis: Long, endMillis: Long, key: String): Long? {
        // The query narrows the search to the exact time slot in the chosen calendar, and the loop
        // then picks the row whose description carries the marker. A null cursor counts as no
        // match.
        val cursor = ctx.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf("_id", "description"),
            "calendar_id=? AND dtstart=? AND dtend=?",
            arrayOf(calendarId.toString(), startMillis.toString(), endMillis.toString()),
            null
        ) ?: return null
        // use closes the cursor on every path, including the early return from inside the loop.
        cursor.use {
            val idIndex = it.getColumnIndexOrThrow("_id")
            val descriptionIndex = it.getColumnIndexOrThrow("description")
            while (it.moveToNext()) {
                val eventId = it.getLong(idIndex)
                val description = it.getString(descriptionIndex) ?: ""
                // A substring match is used, so extra text around the marker in the description
                // does not stop the event being found.
                if (description.contains(markerLine(key))) {
                    return eventId
                }
            }
        }
        return null
    }

    // Older events carry no marker, so they are matched by title and time slot.
    private fun findEventIdLegacy(ctx: Context, calendarId: Long, title: String, startMillis: Long, endMillis: Long): Long? {
        // Title must match exactly, after the caller's trim. If several rows match, only the first
        // is returned.
        val cursor = ctx.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf("_id"),
            "calendar_id=? AND title=? AND dtstart=? AND dtend=?",
            arrayOf(calendarId.toString(), title, startMillis.toString(), endMillis.toString()),
            null
        ) ?: return null
        // The cursor is closed by use even when it has no rows.
        return cursor.use {
            if (it.moveToFirst()) it.getLong(0) else null
        }
    }

    // Prefers the primary visible calendar, else the first visible one.
    private fun getDefaultCalendarId(ctx: Context): Long? {
        // Only visible calendars are considered. With no rows the result is null and
        // addAllEventsToCalendar writes nothing.
        val cursor = ctx.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf("_id", "isPrimary", "visible"),
            "visible = 1",
            null,
            null
        ) ?: return null
        return cursor.use {
            val idIndex = it.getColumnIndex("_id")
            val primaryIndex = it.getColumnIndex("isPrimary")
            var firstId: Long? = null
            var primaryId: Long? = null
            // The first visible id is remembered as a fallback while the loop searches for the
            // primary one.
            while (it.moveToNext()) {
                val id = it.getLong(idIndex)
                if (firstId == null) {
                    firstId = id
                }
                // A negative index means the provider has no isPrimary column; the first visible
                // calendar is then used.
                if (primaryIndex >= 0 && it.getInt(primaryIndex) == 1) {
                    primaryId = id
                    break
                }
            }
            // Example: visible calendars A (not primary) and B (primary) give B; if none is
            // primary, A is returned.
            primaryId ?: firstId
        }
    }

    /**
     * When online, asks the Home host to show its guided-meditation fragment. When offline, it
     * opens downloaded guided music, either directly or after an entitlement check, depending on
     * whether an offline offering is set up.
     */
    fun guidedMeditations() {
        try {
            cioEvent("dashboard_guidedmeditation", false)
            // The cast to Home throws ClassCastException under any other host; the outer catch
            // logs it and nothing opens.
            if (requireActivity().isNetworkAvailable()) {
                (activity as Home?)?.changeFragment("show_guided_meditations")
                return
            }
            // Offline: with an offline offering set up, the entitlement decides between downloads and the paywall.
            if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()) {
                // The callback runs later, so it checks again that the fragment is still attached
                // before starting anything.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    prefs.offlineEntitlementId ?: "",
                    { hasAccess ->
                        if (isAdded && activity != null) {
                            if (hasAccess) {
                                val intent = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                                intent.putExtra("Type", "GuidedMusic")
                                startActivity(intent)
                            } else if (requireActivity().isNetworkAvailable()) {
                                // Network state is read again here because it may have come back
                                // while the entitlement check ran. Online opens the paywall;
                                // otherwise purchaseAlert shows the offline purchase message.
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to prefs.offlineOfferingId,
                                        "entitlementId" to prefs.offlineEntitlementId
                                    )
                                )
                            } else {
                                purchaseAlert()
                            }
                        }
                    },
                    { error: PurchasesError -> error.message }
                )
                return
            }
            // With no offline offering configured, downloads open with no entitlement check.
            val intent = Intent(context, OfflineActivity::class.java)
            intent.putExtra("Type", "GuidedMusic")
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Joins a challenge's live meeting in one of three ways: in-app meeting details first, then a
     * plain meeting link, otherwise a "please try again" toast. Off screen, only the in-app path
     * is kept for later.
     */
    fun joinChallengeZoom(zoomDetails: JSONObject?, challengeId: Int, currentDay: Int?, zoomLink: String?) {
        // A detached fragment has no context, so the request is dropped.
        val ctx = context ?: return
        // Missing keys or a null details object all become empty strings, which
        // ChallengeZoomJoin.opensMeeting judges.
        val meetingId = zoomDetails?.optString("meeting_id", "").orEmpty()
        val jwtToken = zoomDetails?.optString("jwt", "").orEmpty()
        // Off screen, only a join that opens the meeting is parked until the user returns; anything else is dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The deferred bundle mirrors the one used for an immediate join. When onResume calls
            // ZoomRestartGate.resumePendingJoin, the same meeting screen can be launched with the
            // same arguments.
            if (ChallengeZoomJoin.opensMeeting(meetingId, jwtToken)) {
                L.m("zoom", "challenge join deferred: screen not visible, will resume on return")
                val applicationContext = ctx.applicationContext
                val params = Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", zoomDetails?.optString("password", "").orEmpty())
                    putString("EventId", zoomDetails?.optString("event_id", "").orEmpty())
                    putString("ZakToken", zoomDetails?.optString("zak_token", "").orEmpty())
                    putString("IsAdmin", "N")
                    putString("isFrom", "challenge")
                    putInt("ChallengeId", challengeId)
                    // A null day is sent as 0.
                    putInt("day", currentDay ?: 0)
                }
                ZoomRestartGate.deferJoin(applicationContext, "com.sattva.zoom.ui.ZoomLiveActivity", params)
            }
            return
        }
        // A meeting we can join on-device wins; the link is only for when there is none.
        if (ChallengeZoomJoin.opensMeeting(meetingId, jwtToken)) {
            // Any exception from the launch is caught, logged by class name only and turned into
            // the retry toast, so a failed start never reaches the user as a crash.
            runCatching {
                val params = Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", zoomDetails?.optString("password", "").orEmpty())
                    putString("EventId", zoomDetails?.optString("event_id", "").orEmpty())
                    putString("ZakToken", zoomDetails?.optString("zak_token", "").orEmpty())
                    putString("IsAdmin", "N")
                    putString("isFrom", "challenge")
                    putInt("ChallengeId", challengeId)
                    putInt("day", currentDay ?: 0)
                }
                ctx.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", params)
            }.onFailure { error ->
                L.m("zoom", "challenge join failed to launch: ${error.javaClass.simpleName}")
                zoomJoinUnavailable(ctx)
            }
        } else if (ChallengeZoomJoin.opens(zoomLink.orEmpty())) {
            // This path opens the link through an intent built by ChallengeZoomJoin.intentFor,
            // with its own failure handling.
            L.m("zoom", "challenge join: no zoom_details, opening the meeting link")
            runCatching { startActivity(ChallengeZoomJoin.intentFor(zoomLink!!)) }
                .onFailure { error ->
                    L.m("zoom", "challenge link failed to open: ${error.javaClass.simpleName}")
                    zoomJoinUnavailable(ctx)
                }
        } else {
            L.m("zoom", "challenge join refused: no zoom_details and no meeting link")
            zoomJoinUnavailable(ctx)
        }
    }

    // Renders the dashboard from the cached response, then loads the home screen blocks.
    internal fun loadDataForUI(showInterstitialPopup: Boolean = true, isKriyaEnableReload: Boolean = false) {
        // Returns when the view is gone or the fragment is detached. Network callbacks call this
        // method and can arrive after onDestroyView.
        if (_binding == null || !isAdded) return
        var response: JSONObject
        // If reading the cache throws, nothing is rendered and the screen stays as it was.
        val dashboardCacheData: String = try {
            prefs.dashboardCacheData
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // A load without popups is skipped when the cached string hashes the same as the last
        // render. Loads that may show popups always re-render. Example: a server reply calls this
        // first with true, then with (false, false); if the cache did not change between the two,
        // the second call only makes sure the list is visible.
        val cacheHash = dashboardCacheData.hashCode()
        // The same cached response was already rendered
        if (!showInterstitialPopup && dashboardCacheData.isNotEmpty() && lastRenderedCacheHash != null && cacheHash == lastRenderedCacheHash) {
            // The skip path still swaps the quote for the list, so the list is never left hidden
            // behind the loading quote.
            gone(tv_quotes)
            visible(nested_scroll_view)
            return
        }
        // The hash is recorded before parsing, so a response that fails to parse is not parsed
        // again by a later load without popups.
        lastRenderedCacheHash = cacheHash

        // Stays an empty array when the response has no "HomeScreen", and renderDashboardBlocks is
        // then given nothing to draw.
        var triggerItem: JSONArray = JSONArray()
        // With an empty cache nothing below runs, so whatever loading state is on screen remains.
        if (dashboardCacheData.isNotEmpty()) {
            visible(nested_scroll_view)
            gone(tv_quotes)
            var monthlyChallenges = false
            try {
                // Without a "response" object the method returns before rendering anything and
                // without clearing the cache.
                response = JSONObject(prefs.dashboardCacheData).optJSONObject("response") ?: return

                // Maps the server theme to the prefs format: "advanced" becomes "Y" and "basic"
                // becomes "N", after trimming and lower-casing. Any other value or a missing theme
                // gives null and leaves isAdvanced alone. Example: " Advanced " yields "Y".
                val resolvedUserMode = response.optJSONObject("theme")
                    ?.optString("selected_id")
                    ?.trim()
                    ?.lowercase()
                    ?.let { selectedId ->
                        when (selectedId) {
                            "advanced" -> "Y"
                            "basic" -> "N"
                            else -> null
                        }
                    }
                if (resolvedUserMode != null) {
                    // After a manual switch, server themes are ignored until one agrees with the
                    // local choice, which then clears the flag. Example: the user picks basic, so
                    // the local value is "N"; a stale "advanced" is ignored; the next "basic"
                    // response clears the suppression.
                    if (prefs.suppressServerThemeSwitchOnce) {
                        if (resolvedUserMode.equals(prefs.isAdvanced, true)) {
                            prefs.suppressServerThemeSwitchOnce = false
                        }
                    } else {
                        // Outside suppression the server value always overwrites the local mode.
                        prefs.isAdvanced = resolvedUserMode
                        // basicSwitchRequested limits the switch to the lite dashboard to once per
                        // fragment instance. The return also skips renderDashboardBlocks.
                        if (resolvedUserMode == "N" && !basicSwitchRequested) {
                            basicSwitchRequested = true
                            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                            startActivity(Intent(requireActivity(), LiteDashboardActivity::class.java))
                            return
                        }
                    }
                }

                // A banner marked for multiple display opens on every render. Otherwise it opens
                // only while its Id differs from prefs.bannerID. Missing keys throw into the outer
                // catch, which skips the rest of the parsing.
                if (response.has("UpdateBanner")){
                    var bannerResponse = response.get("UpdateBanner").toString()
                    var bannerObjects = JSONObject(bannerResponse)
                    if(bannerObjects.getString("MultipleTimeDisplay") == "Y"){
                        startActivity(Intent(context, BannerActivity::class.java).putExtra("UpdateBanner",bannerResponse))
                    }else{
                        if(bannerObjects.getString("Id") != prefs.bannerID){
                            startActivity(Intent(context, BannerActivity::class.java).putExtra("UpdateBanner",bannerResponse))
                        }
                    }
                }
                // The greeting text is replaced only when the response provides one, so the
                // layout's own text stays otherwise.
                if (response.has("AndroidHeaderText")) {
                    binding.txtGreetings.text = response.get("AndroidHeaderText").toString()
                }

                // Show interstitial popup if conditions are met
                if(showInterstitialPopup) {
                    // Parse failures are caught here, so a bad popup does not stop the rest of the
                    // dashboard from loading.
                    if (response.has("InterstitialPopup")){
                        val popupResponse = response.get("InterstitialPopup").toString()
                        try {
                            val interstitialPopupData = com.google.gson.Gson().fromJson(popupResponse, com.milerex.tracker.android.dashboard.model.InterstitialPopup::class.java)
                            if (isAdded && activity != null && !isDetached) {
                                // Checked again just before showing, since parsing may follow a
                                // detach. An empty string is passed as the popup's event id.
                                val popup = InterstitialPopupDialog.newInstance(requireContext(), interstitialPopupData!!, "")
                                InterstitialPopupDialog.showSafely(popup, parentFragmentManager, "interstitial_popup")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
                        }
                    }
                }

                // Show daily kriya check-in popup when the shared gate allows it.
                try {
                    // The gate decides from three inputs: whether the response carries a check-in
                    // popup, whether this is a fresh server load, and whether the load was
                    // requested to re-enable the check-in.
                    val shouldShowKriyaPopup = KriyaPopupGate.shouldShow(
                        responseHasKriyaCheckin = response.has("DailyKriyaCheckin"),
                        isFreshServerLoad = showInterstitialPopup,
                        isKriyaEnableReload = isKriyaEnableReload
                    )
                    println("DailyKriyaCheckin-Gate: shouldShow=$shouldShowKriyaPopup")
                    if (!shouldShowKriyaPopup) {
                        println("DailyKriyaCheckin-Skip: showInterstitialPopup=$showInterstitialPopup," +
                            " isKriyaEnableReload=$isKriyaEnableReload")
                        println("DailyKriyaCheckin-Keys: ${response.keys().asSequence().joinToString(", ")}")
                    }
                    if (shouldShowKriyaPopup) {
                        val dailyKriyaPopupResponse = response.get("DailyKriyaCheckin").toString()
                        println("DailyKriyaCheckin-Parsing: showInterstitialPopup=$showInterstitialPopup, isKriyaEnableReload=$isKriyaEnableReload, response=$dailyKriyaPopupResponse")
                        try {
                            println("DailyKriyaCheckin-Parse: start")
                            val dailyKriyaPopupData = com.google.gson.Gson().fromJson(dailyKriyaPopupResponse, com.milerex.tracker.android.dashboard.model.InterstitialPopup::class.java)
                            println("DailyKriyaCheckin-Parsed: type=${dailyKriyaPopupData?.type}")
                            println("DailyKriyaCheckin-Check1: isAdded=$isAdded, activity=$activity, isDetached=$isDetached")
                            if (isAdded && activity != null && !isDetached) {
                                println("DailyKriyaCheckin-Check2: Showing dialog")
                                // The "Y" argument and this fragment as callback let the popup
                                // report back through checkIn, getUpdated or onDone.
                                val popup = InterstitialPopupDialog.newInstance(requireContext(), dailyKriyaPopupData!!, "", "Y",this)
                                InterstitialPopupDialog.showSafely(popup, parentFragmentManager,"daily_kriya_popup")
                                println("DailyKriyaCheckin-Shown")
                            } else {
                                println("DailyKriyaCheckin-Skipped: Conditions not met")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("DailyKriyaCheckin", "Failed to parse DailyKriyaCheckin: ${e.message}")
                            println("DailyKriyaCheckin-ParseError: ${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("DailyKriyaCheckin-Error: ${e.message}")
                }

                // When ProfileName is present, the offline offering keys are read with get and
                // must be present too; otherwise the outer catch ends the parsing here.
                if(response.has("ProfileName")){
                    prefs.profileName = response.get("ProfileName").toString()
                    prefs.offlineOfferingId = response.get("OfflineOfferingId").toString()
                    prefs.offlineEntitlementId = response.get("OfflineEntitlementId").toString()
                    prefs.offlineOfferingMessage = response.get("OfflineOfferingMessage").toString()
                    binding.txtName.text = response.get("ProfileName").toString()
                    binding.txtProfileText.text = response.get("ProfileName").toString()
                    // Optional flags are only overwritten when present, so an older stored value
                    // survives a response that omits them.
                    if (response.has("StopAppOpenPurchasePopup")) {
                        prefs.stopAppOpenPurchasePopup = response.getString("StopAppOpenPurchasePopup")
                    }
                    if(response.has("EntitlementId")){
                        prefs.hasSubscriptionId = response.getString("EntitlementId")
                    }
                    // profile
                    val calendar = Calendar.getInstance()
                    // Same calendar field that the profile click handlers store, so the "new" tag
                    // stays hidden for the rest of the day after a tap.
                    if(prefs.profileClicked == calendar.get(Calendar.DATE).toString()){
                        gone(binding.txtNewTag)
                        binding.imgProfileBorder.setImageResource(R.drawable.ic_profile_border)
                    }else{
                        binding.txtNewTag.text = RemoteStringHelper.getString(binding.txtNewTag.context, "str_new", R.string.str_new)
                        visible(binding.txtNewTag)
                        // The rotating border keeps spinning until a profile tap clears the image
                        // and cancels the view's animations.
                        val rotate=AnimationUtils.loadAnimation(requireContext(), R.anim.rotation)
                        binding.imgProfileBorder.startAnimation(rotate)
                    }
                    // Tree planting campaign popup
                    if (response.has("ShowTreePopup") && response.getString("ShowTreePopup").equals("Y", ignoreCase = true) && prefs.showTreeCampaign) {
                        // Showing a dialog fragment after the host has saved its state throws
                        // IllegalStateException, so the tree popup is skipped in that window.
                        if (!requireActivity().supportFragmentManager.isStateSaved) {
                            val trendsFragment = TreePlantingLandingBottomSheet()
                            trendsFragment.arguments = Bundle()
                            trendsFragment.show(requireActivity().supportFragmentManager, trendsFragment.tag)
                        }
                    }
                    // The listener keeps this calendar, so the date it records is the one from
                    // when this render ran.
                    binding.rlProfile.setOnClickListener { onProfileQuotesClick(calendar, this, it) }
                    // An empty ProfileImage shows the profile name as text in place of a picture;
                    // a missing key throws into the outer catch.
                    if(response.get("ProfileImage").toString().isNotEmpty()){
                        gone(binding.txtProfileText)
                        load(binding.imgProfileImage, response.get("ProfileImage").toString())
                    }else{
                        visible(binding.txtProfileText)
                    }
                }

                // "HomeScreen" may come as a real array or as a string that holds one; both become
                // triggerItem.
                if(response.has("HomeScreen")){
                    if(response.optJSONArray("HomeScreen") == null){
                        triggerItem = JSONArray(response.get("HomeScreen").toString())
                    }else{
                        triggerItem = response.optJSONArray("HomeScreen")
                    }

                    // The greeting row uses the tap-time date handler, unlike the profile row
                    // bound above.
                    binding.rlGreedings.setOnClickListener { onProfileImageClick(this, it) }
                    // This inner try limits a missing key to the rest of this block: the
                    // confirmation card and notification badge are skipped, but the parsing below
                    // still runs.
                    try {
                        prefs.deActivatedFlag = response.get("DeActivatedFlag").toString()
                        val txtConfirmTitleFromDB = response.get("ConfirmationTitle").toString()
                        val txtConfirmDesFromDB = response.get("ConfirmationText").toString()
                        prefs.FTQ_HeartRateBolFlag = response.get("HeartRateDisplay").toString() == "Y"
                        prefs.FTQ_StateOfMindBolFlag = response.get("StateofMindDisplay").toString() == "Y"
                        prefs.deleteAccountSet = response.get("DeleteAccountSet").toString()

                        if(cardViewConfirmation!=null){
                            // The confirmation card appears only for a non-empty title, and the
                            // close icon hides it until the next render.
                            if(txtConfirmTitleFromDB.isNotEmpty()){
                                txtConfirmTitle.text = txtConfirmTitleFromDB
                                txtConfirmDes.text = txtConfirmDesFromDB
                                visible(cardViewConfirmation)
                                imgCloseIcon.setOnClickListener { onConfirmationCloseClick(this, it) }
                            }
                        }
                        try {
                            prefs.articlesAwsBucketName = response.get("BucketName").toString()
                            prefs.articlesAwsAccesskey = response.get("Accesskey").toString()
                            prefs.articlesAwsSecretKey = response.get("SecretKey").toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A deactivated account leaves the dashboard for the disable screen and
                        // finishes the host activity.
                        if(prefs.deActivatedFlag == "Y"){
                            startActivity(Intent(context,AccountDisableActivity::class.java))
                            requireActivity().finish()
                        }
                        // The count is kept as the server's string and shown as it is.
                        notificationCount =  response.get("NotificationCount").toString()
                        if(notificationCount!!.isNotEmpty()){
                            if(notificationCount!=null) {
                                println("not_notl:" + notificationCount)
                            }
                        }
                        // Only the exact string "0" hides the badge; any other value is shown as
                        // the badge text.
                        if (notificationCount != "0") {
                            visible(tvNotificationCount)
                            tvNotificationCount.text = notificationCount
                        }else {
                            gone(tvNotificationCount)
                        }
                        layNotificationCount.setOnClickListener { onNotificationsClick(this, it) }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    // Reset on each render so details from an earlier response are not mixed with
                    // the new one.
                    triggerBlockDetailsItem = ArrayList()
                    // Each of these lines parses the cached string again and needs its key. A
                    // missing key throws into the outer catch and skips everything after it.
                    prefs.emailId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("UserEmail")
                    prefs.trialUserFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TrialUserFlag")
                    prefs.statsDisableFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("StatsDisableFlag")
                    prefs.timerDisableFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TimerDisableFlag")
                    prefs.trialExpiredFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TrialExpiredFlag")
                    prefs.profileFeatureDisable = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ProfileFeatureDisable")
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("UserPhoneNumber")){
                        prefs.mobileNumber = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("UserPhoneNumber")
                    }
                    println("mobileNumber: "+prefs.mobileNumber)
                    // Compared without regard to case. A theme change stores the new value and
                    // restarts Home on a cleared task; this render still goes on until that
                    // happens.
                    if(!JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ThemeType").equals(prefs.selectedTheme, true)){
                        prefs.selectedTheme = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ThemeType")
                        var intent = Intent(requireContext(), Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    println("purchase:${prefs.purchaseFlag}")
                    // A web subscription wins over the other platform flags.
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("WebSubscriptionFlag") == "Y" ){
                        prefs.webSubscription = true
                        prefs.purchasedProductId = "108"
                        println("purchase:${prefs.webSubscription}")
                    }else{
                        prefs.webSubscription = false
                        val subscriptionFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionFlag")
                        val subscriptionStatus = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionStatus")
                        // "Y" marks a subscription bought on another platform and picks the
                        // product id from SubscriptionStatus. "N" clears the flag, and any other
                        // value leaves it as it was.
                        if(subscriptionFlag == "Y"){
                            prefs.otherPlatformSubscription = true
                            if(subscriptionStatus =="MONTHLY"){
                                prefs.purchasedProductId = "10813"
                            }else{
                                prefs.purchasedProductId = "108002"
                            }

                        }else if(subscriptionFlag == "N"){
                            prefs.otherPlatformSubscription = false
                        }

                    }
                    // The flag is false when the key is absent and true only for "Y" in any letter
                    // case.
                    prefs.commonAutoCompleteSession = JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("AutoCompleteEnable") &&
                            JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("AutoCompleteEnable").equals("Y",ignoreCase = true)


                    // Only a present, non-empty value updates the stored referral flag.
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("ReferalNotification")){
                        if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ReferalNotification").isNotEmpty()){
                            prefs.referalNotification = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ReferalNotification").equals("Y",ignoreCase = true)
                        }
                    }

                    // Absent or any value other than "Y" means the subscription entry points are
                    // not hidden.
                    prefs.subscriptionHideFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("SubscriptionHideFlag") &&
                           JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionHideFlag").equals("Y",ignoreCase = true)

                    // Unlike the ProfileName block, a missing key here clears the stored offering
                    // id. Offline paths then treat it as "no offline offering".
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("OfflineOfferingId")){
                        prefs.offlineOfferingId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("OfflineOfferingId")
                    }else{
                        prefs.offlineOfferingId = ""
                    }
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("OfflineEntitlementId")){
                        prefs.offlineEntitlementId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("OfflineEntitlementId")
                    }else{
                        prefs.offlineEntitlementId = ""
                    }
                    // For non-purchasers the state-of-mind question is turned off unless the trial
                    // flag or the profile-disable flag is "N". Example: trial "Y" and
                    // profile-disable "Y" switch it off; trial "N" leaves the server value.
                    if(!prefs.purchaseFlag){
                        if (!prefs.trialUserFlag.equals("N", true) && !prefs.profileFeatureDisable.equals("N", true)) {
                            prefs.FTQ_StateOfMindBolFlag = false
                        }
                    }

                    // PrivacySetting is required in this block; without it the outer catch is
                    // reached.
                    prefs.privacy = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("PrivacySetting")
                } else if(response.has("LogOffFlag") && response.getString("LogOffFlag").equals("Y",ignoreCase = true)){
                    // The log-off check only runs for responses without "HomeScreen".
                    println("LogOffFlag====> Y")
                    toast(this,response.getString("Reason"))

                    // The reason text is shown before logout runs with the application context.
                    logout(App.APP_CONTEXT)
                }

                // AndroidCacheDate is required; a missing value throws into the catch, and the day
                // check is skipped.
                val lastsynch = response.get("AndroidCacheDate")
                response.get("LastCacheDateTxt")

                val c = Calendar.getInstance()
                // Today is formatted as "MMM dd yyyy" in the default locale and compared as a
                // string with the server's cache date. Any difference counts as a new day.
                val df = SimpleDateFormat("MMM dd yyyy")
                val strDate = df.format(c.time)
                // On a new day the dashboard cache files are deleted off the main thread, then the
                // response is fetched again; the current render still goes ahead.
                if(strDate!=lastsynch.toString()) {
                    lifecycleScope.launch {
                        val cacheDir = App.APP_CONTEXT.cacheDir
                        withContext(Dispatchers.IO) {
                            deleteDashboardCache(cacheDir)
                        }
                        loadHomeScreen()
                    }
                }
            }catch (e:Exception){
                // A parse failure clears the stored response, but only if it is still the same
                // string this call read, so a newer response saved meanwhile is kept.
                e.printStackTrace()
                if(dashboardCacheData == prefs.dashboardCacheData){
                    prefs.dashboardCacheData = ""
                }
            }

            // Rendering runs even after a parse failure, with whatever blocks were collected up to
            // that point.
            loadDataForUIJob?.cancel()
            // The container is cleared before the new coroutine starts, so the cancelled render
            // cannot leave half-built blocks behind.
            layoutContainer.removeAllViews()
            // Rendering runs on the main dispatcher because renderDashboardBlocks adds views to
            // layoutContainer.
            loadDataForUIJob = lifecycleScope.launch(Dispatchers.Main) {
                renderDashboardBlocks(triggerItem, this@DashboardFragment, monthlyChallenges)
            }

        }
    }
    // Line that tags the given tour key
    private fun markerLine(key: String): String {
        // The same string is written into descriptions and searched for by findEventIdByMarker, so
        // changing it would leave every event written before unmatched.
        return "#SATTVA_TOUR_KEY=$key"
    }

    private fun navigableHostOrNull(): FragmentActivity? {
        // Returns null while an events screen is already opening, which absorbs repeated taps
        // until onResume resets the flag.
        if (isOpeningUpcomingEvents) return null
        val act = activity ?: return null
        if (!isAdded || act.isFinishing || act.isDestroyed) return null
        return act
    }

    private fun loadHomeScreenWithTokens(isKriyaEnableReload: Boolean, userId: String?, phraseToken: String?) {
        // Does nothing when the fragment is not attached. Both branches below send the same home
        // request and handle the reply the same way.
        if (isAdded && activity != null) {
            // The language comes from Utility.currentLocale; a null locale, a null language or any
            // exception falls back to the JVM default locale.
            val language: String = try {
                val locale = Utility.currentLocale
                if (locale != null) {
                    locale.language ?: Locale.getDefault().language
                } else {
                    Locale.getDefault().language
                }
            } catch (e: Exception) {
                Locale.getDefault().language
            }
            // Hindi devices get a one-time prompt to switch the app language
            if (!prefs.isLangPopup && language == "hi") {
                // The dialog cannot be dismissed without choosing, so isLangPopup is set by one of
                // its two buttons.
                val builder = AlertDialog.Builder(requireActivity(), alertDialogTheme)
                val remoteHindiPopupMessage = RemoteStringHelper.getString(
                    requireContext(), "str_lang_hindi_option", R.string.str_lang_hindi_option
                )
                builder.setMessage(remoteHindiPopupMessage)
                builder.setCancelable(false)
                builder.setPositiveButton(
                    RemoteStringHelper.getString(
                        requireContext(), "str_yes_hindi_default", R.string.str_yes_hindi_default
                    ),
                    DialogInterface.OnClickListener { di, i -> handleHomeTokensConfirm(language, this, di, i) }
                )
                builder.setNegativeButton(
                    RemoteStringHelper.getString(
                        requireContext(), "str_no_hindi_default", R.string.str_no_hindi_default
                    ),
                    DialogInterface.OnClickListener { di, i -> handleHomeTokensDialogDismiss(di, i) }
                )
                val langAlertDialog = builder.create()
                // If the device language differs from the stored app language, only the dialog is
                // shown and no request is sent this time. The buttons set isLangPopup, so the next
                // load takes the ordinary branch.
                if (language != prefs.sattvaLanguage) {
                    langAlertDialog.show()
                    return
                }

                // User already made language choice, proceed with API call
                try {
                    L.m("res-0", "LoadHomeScreen - making API call")
                    // The quote covers the list until the request returns, on both success and
                    // failure.
                    visible(tv_quotes)
                    gone(nested_scroll_view)
                    val request = RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
                    val mHashMap = HashMap<String, String?>()
                    val calendar = Calendar.getInstance()
                    val formatter = SimpleDateFormat("MMM dd yyyy")
                    val dateString = formatter.format(calendar.time).toString()
                    // Tells the server whether the user has bought access on this device.
                    val subscribedFlag = if (prefs.purchaseFlag) "Y" else "N"
                    L.m("Select language--0", prefs.sattvaLanguage ?: "")
                    
                    // The fixed "Y" flags opt in to response sections; the server decides what
                    // each one adds.
                    mHashMap["InnerVersionFlag"] = "Y"
                    mHashMap["AppVersion"] = "9.9.6"
                    mHashMap["Latitude"] = prefs.latitude
                    mHashMap["DeviceId"] = DeviceId()
                    mHashMap["UserId"] = userId
                    mHashMap["Platform"] = "Android"
                    mHashMap["Language"] = prefs.sattvaLanguage ?: ""
                    mHashMap["Longitude"] = prefs.longitude
                    mHashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
                    mHashMap["DeviceOffset"] = getDeviceOffset().toString()
                    mHashMap["OrderChangeFlag"] = "Y"
                    mHashMap["SubscribedFlag"] = subscribedFlag
                    mHashMap["UpdatedDashboard"] = "Y"
                    mHashMap["UpdatedVersionFlag"] = "Y"
                    mHashMap["AdvertiserId"] = App.GOOGLE_ADID
                    // Both the version code and the push token come from local state on each call,
                    // so the server always has the current values.
                    mHashMap["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
                    mHashMap["PushToken"] = prefs.FCMPushToken
                    // The phrase token is the second value that loadHomeScreen fetched off the
                    // main thread.
                    mHashMap["PhraseToken"] = phraseToken
                    mHashMap["Date"] = dateString
                    mHashMap["LocalCurrency"] = prefs.localCurrencyType
                    mHashMap["MilestoneFlag"] = "Y"
                    mHashMap["YoutubeBannerFlag"] = "Y"
                    mHashMap["VideoFlag"] = "Y"
                    mHashMap["StatsFlag"] = "Y"
                    mHashMap["AboutBanner"] = "Y"
                    mHashMap["TreeFlag"] = "Y"
                    mHashMap["DailyPracticeFlag"] = "Y"
                    mHashMap["CountryCode"] = prefs.countryCode ?: ""
                    mHashMap["GurudevCircleFlag"] = "Y"
                    mHashMap["JoinCircleFlag"] = "Y"
                    mHashMap["AIRecommend"] = "Y"
                    
                    // The call is queued asynchronously; both callbacks run on the main thread,
                    // where they touch views.
                    val call = request.getHomepageDetails(mHashMap as Map<String, String>)
                    val url = call.request().url
                    call.enqueue(object : Callback<String> {
                        // Even a non-2xx reply lands here. The body is stored only when it is
                        // non-null, so an error keeps the previous cache.
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            val statuscode = response.raw().code
                            val isSuccess = response.raw().isSuccessful
                            // View fields are used directly here; they are set in onViewCreated,
                            // before any load can start.
                            gone(tv_quotes)
                            visible(nested_scroll_view)
                            swipeRefreshLayout.isRefreshing = false
                            
                            val apiResponseData = response.body()
                            if (apiResponseData != null) {
                                // Saved before rendering, because loadDataForUI reads the response
                                // from prefs, not from this callback.
                                prefs.dashboardCacheData = apiResponseData
                            }
                            try {
                                // Refreshing the events store is best effort; any failure is
                                // swallowed so the dashboard still renders.
                                val adaptor = dagger.hilt.android.EntryPointAccessors.fromApplication(requireContext().applicationContext, BlissEventsEntryPoint::class.java)
                                adaptor.blissEventsStore().refresh()
                            } catch (e: Exception) {}
                            
                            // First render of the new data, which allows the interstitial and
                            // check-in popups.
                            loadDataForUI(true, isKriyaEnableReload)

                            // The app version sent with this request is stored, so
                            // requestDashboardCacheVersion can see whether the cache came from a
                            // different build.
                            prefs.appVersionName = "9.9.6"
                            try {
                                // A null body becomes the text "null", which fails to parse and
                                // falls into the catch below.
                                val responseObj = JSONObject(apiResponseData.toString()).optJSONObject("response")
                                // Integration keys are taken from every successful response, even
                                // when the language check below fails.
                                storePlacesApiKey(responseObj)
                                val serverLanguageVersion = responseObj?.optString("LanguageVersion", "") ?: ""
                                val localLanguageVersion = prefs.languageVersionCode ?: ""
                                // A new language version starts a string download, and that sync
                                // renders again when it finishes. Otherwise a second render
                                // without popups runs, and it usually returns early because the
                                // content hash is unchanged.
                                if (serverLanguageVersion.isNotEmpty() && serverLanguageVersion != localLanguageVersion) {
                                    syncLanguageFromDashboard(serverLanguageVersion)
                                } else {
                                    loadDataForUI(false, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loadDataForUI(false, false)
                            }
                        }
                        
                        // On network failure the cached dashboard, if any, stays on screen; the
                        // pull-to-refresh spinner and loading quote are cleared.
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            try {
                                swipeRefreshLayout.isRefreshing = false
                                Log.e("DashboardAPI", "Dashboard API call failed: ${t.message}", t)
                                if (prefs.deActivatedFlag == "Y") {
                                }
                                ProgressHUD.hide()
                                gone(tv_quotes)
                                visible(nested_scroll_view)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } catch (ex: Exception) {
                    L.print(ex.message)
                }

            } else {
                // Ordinary path when no language prompt is needed. It sends the same request plus
                // a circle flag and the push-permission state.
                try {
                    L.m("res", "LoadHomeScreen")
                    visible(tv_quotes)
                    gone(nested_scroll_view)
                    val request = RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
                    val mHashMap = HashMap<String, String?>()
                    val calendar = Calendar.getInstance()
                    val formatter = SimpleDateFormat("MMM dd yyyy")
                    val dateString = formatter.format(calendar.time).toString()
                    val subscribedFlag = if (prefs.purchaseFlag) "Y" else "N"
                    L.m("Select language--1", prefs.sattvaLanguage ?: "")
                    
                    mHashMap["InnerVersionFlag"] = "Y"
                    mHashMap["AppVersion"] = "9.9.6"
                    mHashMap["Latitude"] = prefs.latitude
                    mHashMap["DeviceId"] = DeviceId()
                    mHashMap["UserId"] = userId
                    mHashMap["Platform"] = "Android"
                    mHashMap["Language"] = prefs.sattvaLanguage ?: ""
                    mHashMap["Longitude"] = prefs.longitude
                    mHashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
                    mHashMap["DeviceOffset"] = getDeviceOffset().toString()
                    mHashMap["OrderChangeFlag"] = "Y"
                    mHashMap["SubscribedFlag"] = subscribedFlag
                    mHashMap["UpdatedDashboard"] = "Y"
                    mHashMap["UpdatedVersionFlag"] = "Y"
                    mHashMap["AdvertiserId"] = App.GOOGLE_ADID
                    mHashMap["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
                    mHashMap["PushToken"] = prefs.FCMPushToken
                    mHashMap["PhraseToken"] = phraseToken
                    mHashMap["Date"] = dateString
                    mHashMap["LocalCurrency"] = prefs.localCurrencyType
                    mHashMap["MilestoneFlag"] = "Y"
                    mHashMap["YoutubeBannerFlag"] = "Y"
                    mHashMap["VideoFlag"] = "Y"
                    mHashMap["StatsFlag"] = "Y"
                    mHashMap["AboutBanner"] = "Y"
                    mHashMap["DailyPracticeFlag"] = "Y"
                    mHashMap["TreeFlag"] = "Y"
                    mHashMap["CircleFlag"] = "Y"
                    mHashMap["CountryCode"] = prefs.countryCode ?: ""
                    mHashMap["GurudevCircleFlag"] = "Y"
                    mHashMap["JoinCircleFlag"] = "Y"
                    mHashMap["AIRecommend"] = "Y"
                    // Reports whether the user allowed notifications, as stored in
                    // prefs.notificationPermission.
                    mHashMap["PushNotificationStatus"] = if (!prefs.notificationPermission) "N" else "Y"
                    L.m("Select language--2", prefs.sattvaLanguage ?: "")
                    
                    val call = request.getHomepageDetails(mHashMap as Map<String, String>)
                    val url = call.request().url
                    call.enqueue(object : Callback<String> {
                        // Same reply handling as the language-prompt branch: store the body,
                        // refresh events, render with popups, then either sync language or render
                        // again without popups.
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            val statuscode = response.raw().code
                            val isSuccess = response.raw().isSuccessful
                            gone(tv_quotes)
                            visible(nested_scroll_view)
                            swipeRefreshLayout.isRefreshing = false
                            
                            val apiResponseData = response.body()
                            if (apiResponseData != null) {
                                prefs.dashboardCacheData = apiResponseData
                            }
                            try {
                                val adaptor = dagger.hilt.android.EntryPointAccessors.fromApplication(requireContext().applicationContext, BlissEventsEntryPoint::class.java)
                                adaptor.blissEventsStore().refresh()
                            } catch (e: Exception) {}
                            
                            // The check-in reload flag only reaches this first render; the
                            // follow-up render passes false.
                            loadDataForUI(true, isKriyaEnableReload)

                            prefs.appVersionName = "9.9.6"
                            try {
                                val responseObj = JSONObject(apiResponseData.toString()).optJSONObject("response")
                                storePlacesApiKey(responseObj)
                                val serverLanguageVersion = responseObj?.optString("LanguageVersion", "") ?: ""
                                val localLanguageVersion = prefs.languageVersionCode ?: ""
                                if (serverLanguageVersion.isNotEmpty() && serverLanguageVersion != localLanguageVersion) {
                                    syncLanguageFromDashboard(serverLanguageVersion)
                                } else {
                                    loadDataForUI(false, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loadDataForUI(false, false)
                            }
                        }
                        
                        // Same failure handling as the other branch: the cached view is shown
                        // again and the spinner stops.
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            try {
                                swipeRefreshLayout.isRefreshing = false
                                Log.e("DashboardAPI", "Dashboard API call failed: ${t.message}", t)
                                if (prefs.deActivatedFlag == "Y") {
                                }
                                ProgressHUD.hide()
                                gone(tv_quotes)
                                visible(nested_scroll_view)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } catch (ex: Exception) {
                    L.print(ex.message)
                }
            }
        }
    }
    fun openMyEvents() {
        // The host is checked before the guard flag is set, so a refused open leaves the flag as
        // it was.
        val ctx = navigableHostOrNull() ?: return
        // Set before starting the activity, so a second tap during the transition is refused.
        isOpeningUpcomingEvents = true
        cioEvent("my_events_opened", extraProperties = mapOf("source" to "advanced_dashboard"))
        // A launch failure clears the guard; otherwise onResume clears it when the user comes
        // back.
        runCatching {
            startActivity(BlissEventsActivity.intentForMyEvents(ctx))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    fun openUpcomingEventDetail(item: UpcomingEventUiModel) {
        val ctx = navigableHostOrNull() ?: return
        // Without an event id nothing opens and the guard flag stays unset.
        val eventId = item.eventId?.toString() ?: return
        isOpeningUpcomingEvents = true
        cioEvent(
            "upcoming_event_opened",
            extraProperties = mapOf(
                "source" to "advanced_dashboard",
                "event_id" to eventId,
            ),
        )
        // A separate analytics call records the tap with the event's city, in addition to the
        // event logged above.
        UpcomingEventsAnalytics.eventTapped(eventId, item.city)
        runCatching {
            startActivity(BlissEventsActivity.intentForEvent(ctx, eventId))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    fun openUpcomingEventsList() {
        // The "see all" entry opens the live-event list and uses the same guard as the other two
        // openers.
        val ctx = navigableHostOrNull() ?: return
        isOpeningUpcomingEvents = true
        cioEvent("upcoming_events_see_all", extraProperties = mapOf("source" to "advanced_dashboard"))
        runCatching {
            startActivity(Intent(ctx, LiveEventActivity::class.java))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    private fun restartForNewLanguage() {
        // Skipped when the host is already finishing, which stops a second restart racing the
        // first.
        val act = activity ?: return
        if (!isAdded || act.isFinishing) return
        // The splash screen starts on a cleared task, so every screen is rebuilt with the newly
        // published strings.
        startActivity(
            Intent(act, SplashScreen::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        act.finish()
    }

    fun publishLanguageStrings(appCtx: Context, bodyText: String): Boolean {
        // Returns false when "response" or "Items" is missing. A body that is not JSON throws to
        // the caller.
        val response = JSONObject(bodyText).optJSONObject("response") ?: return false
        val items = response.optJSONObject("Items") ?: return false
        // The items become the app's remote strings, which RemoteStringHelper.getString prefers
        // over bundled resources.
        RemoteStringHelper.setFromApi(appCtx, items)
        return true
    }

    private fun purchaseAlert() {
        try {
            // Builds the offline purchase notice from its own layout.
            val promptsView = layoutInflater.inflate(R.layout.layout_purchase_alert, null)
            val mBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            val txtMessage: TextView = promptsView.findViewById(R.id.txt)
            val textMessage = prefs.offlineOfferingMessage
            // The offering message from the server replaces the layout's default text only when it
            // is non-empty.
            if (textMessage != null && textMessage.isNotEmpty()) {
                txtMessage.text = prefs.offlineOfferingMessage
            }
            val txtOk: TextView = promptsView.findViewById(R.id.ok)
            txtOk.text = RemoteStringHelper.getString(requireContext(), "ok", R.string.ok)
            mBuilder.setView(promptsView)
            // Touches outside and the back button are ignored; only the OK text closes the notice.
            mBuilder.setCancelable(false)
            val alertDialog = mBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            txtOk.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryAllDownLoadedMudras() {
        try {
            // A new set is built on each call, so mudras deleted since the last scan are no longer
            // listed.
            downloadedMudraNames = HashSet()
            // The hidden mudra folder is created if absent, so listFiles returns an empty list
            // there instead of null.
            val file = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
            if (!file.exists()) {
                file.mkdirs()
            }
            L.m("play", " file " + file.absolutePath)
            // listFiles can still return null on an I/O error; the set then stays empty and
            // updateAdapter skips every mudra.
            val files = file.listFiles()
            if (files != null) {
                for (f2 in files) {
                    L.m("play", " External list file " + f2.name)
                    requireNotNull(downloadedMudraNames).add(f2.name)
                }
            }
            L.m("play", "final downloaded list  ${requireNotNull(downloadedMudraNames)}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun quickStart() {
        // Logged on every tap, whether or not the session then starts.
        cioEvent("quickstart", false)
        // Purchasers always start. Others are sent to the store only when both the trial flag and
        // the timer-disable flag differ from "N", ignoring case. Example: trial "Y" and timer "Y"
        // open the store; a trial flag of "N" starts the session.
        if (prefs!!.purchaseFlag) {
            beginQuickStartSession()
        } else {
            if (!prefs!!.trialUserFlag.equals("N", ignoreCase = true)
                && !prefs!!.timerDisableFlag.equals("N", ignoreCase = true)
            ) {
                startActivity(
                    Intent(
                        requireActivity(),
                        SubscriptionActivity::class.java
                    )
                )
            } else {
                beginQuickStartSession()
            }
        }
    }

    private fun registerLiveEvent(liveEventId: String) {
        // A null user id makes the !! below throw before any request is sent, with the progress
        // indicator already showing.
        ProgressHUD.show(requireActivity())
        val map = HashMap<String, String>().apply {
            this["EventId"] = liveEventId
            this["UserId"] = prefs!!.getUserId()!!
        }

        val getApi = GetRetrofit.api()
        // Any HTTP reply, success or error, reloads the dashboard so the button reflects the new
        // registration state.
        getApi?.liveRegister(PostRetrofit.fieldsWithParams(map))?.enqueue(object :
            Callback<CommonModel> {
            override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                ProgressHUD.hide()
                // The reload picks up the server's new registration state for the event button.
                loadHomeScreen()
            }

            override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                ProgressHUD.hide()
            }
        })

        ProgressHUD.show(requireActivity())
    }

    private fun removeDashBoardJourneyResponse() {
        // Observed with the view's lifecycle, so each new view adds one observer and the old one
        // goes away with the old view.
        viewModelRemoveDashBoardJourney.removeDashBoardJourneyResult.observe(viewLifecycleOwner) { result ->
            if (result === handledRemoveJourneyResult) return@observe
            // Recorded before the success check, so a failed result is also skipped when it is
            // delivered again.
            handledRemoveJourneyResult = result
            // Only an exact "Y" counts as success; any other result leaves the dashboard as it is.
            if (result?.response?.success == "Y") {
                lifecycleScope.launch {
                    // The journey-card tracker data is cleared before reloading, so the removed
                    // journey's clicks are not carried over.
                    prefs!!.setActiveJourneycardClickTrackerData("")
                    loadHomeScreen()
                }
            }
        }
    }

    private fun requestDashboardCacheVersion(deviceType: String) {
        // Asks the server for the current dashboard cache version. A new version or a different
        // app build triggers a full cache sync; otherwise the home screen is only fetched when
        // nothing is cached.
        val api = GetRetrofit.api()
        val postData = api?.getDashboardCacheVersion(
            deviceType,
            prefs!!.dashboardCacheVersionName
        )
        postData?.enqueue(object : Callback<CacheModel?> {
            override fun onResponse(call: Call<CacheModel?>, response: Response<CacheModel?>) {
                try {
                    ProgressHUD.hide()
                    val data = response.body()
                    // An unsuccessful HTTP status, a null body or a non-"Y" flag all fall back to
                    // loading the home screen, but only if no cache exists.
                    if (response.raw().isSuccessful && data != null && data.response.success == "Y") {
                        try {
                            // A sync runs when the server's cache version differs from the stored
                            // one or when the cache was written by a different app build.
                            if (prefs!!.dashboardCacheVersionName != data.response.cacheVersion ||
                                prefs!!.appVersionName != "9.9.6"
                            ) {
                                lifecycleScope.launch {
                                    // Remote strings are cleared before the sync, so text from the
                                    // old cache is not shown with new data.
                                    RemoteStringHelper.clearCache(requireContext())
                                    when (val syncResult =
                                        syncCacheData(requireActivity(), data.response, deviceType)) {
                                        is SyncCacheData.Success -> {
                                            withContext(Dispatchers.Main) {
                                                // A gift-plan response opens the gift screen instead
                                                // of reloading the dashboard.
                                                if (syncResult.data.forGiftSubscription == "Y") {
                                                    prefs!!.setGiftPlanFlag(true)
                                                    startActivity(
                                                        Intent(
                                                            requireActivity(),
                                                            FreeGiftSubscriptionActivity::class.java
                                                        )
                                                    )
                                                    ProgressHUD.hide()
                                                } else {
                                                    loadHomeScreen()
                                                }
                                            }
                                        }

                                        is SyncCacheData.Error -> {
                                            // A failed sync only hides the progress indicator;
                                            // whatever cache was rendered before stays on screen.
                                            withContext(Dispatchers.Main) { ProgressHUD.hide() }
                                        }

                                        else -> {}
                                    }
                                }
                            } else {
                                // Versions match and a cache exists, so the render already done by
                                // checkFromCache is kept and no request is made.
                                if (prefs!!.dashboardCacheData.isEmpty()) {
                                    loadHomeScreen()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if (prefs!!.dashboardCacheData.isEmpty()) {
                            loadHomeScreen()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed check still loads the home screen when nothing is cached, so a first launch
            // is not left blank.
            override fun onFailure(call: Call<CacheModel?>, t: Throwable) {
                println(t.message)
                ProgressHUD.hide()
                if (prefs!!.dashboardCacheData.isEmpty()) {
                    loadHomeScreen()
                }
            }
        })
    }

	/**
	 * Second prompt after the language choice. Yes restarts Home on a cleared task; No only closes
	 * the dialog, and the saved language is then sent with later home requests.
	 */
	private fun setSettingsLang(finalLocale: String) {
		val builder = AlertDialog.Builder(requireContext(), alertDialogTheme)
		builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_lang_hindi_selected", R.string.str_lang_hindi_selected))
		builder.setCancelable(false)
		builder.setPositiveButton(RemoteStringHelper.getString(requireContext(), "str_yes_hindi_default", R.string.str_yes_hindi_default)) { dialog, _ ->
			dialog.dismiss()
			// Restart Home on a cleared task stack
			val intent = Intent(requireActivity(), Home::class.java)
			// CLEAR_TASK together with NEW_TASK replaces the whole back stack, so no screen keeps
			// the old language.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(intent)
		}
		// Cancelling leaves isLangPopup set, so the first prompt is not shown again.
		builder.setNegativeButton(RemoteStringHelper.getString(requireContext(), "str_no_hindi_default", R.string.str_no_hindi_default)) { dialog, _ ->
			dialog.cancel()
		}
		val dialog = builder.create()
		dialog.show()
	}

	/**
	 * Same gate as quickStart: purchasers and users with a trial or timer flag of "N" get the
	 * timer; the rest go to the store.
	 */
	internal fun setTimer() {
		if (prefs.purchaseFlag) {
			startSetTimer()
		} else {
			if (!prefs.trialUserFlag.equals("N", ignoreCase = true) && !prefs.timerDisableFlag.equals("N", ignoreCase = true)) {
				startActivity(Intent(requireActivity(), SubscriptionActivity::class.java))
			} else {
				startSetTimer()
			}
		}
	}

	/**
	 * Wires the offline downloads block inside the view passed in. It scans mudra files, builds
	 * the song list, loads playlists from prefs and starts with the songs tab selected.
	 */
	private fun setupOfflineDownloadsSection(view: View) {
		val rvOffline: RecyclerView
		val txtMeditaions: TextView
		val txtMyPlaylist: TextView
		val llOfflineLayer: LinearLayout
		// If any of the four views is missing, the method returns before anything is wired.
		try {
			rvOffline = requireNotNull(view.findViewById<RecyclerView>(R.id.rvOffline))
			txtMeditaions = requireNotNull(view.findViewById<TextView>(R.id.txtMeditaions))
			txtMyPlaylist = requireNotNull(view.findViewById<TextView>(R.id.txtMyPlaylist))
			llOfflineLayer = requireNotNull(view.findViewById<LinearLayout>(R.id.llOfflineLayer))
		} catch (e: Exception) {
			e.printStackTrace()
			return
		}
		// The whole block shows even when there are no downloads.
		llOfflineLayer.visible()
		// A tap on the block itself goes through the offline entitlement check.
		llOfflineLayer.setOnClickListener {
			setupOfflineDownloadsSectionOnClick(this, it)
		}
		try {
			txtMyPlaylist.text = RemoteStringHelper.getString(requireContext(), "str_playlists", R.string.str_playlists)
			txtMeditaions.text = RemoteStringHelper.getString(requireContext(), "str_songs", R.string.str_songs)
			// The mudra scan must run before updateAdapter, which only lists mudras whose files it
			// found.
			queryAllDownLoadedMudras()
			// cModel is initialised before the adapter is attached, because OfflineSongsAdapter
			// reads it in getItemCount.
			cModel = DownloadedSongModel()
			songList = ArrayList()

			rvOffline.setHasFixedSize(true)
			// Three columns, scrolling vertically.
			gridLayoutManager = GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false)
			rvOffline.layoutManager = gridLayoutManager
			rvOffline.adapter = offlineSongsAdapter
			// Read once here; later deletions of missing files edit only this copy.
			localOfflineData = prefs.downloadedSongDetails

			// No stored playlists gives an empty array. Malformed JSON throws and skips the rest
			// of this try, but the tab listeners below are still set.
			if (prefs.offlinePlaylistDetails == null || prefs.offlinePlaylistDetails!!.isEmpty()) {
				savejsonArray = JSONArray()
			} else {
				savejsonArray = JSONArray(prefs.offlinePlaylistDetails)
			}
			// Fills the songs grid from localOfflineData and tells the adapter what changed.
			updateAdapter()
			val typedValue = TypedValue()
			// The selected-tab text colour comes from the current theme attribute.
			requireActivity().theme?.resolveAttribute(R.attr.tab_select_txt_color, typedValue, true)
			val color = typedValue.data
			txtMeditaions.setTextColor(color)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_selectable)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Tab listeners are attached outside the try, so tapping the tabs works even if filling
		// the lists failed.
		txtMyPlaylist.setOnClickListener {
			setupOfflinePlaylistsTab(txtMyPlaylist, txtMeditaions, this, rvOffline, it)
		}
		txtMeditaions.setOnClickListener {
			setupOfflineDownloadsSectionSongsTab(txtMyPlaylist, txtMeditaions, this, rvOffline, it)
		}
	}

	/**
	 * Entitled users go to the downloads screen with no Type extra. Others get the paywall for the
	 * offline offering. The callback checks again that the fragment is attached, since the answer
	 * comes later.
	 */
	private fun setupOfflineDownloadsSectionOnClick(dashboardFragment: DashboardFragment, view: View) {
		RevenueCatPaywallUtils.getInstance().hasEntitlement(
			prefs.offlineEntitlementId ?: "",
			{ hasAccess ->
				if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
					if (hasAccess) {
						// Started from the fragment's activity, so the screen opens in the current
						// task.
						dashboardFragment.startActivity(Intent(dashboardFragment.requireActivity(), OfflineActivity::class.java))
					} else {
						// The stored offline offering and entitlement ids are passed as extras to
						// the paywall screen.
						dashboardFragment.gotoActivity(
							RevenueCatSubscriptionActivity::class,
							mapOf(
								"offeringId" to prefs.offlineOfferingId,
								"entitlementId" to prefs.offlineEntitlementId
							)
						)
					}
				}
			},
			{ error ->
				println(error.message)
			}
		)

	}

	/**
	 * Switches the offline grid to playlists. Both tabs are first set to the unselected look, then
	 * the playlist tab alone is marked selected.
	 */
	private fun setupOfflinePlaylistsTab(txtMyPlaylist: TextView, txtMeditaions: TextView, dashboardFragment: DashboardFragment, rvOffline: RecyclerView, clickedView: View) {
		try {
			// Resetting both tabs first means the songs tab loses its selected look whatever state
			// it was in.
			txtMyPlaylist.setBackgroundResource(R.drawable.right_rounded_unselectable)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_unselectable)
			var typedValue = TypedValue()
			dashboardFragment.requireActivity().theme?.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
			val goalTextUnSecColor = typedValue.data
			txtMyPlaylist.setTextColor(goalTextUnSecColor)
			txtMeditaions.setTextColor(goalTextUnSecColor)
			typedValue = TypedValue()
			// Resolving the selected colour after the unselected one lets the playlist tab's
			// colour override the reset applied just above.
			dashboardFragment.requireActivity().theme?.resolveAttribute(R.attr.tab_select_txt_color, typedValue, true)
			val goalTextSecColor = typedValue.data
			txtMyPlaylist.setTextColor(goalTextSecColor)
			txtMyPlaylist.setBackgroundResource(R.drawable.right_rounded_selectable)
			// Attaching the other adapter is enough to swap the grid; the same RecyclerView and
			// layout manager are reused.
			rvOffline.adapter = dashboardFragment.offlinePlaylistAdapter
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Mirror of setupOfflinePlaylistsTab that selects the songs tab and attaches the songs
	 * adapter.
	 */
	private fun setupOfflineDownloadsSectionSongsTab(txtMyPlaylist: TextView, txtMeditaions: TextView, dashboardFragment: DashboardFragment, rvOffline: RecyclerView, clickedView: View) {
		try {
			txtMyPlaylist.setBackgroundResource(R.drawable.right_rounded_unselectable)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_unselectable)
			var typedValue = TypedValue()
			dashboardFragment.requireActivity().theme!!.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
			val goalTextUnSecColor = typedValue.data
			txtMyPlaylist.setTextColor(goalTextUnSecColor)
			txtMeditaions.setTextColor(goalTextUnSecColor)
			typedValue = TypedValue()
			dashboardFragment.requireActivity().theme?.resolveAttribute(R.attr.tab_select_txt_color, typedValue, true)
			val goalTextSecColor = typedValue.data
			txtMeditaions.setTextColor(goalTextSecColor)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_selectable)
			// The songs adapter keeps its cModel, so switching back shows the last built list
			// without rebuilding it.
			rvOffline.adapter = dashboardFragment.offlineSongsAdapter
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	// Tour calendar auto-sync
	// =============================================
	private fun setupTourCalendarAutoSync(tourCalendarOfferingId: String, tourCalendarEntitlementId: String) {
		// Continues only when prefs.isTourCalendarSynced is true and no sync has run in this
		// fragment instance yet.
		if (!prefs.isTourCalendarSynced || hasSyncedTourThisSession) return

		// The lambda runs only after checkTourCalendarPaywall allows access, which may happen
		// later and asynchronously.
		checkTourCalendarPaywall(tourCalendarOfferingId, tourCalendarEntitlementId) {
			// Runs only once access is allowed
			setupTourCalendarAutoSyncCallback(this)
		}
	}

	/**
	 * Observes tour state on the current view's lifecycle and then asks the view model to load the
	 * tours.
	 */
	private fun setupTourCalendarAutoSyncCallback(dashboardFragment: DashboardFragment) {
		// TourCalendarObserver receives every tour state emitted while the view lives.
		val observer = TourCalendarObserver(dashboardFragment)

		// Start the flow AFTER observer is in place
		dashboardFragment.viewLifecycleOwnerLiveData.value?.let { owner ->
			dashboardFragment.tourViewModel.state.observe(owner, observer)
			// With no current view the LiveData value is null and nothing is observed or loaded.
			owner.lifecycleScope.launch {
				dashboardFragment.tourViewModel.loadTours(prefs.userId)
			}
		}
	}


	/**
	 * Sets up the expandable tree-streak card. Its expanded state lives in a local variable that
	 * the click listener captures, so each card keeps its own state as long as its listener
	 * exists.
	 */
	internal fun setupTreeStreakCard(
		completedShareButtonText: String,
		imgTopIcon: View,
		tree: String,
		llStreakLayer: View,
		shareLay: View,
		cardRoot: View,
		descriptionView: TextView,
		pathLayout: View,
		toggleView: ImageView
	) {
		// Every card starts collapsed when it is set up.
		var streakDetailsExpanded = false
		// A non-empty tree URL means the card shows an icon; otherwise the path layout is the
		// expandable part.
		val hasIcon = tree.isNotEmpty()
		// The share row can only appear when there is share text to show.
		val hasTreeDetails = completedShareButtonText.isNotBlank()
		if (hasIcon && imgTopIcon is ImageView) {
			imgTopIcon.load(tree)
		}
		(llStreakLayer.layoutParams as LinearLayout.LayoutParams).apply {
			// Collapsed cards start with no bottom margin under the streak row and the
			// description.
			bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_0)
		}.also { llStreakLayer.layoutParams = it }
		(descriptionView.layoutParams as LinearLayout.LayoutParams).apply {
			bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_0)
		}.also { descriptionView.layoutParams = it }

		// Applies the current expanded state to the icon, path, share row and arrow.
		fun applyState(animate: Boolean) {
			// With an icon the path stays hidden and only the icon toggles. Without one, the path
			// toggles between wrapped height and zero height.
			if (hasIcon) {
				pathLayout.visibility = View.GONE
				imgTopIcon.visibility = if (streakDetailsExpanded) View.VISIBLE else View.GONE
			} else {
				// Zero height as well as GONE keeps the collapsed path from taking space even if
				// its visibility is changed elsewhere.
				pathLayout.layoutParams = pathLayout.layoutParams.apply {
					height = if (streakDetailsExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
				}
				pathLayout.visibility = if (streakDetailsExpanded) View.VISIBLE else View.GONE
				imgTopIcon.visibility = View.GONE
			}

			// Example: expanded with blank share text keeps the share row hidden.
			shareLay.visibility = if (streakDetailsExpanded && hasTreeDetails) View.VISIBLE else View.GONE

			// The arrow points down at 0° when collapsed and turns 180° when expanded.
			val target = if (streakDetailsExpanded) 180f else 0f
			// Only user taps animate; the first call sets the rotation straight away.
			if (animate) {
				toggleView.animate().rotation(target).setDuration(180L).start()
			} else {
				toggleView.rotation = target
			}
		}

		// The initial state is applied without animation, so a rebound card shows collapsed at
		// once.
		applyState(animate = false)

		// One listener serves both the arrow and the whole card, so a tap anywhere toggles the
		// card.
		val toggleClick = View.OnClickListener {

			(llStreakLayer.layoutParams as LinearLayout.LayoutParams).apply {
				// Each tap sets both bottom margins to dp_12; only the initial setup uses dp_0.
				bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
			}.also { llStreakLayer.layoutParams = it }
			(descriptionView.layoutParams as LinearLayout.LayoutParams).apply {
				bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
			}.also { descriptionView.layoutParams = it }
			// The state flips before being applied, so applyState sees the new value.
			streakDetailsExpanded = !streakDetailsExpanded
			applyState(animate = true)
		}
		// The same listener instance is set on the arrow and the card root.
		toggleView.setOnClickListener(toggleClick)
		cardRoot.setOnClickListener(toggleClick)
	}

	/**
	 * Shows the check-in result dialog. The close button stores the streak redirect link in prefs,
	 * or an empty string when there are no streak details.
	 */
	private fun showCheckInSuccessAlert(data: KriyaCheckinModel) {
		try {
			// Any progress indicator left by the check-in request is hidden first.
			ProgressHUD.hide()
			val builder = AlertDialog.Builder(requireContext())
			val inflater = requireActivity().layoutInflater
			val dialogView = inflater.inflate(R.layout.alert_circle_success, null)
			builder.setView(dialogView)

			val ivBanner = dialogView.findViewById<ImageView>(R.id.ivBanner)
			val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
			val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
			val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
			val txtSubtitle = dialogView.findViewById<TextView>(R.id.txtSubtitle)
			// The subtitle view gets the title and the title view gets the description, as the
			// layout expects.
			txtSubtitle.text = data.response.details.title
			tvTitle.text = data.response.details.description
			tvDescription.text = data.response.details.bottomDescription

			ivBanner.load(data.response.details.image)
			ivClose.setSoftClickEffect()
			// Closing is the only way out of this dialog, since it cannot be cancelled.
			ivClose.setOnClickListener {
				// An empty link is stored when the response has no streak details, replacing any
				// link left from earlier.
				data.response.let {
					if (it.streak_details !=null){
						prefs.checkInOpenLink = it.streak_details?.mobile_redirection_link?:""
					}else{
						prefs.checkInOpenLink = ""
					}
				}
				checkInAlertDialog?.dismiss()
			}

			// LinkMovementMethod makes clickable spans in the highlighted text respond to taps;
			// the transparent highlight hides the press colour.
			tvDescription.movementMethod = LinkMovementMethod.getInstance()
			tvDescription.highlightColor = Color.TRANSPARENT
			tvDescription.setClickable(false)
			tvDescription.setFocusable(false)

			// The plain description set above is replaced with the highlighted version, which uses
			// this fragment and the link type for its clickable spans.
			tvDescription.text = highLightWithMultiFont(
				data.response.details.bottomDescription, data.response.details.highlightBottomDescription, requireContext(),this,data.response.details.buttonLinkType ?:""
			)

			// The dialog is kept in checkInAlertDialog, so checkIn and the close button can
			// dismiss it.
			checkInAlertDialog = builder.create()
			checkInAlertDialog?.show()
			// Set after show, both outside touches and back presses are ignored for this dialog.
			checkInAlertDialog?.setCanceledOnTouchOutside(false)
			checkInAlertDialog?.setCancelable(false)

			checkInAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

    /**
     * Handles the check-in dialog's action tap: it dismisses the dialog, logs the server-named
     * event if there is one, and reloads the dashboard unless the check-in type is
     * "DailyKriyaCheckOut", compared without case.
     */
    private fun onCheckInSuccessAlertClick(
            fragment: DashboardFragment,
            model: KriyaCheckinModel,
            view: View,
        ) {

            // The dialog field is cleared through dismiss only; the field keeps pointing to the
            // dismissed dialog.
            fragment.checkInAlertDialog?.dismiss()

            // A null or empty event name logs nothing.
            if (!model.response.details.eventName.isNullOrEmpty()) {
                cioEvent(model.response.details.eventName, false)
            }
            // A checkout keeps the current dashboard; every other type reloads it from the server.
            if(!model.response.details.type.equals("DailyKriyaCheckOut",true)){
                fragment.loadHomeScreen()
            }
    }
    /**
     * Shows a simple title and description dialog built from a layout. Unlike the check-in dialog
     * it can be cancelled normally.
     */
    internal fun showTimingInfo(title: String, description: String) {
        try {
            // The framework AlertDialog is used here, not the AppCompat one used elsewhere in this
            // fragment.
            val builder =
                android.app.AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            var dialogLayout: View =
                inflater.inflate(R.layout.alert_timing_info, null, false)
            val txtTitle: TextView = dialogLayout.findViewById(R.id.txtTitle)
            val txtDes: TextView = dialogLayout.findViewById(R.id.txtDes)

            val alertTitle: String = title
            txtTitle.text = alertTitle

            val des: String = description
            txtDes.text = des


            builder.setView(dialogLayout)
            val alertDialog = builder.create()
            alertDialog.show()
            val window = alertDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When online, asks the Home host to show chants. When offline, it opens downloaded chants,
     * either directly or after an entitlement check, like guidedMeditations.
     */
    internal fun sounds() {
        try {

            cioEvent("dashboard_sacredsounds", false)
            val mContext: Context = requireActivity()
            // The safe cast means a host other than Home simply does nothing.
            if (isNetworkAvailable(mContext)) {

                (activity as? Home)?.apply {
                    changeFragment("show_chant")
                }
            } else {

                // With no offline offering configured, chants open with no entitlement check.
                if (getPrefs().offlineEntitlementId.isNullOrEmpty() || getPrefs().offlineOfferingId.isNullOrEmpty()){
                    val ideActivity = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                    ideActivity.putExtra("Type","Chants")
                    startActivity(ideActivity)
                    return
                }

                // The answer arrives later, so attachment is checked again before starting
                // anything.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(getPrefs().offlineEntitlementId ?: "", onSuccess = { isActive ->
                    if (isAdded && activity != null) {
                        if (isActive) {
                            val ideActivity = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                            ideActivity.putExtra("Type","Chants")
                            startActivity(ideActivity)
                        } else {
                            val mContext: Context = requireActivity()
                            // Network is checked again after the store answers: online opens the
                            // paywall, offline shows the purchase notice.
                            if (isNetworkAvailable(mContext)) {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to getPrefs().offlineOfferingId,
                                        "entitlementId" to getPrefs().offlineEntitlementId
                                    ))
                            } else {
                                purchaseAlert()
                            }
                        }
                    }
                }, onError = { error ->
                    error.message
                    System.out.javaClass
                })

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts an advanced guided meditation from a dashboard duration entry. It fills the session
     * prefs first and then creates the session on the server with a token fetched off the main
     * thread.
     */
    internal fun startAdvancedMeditation(duration: LiteDashboardDuration?) {
        // A start already in progress ignores further taps.
        if (isStartingAdvancedMeditation) return

        val track = duration?.track
        // An unplayable or missing track returns before the guard is set, so a later tap can still
        // start.
        if (!isTrackPlayable(track)) return

        val audioUrl = track?.audio_url.orEmpty()
        val trackId = track?.id?.toString().orEmpty()
        // A missing or blank track name falls back to a fixed display name.
        val trackName = track?.name?.trim().orEmpty().ifBlank { "Guided Meditation by Gurudev" }
        // Without a duration the session length is 0 seconds.
        val durationSeconds = track?.duration_seconds ?: 0
        val isLoopEnabled = track?.isLooping == true

        // The guard is set before analytics and the network check, so a second tap during this
        // method is ignored.
        isStartingAdvancedMeditation = true
        // Minutes use integer division: 630 seconds are logged as 10.
        cioEvent(
            eventName = "meditation_started",
            extraProperties = mapOf(
                "duration_minutes" to durationSeconds / 60,
                "level" to "advanced",
                "source" to "advanced_dashboard"
            )
        )

        // Offline clears the guard, so the user can try again once connected.
        if (!isNetworkAvailable(requireActivity())) {
            isStartingAdvancedMeditation = false
            val context = requireContext()
            toast(
                RemoteStringHelper.getString(
                    context,
                    "noconnection",
                    R.string.noconnection
                )
            )
            return
        }

        // A session that is already running is told to close its media before the new session
        // overwrites the shared session prefs.
        if (SessionModeAuthority.mustDiscardRunningSession(
                serviceRunning = SessionRunningService.IsServiceRunning,
                runningSessionId = getPrefs().sessionId
            )
        ) {
            // A failure to broadcast the close is ignored, and the new session still starts.
            runCatching {
                LocalBroadcastController.sendSessionMediaCloseNow()
            }
        }

        // Old session values are cleared before the new track's values are written, so no field
        // from the last session leaks in.
        resetSessionValues()
        // The player reads these prefs, so they must be set before the session is created.
        getPrefs().sessionType = "TimerPlaySession"
        getPrefs().songUrl = audioUrl
        getPrefs().songId = trackId
        getPrefs().songName = trackName
        getPrefs().songDurationInSeconds = durationSeconds
        // The start time is taken before the request and sent with it, so the server and prefs
        // hold the same value.
        getPrefs().sessionStartTime = getDeviceTimeStamp()
        getPrefs().sessionUsesMeditationLoopControl = true
        getPrefs().sessionIsLooping = isLoopEnabled
        getPrefs().loopEnabled = isLoopEnabled
        getPrefs().songLoopFlag = if (isLoopEnabled) "Y" else "N"

        // The progress indicator is shown here; the enqueued callback deals with the reply.
        ProgressHUD.show(activity)
        lifecycleScope.launch {
            // The session token is fetched off the main thread; the request itself is enqueued
            // asynchronously from the main thread.
            val token = withContext(Dispatchers.IO) { fetchSessionToken() }
            // Fields for external music and video are left empty for this session type.
            requireNotNull(GetRetrofit.api())
                .CreateSessionAPI(
                    sUserId = token,
                    sLatitude = getPrefs().latitude,
                    sLongitude = getPrefs().longitude,
                    sLocation = getPrefs().city,
                    sStartTime = getPrefs().sessionStartTime,
                    sSpotifyMusicName = "",
                    sSpotifyMusicId = "",
                    sSpotifyMusicType = "",
                    SessionType = "",
                    image = "",
                    youtubeTitle = "",
                    youtubeVideoId = "",
                    youTubeImage = "",
                )
                .enqueue(DashboardFragmentStartAdvancedMeditationCallback(dashboardFragment = this@DashboardFragment))
        }
    }
    /**
     * Restarts challenge-count polling on the current view's lifecycle, so it stops by itself when
     * the view is destroyed.
     */
    internal fun startChallengeCountPolling() {
        // Any earlier polling is cancelled first, so there is never more than one poller.
        challengeCountPollingJob?.cancel()
        // With no view, the old job is still cancelled but no new one starts.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return

        // The new job runs pollChallengeCount with this fragment until cancelled or the view is
        // destroyed.
        challengeCountPollingJob = lifecycleOwner.lifecycleScope.launch {
            pollChallengeCount(fragment = this@DashboardFragment)
        }
    }

    /**
     * Saves the Places API key from the response in the background, then the other SDK keys.
     */
    private fun storePlacesApiKey(responseObj: JSONObject?) {
        // Any exception while reading the Places key is logged and ignored; the other keys are
        // still stored.
        try {
            // Trimmed, and a null object or missing key becomes empty, which skips the save.
            val placesKey = responseObj?.optString("AndroidPlaceAPIKey", "")?.trim().orEmpty()
            if (placesKey.isNotEmpty()) {
                // The save runs on the IO dispatcher inside this fragment's lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The full package name calls the top-level function of the same name, not
                    // this member, which would otherwise call itself.
                    com.milerex.tracker.android.dashboard.storePlacesApiKey(placesKey)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The other SDK keys are stored after the Places key, whether or not a Places key was
        // present.
        storeRemoteSdkKeys(responseObj)
    }

    /**
     * Cache runtime-delivered integration identifiers only when they differ.
     */
    private fun storeRemoteSdkKeys(responseObj: JSONObject?) {
        // Nothing is stored when the response object is null.
        if (responseObj == null) return

        // Each entry holds the response key, the value stored now and a setter for it. Stored
        // values are read once, when this list is built.
        listOf(
            Triple("Android_MUX_LIVE_ID", getPrefs().muxLiveId) { value: String -> getPrefs().muxLiveId = value },
            Triple("Android_mux_environment_key", getPrefs().muxEnvironmentKey) { value: String -> getPrefs().muxEnvironmentKey = value },
            Triple("Android_cio_site_id", getPrefs().cioSiteId) { value: String -> getPrefs().cioSiteId = value },
            Triple("Android_cio_cdpkey", getPrefs().cioCdpKey) { value: String -> getPrefs().cioCdpKey = value },
        ).forEach { (key, existingValue, setter) ->
            try {
                // A missing key or blank value becomes empty and never clears a stored value.
                val remoteValue = responseObj.optString(key, "").trim()
                // Example: a remote value equal to the stored one, or empty, is skipped; a
                // different non-empty value is written.
                if (remoteValue.isNotEmpty() && remoteValue != existingValue) {
                    setter(remoteValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads the app's strings for the new language version, publishes them, records the
     * version and restarts the app when publishing worked. The finally block renders the dashboard
     * whatever happens.
     */
    private fun syncLanguageFromDashboard(newVersion: String) {
        lifecycleScope.launch {

            try {
                // An unset language falls back to "en" for the context used for the download.
                val prefLang = prefs.sattvaLanguage
                // The download uses a context set to the stored language.
                val localizedContext = LocaleHelper.setLocale(requireContext(), prefLang ?: "en")
                val appCtx = requireContext().applicationContext

                val params = hashMapOf(
                    "UserId" to prefs.userToken,
                    "language" to prefs.sattvaLanguage,
                    "Platform" to "android"
                )

                // The download runs on the IO dispatcher; this coroutine waits for it on its own
                // scope.
                val languageResponse = withContext(Dispatchers.IO) {
                    fetchLanguageResponse(params, localizedContext)
                }

                if (!languageResponse.isNullOrEmpty()) {

                    // Publishing parses the whole body, so it runs on the Default dispatcher.
                    val published = withContext(Dispatchers.Default) {
                        publishLanguage(this@DashboardFragment, appCtx, languageResponse)
                    }

                    // The version is stored for any non-empty reply, even when nothing was
                    // published, so the same version is not downloaded again on every load.
                    prefs.languageVersionCode = newVersion

                    // Only a successful publish restarts the app; otherwise the current screens
                    // keep their old strings.
                    if (published) {
                        restartForNewLanguage()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success, failure or a started restart, so the dashboard is always
                // rendered once this sync ends.
                loadDataForUI()
            }
        }
    }

    /**
     * Rebuilds the downloaded-songs list from localOfflineData and sends the changes to
     * OfflineSongsAdapter. Without a view nothing happens.
     */
    fun updateAdapter() {
        if (_binding != null) {

            try {
                // The current list is kept before cModel is replaced, so the diff below can
                // compare the old rows with the new ones.
                val currentItems = cModel.response.reminders
                val downloaded = localOfflineData
                L.m("play", "Downloaded string $downloaded")
                // With no download data the method returns and the grid keeps its current rows.
                if (downloaded.isBlank()) return
                val array = JSONArray(downloaded)
                L.m("play", "onStart Downloaded  $array")
                // A fresh model is made so the old list stays untouched for the diff.
                cModel = DownloadedSongModel()
                L.print(":// cmodel downlaoded response $cModel")

                // Position in the new list; mudras that aren't downloaded are skipped, so it can lag behind k.
                var index = 0
                // index counts rows in the new list; skipped mudras mean it can fall behind k.
                // Example: [song A, mudra B not on disk, song C] gives k 0,1,2 and index 0, –, 1,
                // so two rows.
                for (k in 0 until array.length()) {
                    val obj = array.getJSONObject(k)

                    // Only mudras are checked against files on disk; other categories are always
                    // listed.
                    if (obj.string("MusicCategory") == "Mudras") {
                        // A mudra's file is expected as its Name plus ".mp4" in the mudra folder.
                        val fileName = "${obj.string("Name")}.mp4"
                        if (downloadedMudraNames == null || !downloadedMudraNames!!.contains(fileName)) {
                            continue
                        }
                    }

                    // A blank row is appended first and then filled through index, which points at
                    // that new row.
                    cModel.response.reminders.add(DownloadedSongModel.responseModel.RemindersModel())
                    L.print(":// added song name ${obj.string("Name")}")

                    // Values are copied from the stored JSON as strings through the string()
                    // helper.
                    cModel.response.reminders[index].id = obj.string("Id")
                    cModel.response.reminders[index].duration = obj.string("Duration")
                    cModel.response.reminders[index].price = obj.string("Price")
                    cModel.response.reminders[index].image = obj.string("Image")
                    cModel.response.reminders[index].mudraImage = obj.string("MudraImage")
                    cModel.response.reminders[index].loopFlag = obj.string("LoopFlag")
                    cModel.response.reminders[index].type = obj.string("MusicCategory")
                    cModel.response.reminders[index].url = obj.string("AndroidUrl")
                    cModel.response.reminders[index].name = obj.string("Name")
                    cModel.response.reminders[index].type = obj.string("MusicCategory")
                    cModel.response.reminders[index].durationExceptionFlag = obj.string("DurationExceptionFlag")
                    // ShowName is optional; without it the flag is empty, so the name stays shown.
                    try {
                        if (obj.has("ShowName")) {
                            cModel.response.reminders[index].showNameFlag = obj.string("ShowName")
                        } else cModel.response.reminders[index].showNameFlag = ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    L.print(":// song name ${cModel.response.reminders[index].name}")
                    // index moves on only after a row has really been added.
                    index++
                }
                // Same list object that the adapter reads through cModel from now on.
                val newItems = cModel.response.reminders
                // The diff tells rows apart by id and compares row contents with equals.
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = currentItems.size

                    override fun getNewListSize(): Int = newItems.size

                    // Rows with the same id count as the same item, so a changed field shows as an
                    // update and not as a remove plus insert.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        currentItems[oldItemPosition].id == newItems[newItemPosition].id

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        currentItems[oldItemPosition] == newItems[newItemPosition]
                })
                // Only the calculated changes are sent, not a full refresh of the grid.
                diffResult.dispatchUpdatesTo(offlineSongsAdapter)
            } catch (e: Exception) {
                print(e)
            }
        }
    }

    /**
     * Hides the view for null or empty content; otherwise shows it with the given text.
     */
    fun updateText(textView: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            gone(textView)
        } else {
            visible(textView)
            textView.text = content
        }
    }


    /**
     * Writes the tours to the device calendar on the IO dispatcher, at most once per fragment
     * instance. It uses viewLifecycleOwner, which throws when there is no view, so it must be
     * called while the view exists.
     */
    internal fun syncToursToCalendar(events: List<TourEvent>) {
        // Later calls in the same instance return at once, even if the first write failed.
        if (hasSyncedTourThisSession) return
        // The flag is set before the coroutine starts, so a second call made right away cannot
        // start a second write.
        hasSyncedTourThisSession = true

        // Tied to the view's lifecycle, so the write is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            addAllEventsToCalendar(events)
        }
    }


    /**
     * When the verification screen returns OK with VERIFICATION_SUCCESS true, the cached dashboard
     * is dropped and fetched again. Any other result changes nothing.
     */
    fun handleVerificationResult(d: DashboardFragment, result: ActivityResult) {
        // A cancelled or failed screen is ignored.
        if (result.resultCode == Activity.RESULT_OK) {

            val isVerified = result.data?.getBooleanExtra("VERIFICATION_SUCCESS", false)

            // A missing extra reads as false, so only an explicit true reloads.
            if (isVerified == true) {
                // Clearing the cache first means loadDataForUI has nothing stale to render until
                // the new response is saved.
                prefs.dashboardCacheData = ""
                d.loadHomeScreen()
            }
        }

    }

    /**
     * Builds the factory for the tour view model.
     */
    private fun createTourViewModelFactory(): ViewModelProvider.Factory {
        // Called when tourViewModel is first used; it throws when no API instance is available.
        val apiService = GetRetrofit.api() ?: throw IllegalArgumentException("Required value was null.")
        val repository = TourRepository(apiService)
        return TourViewModelFactory(repository)
    }


    private fun createRemoveJourneyFactory(): ViewModelProvider.Factory {
        // The API is given as a lambda, so the repository calls GetRetrofit.api() each time it
        // needs it, not once when the factory is built.
        return RemoveDashBoardJourneyViewModelFactory(
            RemoveDashBoardJourneyRepo { GetRetrofit.api() }
        )
    }


    /**
     * The toast text comes from remote strings, with the bundled resource as fallback.
     */
    private fun zoomJoinUnavailable(ctx: Context) {
        Toast.makeText(
            ctx,
            RemoteStringHelper.getString(ctx, "str_pls_try_again", R.string.str_pls_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Prepares a quick-play session. Online, the server session is created first; offline, the
     * player opens at once with no session id from the server.
     */
    fun beginQuickStartSession() {
        // Old session values are cleared before the quick-play type is set.
        resetSessionValues()
        getPrefs().sessionType = "QuickPlay_SESSION"
        getPrefs().songCategory = "QuickPlay_SESSION"

        // Online continues in createSessionTask, which opens the player after the server replies.
        if (requireActivity().isNetworkAvailable()) {
            createSessionTask()
        } else {
            // Offline starts are logged as a guided-meditation event.
            cioEvent("guidedmeditation", true)
            val intent = Intent(
                Intent(
                    activity,
                    MediaPlayerSessionInProgressActivity::class.java
                )
            )
            intent.putExtra("from_class", "quick_start_session")
            // NEW_TASK matches the flags used by the online path in createSessionTask.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * PopupCallback entry from the check-in popup. It closes any open check-in dialog and sends
     * the action to the view model. The result comes back through kriyaCheckInLiveData to
     * onKriyaCheckedIn.
     */
    override fun checkIn(ActionType: String?) {
        // The dialog field can still point to a dialog that was already dismissed; dismissing it
        // again is harmless.
        if (checkInAlertDialog != null) {
            checkInAlertDialog!!.dismiss()
        }
        val params = HashMap<String, String>()
        // A null action type is sent as an empty string.
        params["ActionType"] = ActionType ?: ""
        // The request runs in circleViewModel; this method does not wait for it.
        circleViewModel.dailyKriyaCheckIn(params)
    }

    /**
     * Returns a bitmap of the view's drawing cache, or null when anything fails, including a null
     * cache for a view that has not been laid out.
     */
    fun getScreenShot(view: View): Bitmap? {
        try {
            view.setDrawingCacheEnabled(true)
            // The bitmap is created from the cache before caching is turned off again.
            val bitmap = Bitmap.createBitmap(view.getDrawingCache())
            view.setDrawingCacheEnabled(false)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

	// ── buttton Events ───────────────────────────────────────────────────────
	override fun onButtoonClicked(
		position: Int,
		actionType: String?,
		eventId: String?,
		cancelText: String?,
		cancelEventName: String?,
		ButtoneventName: String?,
		EventType: String?,
		EventLink: String?,
		IsAdmin: String?,
		JwtToken: String?,
		MeetingId: String?,
		Password: String?,
		ZakToken: String?,
		pageTitle: String?,
		helpTitle: String?,
		helpLink: String?,
		popupContent: String?
	) {
		// Logs the button's event, then routes by EventType, ignoring case. "Live" joins,
		// registers or cancels; "Weblink" opens the in-app browser; "DirectLive" joins straight
		// away; any other type does nothing more.
		cioEvent(ButtoneventName, false)

		// For "Live", admins join as host with the full set of meeting credentials.
		if (EventType.equals("Live", ignoreCase = true)) {
			// IsAdmin must be "Y", ignoring case; null or any other value takes the attendee path.
			if (IsAdmin.equals("Y", ignoreCase = true)) {
				launchZoom(
					requireContext(),
					"com.sattva.zoom.ui.ZoomLiveActivity",
					Bundle().apply {
						putString("JWTToken", JwtToken)
						putString("MeetingId", MeetingId)
						putString("Password", Password)
						putString("EventId", eventId)
						putString("ZakToken", ZakToken)
						putString("IsAdmin", "Y")
					}
				)
			} else {
				// A non-empty popup object is shown and the method returns, so registering or
				// joining waits for the popup. popupContent must be a JSON object string here.
				if (JSONObject(popupContent).length() > 0) {
					try {
						val popup = Gson().fromJson(popupContent, InterstitialPopup::class.java)
						if (isAdded && activity != null && !isDetached) {
							// Shown only while attached; a null eventId makes the !! throw, which
							// the catch turns into a log line.
							val dialog = InterstitialPopupDialog.newInstance(requireContext(), popup!!, eventId!!)
							InterstitialPopupDialog.showSafely(dialog, parentFragmentManager, "interstitial_popup")
						}
					} catch (e: Exception) {
						e.printStackTrace()
						PlayListWindowInsetsListener.logConcatenated("Failed to parse InterstitialPopup: ", e.message, "InterstitialPopup")
					}
					// The return also applies when parsing fails, so a bad popup blocks the
					// register or join for this tap.
					return
				}
				// Action names are compared with case: only "Register" and "Cancel" match exactly.
				// Anything else opens the landing screen.
				if (actionType.equals("Register")) {
					registerLiveEvent(eventId!!)
				} else if (actionType.equals("Cancel")) {
					cancelLiveEvent(eventId!!, cancelText!!, cancelEventName!!)
				} else {
					// The landing screen gets only the event id and loads the rest itself.
					launchZoom(
						requireContext(),
						"com.sattva.zoom.ui.ZoomLandingActivity",
						Bundle().apply {
							putString("eventID", eventId)
						}
					)
				}
			}
		} else if (EventType.equals("Weblink", ignoreCase = true)) {
			// The link, title and help entries are passed as extras to the in-app web view.
			val intent = Intent(activity, SattvaWebView::class.java)
			intent.putExtra("weburl", EventLink)
			intent.putExtra("Title", pageTitle)
			intent.putExtra("HelpTitle", helpTitle)
			intent.putExtra("HelpLink", helpLink)

			requireActivity().startActivity(intent)
		} else if (EventType.equals("DirectLive", ignoreCase = true)) {
			// "DirectLive" skips registration and the landing screen and always joins the meeting.
			if (IsAdmin.equals("Y", ignoreCase = true)) {
				launchZoom(
					requireContext(),
					"com.sattva.zoom.ui.ZoomLiveActivity",
					Bundle().apply {
						putString("JWTToken", JwtToken)
						putString("MeetingId", MeetingId)
						putString("Password", Password)
						putString("EventId", eventId)
						putString("ZakToken", ZakToken)
						putString("IsAdmin", "Y")
					}
				)
			} else {
				// The attendee bundle leaves out the host token and the admin flag.
				launchZoom(
					requireContext(),
					"com.sattva.zoom.ui.ZoomLiveActivity",
					Bundle().apply {
						putString("JWTToken", JwtToken)
						putString("MeetingId", MeetingId)
						putString("Password", Password)
						putString("EventId", eventId)
					}
				)
			}
		}
	}

	/**
	 * Same request as checkIn but leaves any open dialog as it is.
	 */
	override fun getUpdated(param: String?) {
		val map = HashMap<String, String>()
		map["ActionType"] = param ?: ""
		circleViewModel.dailyKriyaCheckIn(map)
	}

	/**
	 * Fetches the home and phrase tokens off the main thread and then sends the home request.
	 * isKriyaEnableReload is passed on to the first render of the reply.
	 */
	fun loadHomeScreen(isKriyaEnableReload: Boolean = false) {
		// A detached fragment starts nothing.
		if (!isAdded || activity == null) return

		// Launched on this fragment's lifecycle, so the token fetch is cancelled if the fragment
		// is destroyed.
		lifecycleScope.launch {
			// Both tokens are read together on the IO dispatcher.
			val (homeToken, phraseToken) = withContext(Dispatchers.IO) {
				fetchHomeScreenTokens()
			}
			try {
				// Exceptions thrown before the request is queued are logged, and the dashboard
				// stays as it is.
				loadHomeScreenWithTokens(isKriyaEnableReload, homeToken, phraseToken)
			} catch (e: Exception) {
				L.print(e.message)
			}
		}
	}


	/**
	 * Replaces the dashboard content with the offline layout: the quick navigation tiles plus the
	 * offline downloads block.
	 */
	fun offlineQuickBar() {
		try {
			// The loading quote is hidden, since nothing is loaded while offline.
			tv_quotes.gone()
			// Any online blocks rendered earlier are removed first.
			layoutContainer.removeAllViews()
			// Inflated with the container as parent for layout params but not attached, so it is
			// added exactly once below.
			val floaterLayout = LayoutInflater.from(layoutContainer.context)
				.inflate(R.layout.layout_quick_navigation, layoutContainer, false)
			val llQuickStartLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llQuickStartLayer))
			val llSetTimerLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llSetTimerLayer))
			val llGuidedMeditationsLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llGuidedMeditationsLayer))
			val llSoundsLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llSoundsLayer))

			val txtQuickStart = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtQuickStart))
			val txtSetTimer = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtSetTimer))
			val txtGuidedMeditaions = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtGuidedMeditaions))
			val txtSacredSounds = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtSacredSounds))


			// The layout is added before the downloads block is wired, so its views are already in
			// the hierarchy.
			layoutContainer.addView(floaterLayout)
			// The downloads block is looked up inside the new layout, not the fragment root.
			setupOfflineDownloadsSection(floaterLayout)
			llQuickStartLayer.setOnClickListener { }
			llSetTimerLayer.setOnClickListener { }
			llGuidedMeditationsLayer.setOnClickListener { }
			llSoundsLayer.setOnClickListener { }


		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

	}

	/**
	 * Logs the dashboard view event and listens for "reload_home" results on the host's fragment
	 * manager. The listener is bound to this fragment's lifecycle, so it stops when the fragment
	 * is destroyed.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Sent once per fragment creation, not on every return to the screen.
		cioEvent("dashboard",true)
		// Results are delivered only while this fragment is at least STARTED.
		requireActivity().supportFragmentManager.setFragmentResultListener("reload_home", this, DashboardFragmentResultListener(this))
	}

	/**
	 * Inflates the binding and keeps its root in views, which onViewCreated uses for its lookups.
	 */
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// _binding becomes non-null here, and the guards in the other methods start to pass.
		_binding = FragmentHomePageBinding.inflate(inflater, container, false)
			views = binding.root
		return views


	}

	/**
	 * Passes the close straight to PopupCallback's default behaviour.
	 */
	override fun onCloseClicked() {
		super<PopupCallback>.onCloseClicked()
	}

	/**
	 * Unregisters the local broadcast receiver that onViewCreated registered.
	 */
	override fun onDestroy() {
		super.onDestroy()
		// Unregistering needs the activity, so it is only tried while the fragment is still
		// attached.
		if (isAdded && activity != null) {
			try {
				// A failed unregister is logged and does not stop the destroy.
				LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(resetViewsReceiver)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

	}

	/**
	 * Stops challenge polling and drops the view references, so nothing holds the old view
	 * hierarchy.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		// Cancelled explicitly as well, even though its scope ends with the view.
		challengeCountPollingJob?.cancel()
		challengeCountPollingJob = null
		challengeCtaView = null
		// _binding is cleared last; after this the view-based guards make late callbacks return
		// early.
		_binding = null
	}

	/**
	 * The host reference is dropped, so the fragment cannot call a detached activity.
	 */
	override fun onDetach() {
		super.onDetach()
		mListener = null
	}

	/**
	 * A finished popup reloads the dashboard with the check-in reload flag set.
	 */
	override fun onDone(ref: String?) {
		loadHomeScreen(true)
	}


	/**
	 * Writes the pending tours to the calendar once all requested calendar permissions are
	 * granted; any denial leaves the calendar untouched.
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Other request codes are only passed to the superclass.
		if (requestCode == REQ_CALENDAR_PERMISSIONS) {
			// An empty result array, which the system sends when the request is interrupted,
			// counts as not granted.
			if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
				if (pendingToursForCalendar.isNotEmpty()) {
					syncToursToCalendar(pendingToursForCalendar)
				}
			}
		}
	}

	/**
	 * On return to the screen, resumes a deferred meeting join, clears click guards and picks how
	 * to show the dashboard: a pending refresh goes to the server, online shows the cache, offline
	 * shows the quick bar.
	 */
	override fun onResume() {
		val activity = activity
		// The pending join is only resumed when the host is usable.
		if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
			// Any failure while resuming the join is ignored, so the screen still resumes.
			runCatching { ZoomRestartGate.resumePendingJoin(activity) }
		}
		super.onResume()
		// The routine adapter exists only after the dashboard has been rendered once.
		if (::routineAdapter.isInitialized) {
			routineAdapter.resetClickGuard()
		}
		// Coming back from an events screen re-enables the open buttons.
		isOpeningUpcomingEvents = false
		(this.activity as? Home)?.bottomTabVisible()
		val requireActivity = requireActivity()
		val networkAvailableLive = requireActivity.isNetworkAvailableLive()

		// A pending refresh is consumed only under HomeRenderTarget's rule, and the flag is
		// cleared before the reload starts.
		if (HomeRenderTarget.consumesPendingRefresh(prefs.needsDashboardRefresh, networkAvailableLive)) {
			prefs.needsDashboardRefresh = false
			loadHomeScreen()
		} else if (networkAvailableLive) {
			// Online without a pending refresh, the cached response is rendered again, with popups
			// allowed.
			loadDataForUI()
		} else {
			// Offline hides the premium card and shows the offline layout.
			cardViewPremium.gone()
			offlineQuickBar()
		}
	}

	
    /**
     * Returns early, before calling super, when there is no view. Online, the loading quote is
     * shown if the list is hidden, and the cache check runs. Offline, the header shows the stored
     * first name and the offline layout.
     */
    override fun onStart() {

        if(_binding==null){
            return
        }
        try {
            super.onStart()
            // Live network state is read once and used for both branches.
            val networkAvailableLive = isNetworkAvailableLive(requireActivity())
            if (networkAvailableLive) {
                // The quote is only shown while the list is hidden, so a rendered dashboard does
                // not flash back to the quote.
                if(nested_scroll_view.visibility!= View.VISIBLE) {
                    tv_quotes.visible()
                }
                // The return skips the offline setup below.
                checkFromCache()
                return
            }
            else if (!networkAvailableLive){
                // Offline uses the stored first name for both the name line and the profile text.
                binding.txtGreetings.gone()
                binding.txtName.text = getPrefs().userFirstName
                binding.txtProfileText.visible()
                binding.txtProfileText.text = getPrefs().userFirstName
            } else {
                binding.txtGreetings.visible()
            }

            // Premium is hidden offline, as in onResume.
            cardViewPremium.gone()

            offlineQuickBar()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }





    /**
     * Binds the dashboard's views, wires the header controls and scroll effects, registers the
     * reset receiver and starts observing tour and check-in data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding nothing is wired.
        if(_binding==null){
            return
        }
        // The remove-journey observer is added before the view lookups, so it works even if a
        // lookup below throws.
        removeDashBoardJourneyResponse()

        try {

            // Each lookup is cast to its layout type; a missing view or a different type throws
            // into the catch, and later lookups are skipped.
            layoutMenu = (views.findViewById<View>(R.id.layoutMenu)) as RelativeLayout
            nested_scroll_view = (views.findViewById<View>(R.id.rootNestedscroll)) as NestedScrollView
            imgAppHomeBg = (views.findViewById<View>(R.id.imgAppHomeBg)) as ImageView
            tv_quotes = (views.findViewById<View>(R.id.tv_quotes)) as TextView
            layoutContainer = requireNotNull(views.findViewById<View>(R.id.layoutContainer)) as LinearLayout
            txtQuickStart = requireNotNull(views.findViewById<View>(R.id.txtQuickStart)) as TextView
            txtSetTimer = requireNotNull(views.findViewById<View>(R.id.txtSetTimer)) as TextView
            txtGuidedMeditaions =
                requireNotNull(views.findViewById<View>(R.id.txtGuidedMeditaions)) as TextView
            txtSacredSounds = requireNotNull(views.findViewById<View>(R.id.txtSacredSounds)) as TextView
            llQuickStartLayer = requireNotNull(views.findViewById<View>(R.id.llQuickStartLayer)) as LinearLayout
            llSetTimerLayer = requireNotNull(views.findViewById<View>(R.id.llSetTimerLayer)) as LinearLayout
            llGuidedMeditationsLayer =
                requireNotNull(views.findViewById<View>(R.id.llGuidedMeditationsLayer)) as LinearLayout
            llSoundsLayer = requireNotNull(views.findViewById<View>(R.id.llSoundsLayer)) as LinearLayout
            imgDashboardBackground =
                requireNotNull(views.findViewById<View>(R.id.imgDashboardBackground)) as ImageView

            cardViewPremium = (views.findViewById<View>(R.id.cardViewPremium)) as CardView
            cardViewConfirmation = (views.findViewById<View>(R.id.cardViewConfirmation)) as CardView


            imgReminders = (views.findViewById<View>(R.id.imgReminders)) as ImageView
            imgSettings = (views.findViewById(R.id.imgSettings)) as ImageView
            imgArticle = (views.findViewById(R.id.imgArticle)) as ImageView
            imgCloseIcon = (views.findViewById(R.id.imgCloseIcon)) as ImageView
            txtConfirmTitle = (views.findViewById(R.id.txtConfirmTitle)) as TextView
            txtConfirmDes = (views.findViewById(R.id.txtConfirmDes)) as TextView
            imgSearch=(views.findViewById(R.id.imgSearch)) as AppCompatImageView
            layNotificationCount=(views.findViewById(R.id.layNotificationCount)) as RelativeLayout
            imgCircle=(views.findViewById(R.id.imgCircle)) as AppCompatImageView
            tvNotificationCount=(views.findViewById(R.id.tvNotificationCount)) as AppCompatTextView
            tvBasicMode=(views.findViewById(R.id.tvBasicMode)) as AppCompatTextView
            tvAdvancedMode=(views.findViewById(R.id.tvAdvancedMode)) as AppCompatTextView
            swipeRefreshLayout = (views.findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout



            // The quote is shown while the home request loads.
            val randomQuote = requireContext().randomquotes()
            tv_quotes.text = randomQuote
            // The search icon and the advanced-mode switch use listener classes built with this
            // fragment.
            imgCircle.setOnClickListener(DashboardViewClickListener())
            imgSearch.setOnClickListener(DashboardFragmentClickListener(this))

            // The basic-mode switch calls the companion handler directly.
            tvBasicMode.setOnClickListener { switchToBasicMode(this, it) }
            tvAdvancedMode.setOnClickListener(DashboardViewDispatcher(this, 0))
            swipeRefreshLayout.setOnRefreshListener(DashboardRefreshListener(this))
            layoutMenu.setOnClickListener { openMenuDrawer(this, it) }
            imgReminders.setOnClickListener { openMessages(this, it) }
            imgSettings.setOnClickListener { openSettings(this, it) }
            imgArticle.setOnClickListener { openArticles(this, it) }
            cardViewPremium.setOnClickListener { openSubscription(this, it) }
            val animFadein = AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.img_fadein
            )
            // RESET_VIEWS is received through the local broadcast manager, which only carries
            // broadcasts from inside this app.
            val filter = IntentFilter("RESET_VIEWS")
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(resetViewsReceiver, filter)

            animFadein.setAnimationListener(FadeInAnimationListener())
            // An "open" argument starts quick start or the timer right away; "todaysuggest" and
            // other values do nothing here.
            if (arguments != null) {
                val openfrom = requireArguments().getString("open")
                if (openfrom.equals("QuickStart"))
                    quickStart()
                else if (openfrom.equals("SetTimer"))
                    setTimer()
                else if (openfrom.equals("todaysuggest")) {
                }
            }

        }catch (e:Exception){
            e.printStackTrace()

        }
        val cal=Calendar.getInstance()
        cal.time.toString()
        cal.get(Calendar.DAY_OF_WEEK)

        // The scroll view is used outside the try, so a failed lookup above makes these lines
        // throw.
        val rectParent = Rect()
        nested_scroll_view.getHitRect(rectParent)
        // The scroll listener fades the header image and darkens the top scrim as the first header
        // scrolls away.
        nested_scroll_view.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
                override fun onScrollChange(v:NestedScrollView, scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int) {
                    // Scroll events after the view or host is gone are ignored.
                    if(_binding==null||!isAdded||activity==null)
                        return
                    // Every direct child must be a LinearLayout whose first child is a
                    // RelativeLayout; that header's height drives the fade.
                    val len: Int = nested_scroll_view.childCount
                    for (i in 0 until len) {
                        var firstRelayout =
                            (nested_scroll_view.getChildAt(i) as LinearLayout).getChildAt(0) as RelativeLayout
                        val stickyHeader_height = firstRelayout.measuredHeight
                        // Scrim alpha is scrollY over header height, clamped to 0..1. Example: a
                        // 400 px header scrolled 100 px gives 0.25. A header not yet measured,
                        // with height 0, gives 0.
                        binding.viewTopScrim.alpha = if (stickyHeader_height > 0) (scrollY.toFloat() / stickyHeader_height).coerceIn(0f, 1f) else 0f
                        val currentActivity: Activity = activity ?: return
                        val window: Window = currentActivity.window ?: return
                        // Past the header the background image is fully hidden; the status bar
                        // colour is the same in both branches.
                        if (scrollY > firstRelayout.measuredHeight)
                        {
                            imgAppHomeBg.alpha = 0F
                            window?.statusBarColor = resources.getColor(R.color.sattva_blue_header)
                        } else {
                            window?.statusBarColor = resources.getColor(R.color.sattva_blue_header)
                            // The final alpha is 1 minus scrollY over header height. Example: 100
                            // of 400 px gives progres 25 and alpha 0.75.
                            var progres: Float =
                                (scrollY.toFloat() / firstRelayout.measuredHeight.toFloat()) * 100
                            imgAppHomeBg.alpha = progres
                            imgAppHomeBg.alpha = (1 - (progres / 100))
                        }
                    }
                }
            })


        // Tour calendar changes may start the calendar auto-sync through onTourCalendarChanged.
        tourViewModel.tourCalendar.observe(viewLifecycleOwner, Observer { onTourCalendarChanged(this, it) })

        // The loader runs on the IO dispatcher; its result is cast to String before the view model
        // loads the calendar.
        viewLifecycleOwner.lifecycleScope.launch {
            tourViewModel.loadTourCalendar(withContext(Dispatchers.IO) { tourCalendarLoader() } as String)
        }

        // Check-in results open the success dialog through onKriyaCheckedIn.
        circleViewModel.kriyaCheckInLiveData.observe(viewLifecycleOwner, Observer { onKriyaCheckedIn(this, it) })
        }

    /**
     * Fetch the location update
     */
    fun setCurrentLocation() {
        // Requests the device location and stores it in prefs. If no location can be fetched and
        // GPS is off, it offers to open location settings.
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            // when the location update receives
            val myLocationResult: GetLocationInterface = object : GetLocationInterface {
                // A null location leaves the stored latitude and longitude unchanged.
                override fun onlocationResult(location: Location?) {
                    L.m("spl", "onlocationResult $location : $subcriptionChecked")
                    L.m("loc", "onlocationResult $location : $subcriptionChecked")
                    if (location != null) {

                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)

                        // Stored as strings; the home request sends these values.
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                    }
                }

            }

            // A local object is used here; this method does not store it in myLocation.
            val myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            // A false return is treated as "no fix now", and the GPS provider is checked before
            // asking the user.
            if (!myLocation.getLocation(requireActivity(), myLocationResult)) {
                L.m("loc", "UpdateLocation - getLocation - finished  with no res${prefs.latitude} ${prefs.longitude}")
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Declared before the builder, so the No button's lambda can dismiss the dialog
                // created later.
                var alertDialog: Dialog? = null
                // With GPS on, no prompt is shown and the method just ends.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false).setPositiveButton(
                            RemoteStringHelper.getString(requireContext(), "str_yes", R.string.str_yes)
                        ) { dialog, _ ->
                            requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11)
                            dialog.dismiss()
                        }.setNegativeButton(
                            RemoteStringHelper.getString(requireContext(), "str_no", R.string.str_no)
                        ) { _, _ ->
                            alertDialog!!.dismiss() // Dismiss the alert dialog

                        }
                    // The variable is set before show, so the No button always finds it.
                    alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetch the location update
     */
    fun setLocationsSessionFlow() {
        // Same location fetch as setCurrentLocation, but it always goes on to quickStart except
        // when the user chooses to open location settings. Each location received also starts a
        // session location update off the main thread.
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            // when the location update receives
            val myLocationResult: GetLocationInterface = object : GetLocationInterface {
                // Each non-null location is stored and then reported for the session.
                override fun onlocationResult(location: Location?) {
                    L.m("spl", "onlocationResult $location : $subcriptionChecked")
                    L.m("loc", "onlocationResult $location : $subcriptionChecked")
                    if (location != null) {

                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)

                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()

                        // The session update runs on the IO dispatcher within this fragment's
                        // lifecycle.
                        lifecycleScope.launch(Dispatchers.IO) {
                            com.milerex.tracker.android.utils.LocationSessionUpdate(this@DashboardFragment)

                        }
                    }
                }

            }

            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            // Kept in the field, so the location request object stays referenced after this method
            // returns.
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            // A true return starts the session at once; the location may arrive later.
            if (!requireNotNull(myLocation).getLocation(requireActivity(), myLocationResult)) {
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var alertDialog: Dialog? = null
                // GPS off gives the user a choice: Yes opens settings without starting; No starts
                // the session without location.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false).setPositiveButton(
                            RemoteStringHelper.getString(requireContext(), "str_yes", R.string.str_yes)
                        ) { dialog, _ ->
                            requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11)
                            dialog.dismiss()
                        }.setNegativeButton(
                            RemoteStringHelper.getString(requireContext(), "str_no", R.string.str_no)
                        ) { _, _ ->
                            alertDialog!!.dismiss() // Dismiss the alert dialog
                            // Starts the session without a location when the user declines
                            // settings.
                            quickStart()
                        }
                    alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    // GPS is on but no location came yet; the session starts anyway.
                    quickStart()
                }
            } else {
                // Location fetch started; the session starts without waiting for it.
                quickStart()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the set-timer screen as a timer session from the dashboard.
     */
    fun startSetTimer() {
        try {
            // Written before the screen starts, so it reads the timer session type.
            prefs.sessionType = "TimerPlaySession"
            val intent =
                Intent(
                    Intent(
                        activity,
                        SetTimerActivity::class.java
                    )
                )
            // "Dash" tells the timer screen it was opened from the dashboard.
            intent.putExtra("from_class", "Dash")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Grid of downloaded songs and mudras. It reads rows from cModel, which updateAdapter replaces
     * before sending the diff.
     */
    inner class OfflineSongsAdapter :
        RecyclerView.Adapter<OfflineSongsAdapter.ViewHolder>() {
        
        /**
         * Lookups are nullable, so a layout without a view leaves that field null and the bind
         * skips it.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val name: TextView? = itemView.findViewById(R.id.name)
            val subtitle: TextView? = itemView.findViewById(R.id.subTitle)
            val imageItem: RoundedImageView? = itemView.findViewById(R.id.album_banner)
            val img_lock: ImageView? = itemView.findViewById(R.id.img_lock)
            val banner_c: RelativeLayout? = itemView.findViewById(R.id.banner_c)
            val normal_c: RelativeLayout? = itemView.findViewById(R.id.normal_c)
            val imgDelete: ImageView? = itemView.findViewById(R.id.imgDelete)
            private val bannerName: TextView? = itemView.findViewById(R.id.banner_name)
            private val bannerImage: ImageView? = itemView.findViewById(R.id.banner_image)
        }

        /**
         * Every row uses the grid song item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offline_grid_songs, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Both the normal and the banner layout sit in the item; only the normal one is used
            // here.
            val item = cModel.response.reminders[position]
            holder.banner_c?.visibility = View.GONE
            holder.normal_c?.visibility = View.VISIBLE

            // The lock is hidden for rows with newSongAddedFlag "N" or when the user has
            // purchased; otherwise the lock keeps its state from the layout or from an earlier
            // bind.
            if (item.newSongAddedFlag == "N") {
                holder.img_lock?.visibility = View.GONE
            } else if (prefs.purchaseFlag) {
                holder.img_lock?.visibility = View.GONE
            }

            holder.name?.text = item.name
            // Mudras hide the subtitle and, with the check below, the name too.
            if (item.type.equals("Mudras")) {
                holder.subtitle?.visibility = View.GONE
            }
            holder.subtitle?.text = item.duration
            L.print(":// item.ShowNameFlag "+item.showNameFlag)
            // A showNameFlag of "N" hides the name of any row type.
            if (item.showNameFlag.equals("N") || item.type.equals("Mudras", ignoreCase = true)) {
                holder.name?.gone()
            } else {
                holder.name?.visible()
            }
            L.print(":// name of song " + item.name)
            L.print(":// name of song image " + item.image)
            // Each bind sets a new click handler holding this row's id, lock flag and model.
            holder.imageItem?.setOnClickListener(TopChantImageClick(item.id, item.newSongAddedFlag, item))

            // Mudras prefer the mudra image, then the normal image, then the placeholder. Other
            // rows use the normal image or the placeholder.
            if (item.type.equals("Mudras")) {
                if (item.mudraImage != "") {
                    try {
                        holder.imageItem?.load(item.mudraImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (item.image == "") {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        holder.imageItem?.load(item.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (item.image == "") {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        holder.imageItem?.load(item.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Delete uses the song's mp3 path and the mudra mp4 path. If either file exists it
            // asks before deleting; otherwise it removes the stale entry from the list.
            holder.imgDelete?.setOnClickListener {
                try {
                    // The row is looked up again through cModel when the icon is tapped.
                    val item = cModel.response.reminders[position]
                    val songFile =
                        Constants.androidScopedDir.absolutePath + File.separator + item.name + ".mp3"

                    val videoFile = Constants.androidScopedDir.absolutePath + File.separator +
                            ".MudraSongs" + File.separator + item.name + ".mp4"

                    val song = File(songFile)
                    val video = File(videoFile)
                    song.absolutePath
                    L.m("song", "Play the song with just name  $songFile")
                    // Either file is enough to ask for confirmation, and then both paths are
                    // deleted.
                    if (song.isFile || video.isFile) {
                        // Only the OK button deletes and refreshes the grid; Cancel just closes
                        // the dialog.
                        val builder = AlertDialog.Builder(requireActivity())
                        builder
                            .setMessage(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "str_del_confirm",
                                    R.string.str_del_confirm
                                )
                            )
                            .setPositiveButton(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "ok",
                                    R.string.ok
                                ), DialogInterface.OnClickListener() { dialog, d ->
                                    song.delete()
                                    // Deleting a file that does not exist returns false and is
                                    // ignored, so one call handles songs and mudras.
                                    video.delete()
                                    updateAdapter()
                                }).setNegativeButton(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "str_Cancel",
                                    R.string.str_Cancel
                                ).uppercase(Locale.getDefault())
                            ) { _, _ ->
                                checkInAlertDialog?.dismiss()

                            }.create()
                            .also {
                                // The dialog is kept in the shared dialog field, so the Cancel
                                // button dismisses this same dialog.
                                checkInAlertDialog = it
                            }
                        checkInAlertDialog?.show()

                    } else {
                        // Neither file is on disk any more, so only the stored entry is dropped
                        val jsonArray = JSONArray(localOfflineData)
                        // Only the in-memory copy changes; prefs.downloadedSongDetails keeps the
                        // entry.
                        jsonArray.remove(position)
                        localOfflineData = jsonArray.toString()

                        updateAdapter()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        /**
         * Reads cModel every time, so it follows the model that updateAdapter installed.
         */
        override fun getItemCount(): Int {
            L.print(":// size of list " + cModel.response.reminders.size)
            return cModel.response.reminders.size
        }

    }


    

    /**
     * Grid of offline playlists read from savejsonArray. A tap opens the playlist offline after an
     * entitlement check.
     */
    inner class OfflinePlaylistAdapter :
        RecyclerView.Adapter<OfflinePlaylistAdapter.ViewHolder>() {

        
        /**
         * Most fields are looked up by id from the guided meditation item layout; a missing view
         * leaves its field null.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            private val imgDelete: ImageView? =
                v.findViewById(R.id.imgDelete)
            val img_lock: ImageView? = v.findViewById(R.id.imgLock)
            val name: TextView? = v.findViewById(R.id.name)
            val subtitle: TextView? = itemView.findViewById(R.id.subTitle)
            val imageItem: RoundedImageView? = itemView.findViewById(R.id.albumBanner)
            val banner_c: RelativeLayout? = itemView.findViewById(R.id.bannerC)
            val normal_c: RelativeLayout? = itemView.findViewById(R.id.normalC)
            private val bannerName: TextView? = itemView.findViewById(R.id.bannerName)
            private val bannerImage: ImageView? = itemView.findViewById(R.id.banner_image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_guided_meditation, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows come from the JSON array itself; getString throws if a row lacks a key it
            // reads.
            val item = savejsonArray.getJSONObject(position)
            holder.banner_c?.gone()
            holder.normal_c?.visible()
            holder.subtitle?.gone()
            // Only purchasers have the lock hidden; other rows keep the layout's lock state.
            if (prefs.purchaseFlag) {
                holder.img_lock?.visibility = View.GONE
            }
            // The subtitle is hidden twice; playlist rows never show one.
            holder.name?.text = item.getString("PlaylistName")
            holder.subtitle?.gone()
            val imageUrl = item.getString("PlaylistImage")
            // A missing image shows the placeholder; anything else is loaded from its URL.
            if (imageUrl.isNullOrEmpty()) {
                try {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    holder.imageItem?.load(item.getString("PlaylistImage"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The name is shown only on playlists owned by the current user, matched against
            // userToken.
            val ownerId = item.getString("PlaylistOwnerId")
            if ((ownerId ?: "") == prefs.userToken) {
                holder.name?.visible()
            } else {
                holder.name?.gone()
            }
            // The entitlement check runs on each tap, since the answer may change while the screen
            // is open.
            holder.imageItem?.setOnClickListener {
                val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
                // The answer comes later, so attachment is checked before the screen starts.
                revenueCatUtils.hasEntitlement(
                    prefs.offlineEntitlementId ?: "",
                    { hasPurchasedEntitlements ->
                        if (isAdded && activity != null) {
                            if (hasPurchasedEntitlements) {
                                // The detail screen gets the playlist's fields plus "FromOffline"
                                // "Y" and the full row JSON, so it can run without the network.
                                val intent = Intent(requireActivity(), PlaylistDetailActivity::class.java)
                                intent.putExtra("PlaylistId", item.getString("PlaylistId"))
                                intent.putExtra("FromOffline", "Y")
                                intent.putExtra("BackgroundImage", item.getString("PlaylistImage"))
                                intent.putExtra("ColorCode", item.getString("ColorCode"))
                                intent.putExtra("PlaylistName", item.getString("PlaylistName"))
                                intent.putExtra(
                                    "PlaylistOwnerId",
                                    item.getString("PlaylistOwnerId") ?: ""
                                )
                                // The whole row is passed as text for the detail screen to parse.
                                intent.putExtra("PlaylistDetails", item.toString())
                                startActivity(intent)
                            } else {
                                purchaseAlert()
                            }
                        }
                    },
                    { error -> println(error.message) })
            }
        }

        /**
         * Reads savejsonArray each time, so loading new playlists changes the count right away.
         */
        override fun getItemCount(): Int {
            L.print(":// size of list " + savejsonArray.length())
            return savejsonArray.length()
        }
    }

    // ==================== INNER CLASSES ====================

    inner class TopChantImageClick(
        private var ID: String,
        private var lockFlag: String,
        private var item: DownloadedSongModel.responseModel.RemindersModel
    ) : View.OnClickListener {
        /**
         * Opens a downloaded row. Online it opens the item's detail screen; offline it needs the
         * offline entitlement and then loads the track's values into session prefs before opening
         * the screen.
         */
        override fun onClick(v: View) {
            try {
                // Network state is read at tap time, not bind time.
                val isOnline = requireActivity().isNetworkAvailable()
                if (isOnline) {
                    // Mudras open their own detail screen without the lock flag.
                    if (item.type.equals("Mudras")) {
                        resetSessionValues()
                        val intent = Intent(
                            requireActivity(),
                            MudrasDetailActivity::class.java
                        )
                        intent.putExtra("MusicId", ID)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else {
                        resetSessionValues()
                        val intent = Intent(
                            requireActivity(),
                            SongDetailsActivity::class.java
                        )
                        intent.putExtra("MusicId", ID)
                        intent.putExtra("lockFlag", lockFlag)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    }
                } else {
                    // Session values are cleared before the entitlement answer arrives, even if
                    // access is then denied.
                    resetSessionValues()

                    // Offline: only entitled users may play the downloaded track
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId ?: "",
                        {
                            // The answer arrives later, so attachment is checked before touching
                            // prefs or starting a screen.
                            if (isAdded && activity != null) {
                                if (it) {
                                    // These prefs make the player play the local download;
                                    // songDownloadedBolFlag marks it as a downloaded track.
                                    prefs.sessionStartTime = deviceTimeStamp
                                    prefs.songId = item.id
                                    prefs.songDurationInSeconds = convertToSeconds(item.duration)
                                    prefs.offlineDuration = item.duration
                                    prefs.offlineDurationTxt = item.durationTxt
                                    prefs.songName = item.name
                                    prefs.songUrl = item.url
                                    prefs.songLoopFlag = item.loopFlag
                                    prefs.songPrice = item.price
                                    prefs.songDurationExceptionFlag = item.durationExceptionFlag
                                    prefs.songCategory = item.type
                                    prefs.songImageUrl = item.image
                                    prefs.songDownloadedBolFlag = true
                                    L.print(":// offline loopflag " + item.loopFlag)

                                    // Mudras get the song id from prefs; songs also get the lock
                                    // flag and "offline_screen" as their source.
                                    if (item.type.equals("Mudras")) {
                                        val intent = Intent(
                                            requireActivity(),
                                            MudrasDetailActivity::class.java
                                        )
                                        intent.putExtra("MusicId", prefs.songId)
                                        intent.putExtra("ISFROM_MEDITATE", true)
                                        startActivity(intent)
                                    } else {
                                        val intent = Intent(
                                            requireActivity(),
                                            SongDetailsActivity::class.java
                                        )
                                        intent.putExtra("MusicId", ID)
                                        intent.putExtra("lockFlag", lockFlag)
                                        intent.putExtra("ISFROM_MEDITATE", true)
                                        intent.putExtra("from_class", "offline_screen")
                                        startActivity(intent)
                                    }
                                } else {
                                    purchaseAlert()
                                }
                            }
                        },
                        { error: PurchasesError ->
                            error.message
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tile list that maps each item's "Type" to an icon and a click action. Unknown types get no
     * icon or listener from this method.
     */
    inner class TrackerAdapter(
        private val items: ArrayList<HashMap<String, String>>,
    ) : RecyclerView.Adapter<TrackerAdapter.TrackerAdapterViewHolder>() {

        /**
         * The list is used as given; changes to it need a notify from whoever changes it.
         */
        override fun getItemCount() = items.size

        /**
         * The title is taken from the "Title" key, and a missing key shows empty text.
         */
        override fun onBindViewHolder(holder: TrackerAdapterViewHolder, position: Int) {
            val item = items[position]
            holder.txtTitle?.text = item["Title"]

            // Type names are compared with case, so "meditate" matches none of the branches.
            if (item["Type"].equals("MEDITATE")) {
                holder.imgTypeIocn.setImageResource(R.drawable.quick_play_icon)
                holder.llItemLayer.setOnClickListener(DashboardMapClickListener())
            } else if (item["Type"].equals("TIMER")) {
                holder.imgTypeIocn.setImageResource(R.drawable.set_timer_icon)
                holder.llItemLayer.setOnClickListener(DashboardTrackerClickListener())
            } else if (item["Type"].equals("GUIDEDMUSIC")) {
                holder.imgTypeIocn.setImageResource(R.drawable.guided_meditation_icon)
                holder.llItemLayer.setOnClickListener(AskGurudevClickDispatcher())
            } else if (item["Type"].equals("CHANTS")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_sacred_sounds)
                holder.llItemLayer.setOnClickListener(SoundsClickListener())
            } else if (item["Type"].equals("MUSIC")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_dash_music)
                holder.llItemLayer.setOnClickListener(MultiTargetClickListener())
            } else if (item["Type"].equals("STREAK")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_home_streak)
                holder.llItemLayer.setOnClickListener(AskGurudevContextMenuClickDispatcher())
            }
            // A non-empty "Icon" URL replaces the built-in icon; a load failure leaves the
            // built-in one.
            try {
                if (!item["Icon"].isNullOrEmpty()) {
                    holder.imgTypeIocn.load(item["Icon"] ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): TrackerAdapterViewHolder {
            // Inflated with the fragment's context, not the parent's.
            val recipeView =
                LayoutInflater.from(context).inflate(R.layout.item_tracker_list, parent, false)
            return TrackerAdapterViewHolder(recipeView)
        }

        /**
         * Non-null lookups: the item layout must contain all three views.
         */
        inner class TrackerAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imgTypeIocn: ImageView = view.findViewById(R.id.imgTypeIocn)
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val llItemLayer: RelativeLayout = view.findViewById(R.id.llItemLayer)
        }

        /**
         * Timer tile, which opens the timer screen directly.
         */
        inner class DashboardTrackerClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                startSetTimer()
            }
        }

        /**
         * Guided tile; routes through guidedMeditations.
         */
        inner class AskGurudevClickDispatcher : View.OnClickListener {
            override fun onClick(view: View) = guidedMeditations()
        }

        /**
         * Meditate tile; goes through quickStart and its subscription gate.
         */
        inner class DashboardMapClickListener : View.OnClickListener {
            override fun onClick(view: View) = quickStart()
        }

        /**
         * Chants tile; routes through sounds.
         */
        inner class SoundsClickListener : View.OnClickListener {
            override fun onClick(view: View) = sounds()
        }

        /**
         * Music tile. Online it opens the guided meditation browser. Offline it follows the same
         * entitlement rules as the other offline entries, and with no offline offering it opens
         * downloads filtered as "Chants".
         */
        inner class MultiTargetClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                cioEvent("dashboard_music", false)

                // Network state is read at tap time.
                if (requireActivity().isNetworkAvailable()) {
                    val intent = Intent(
                        context,
                        NewGuidedMeditationActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    // Both offline ids must be set for the entitlement check; otherwise downloads
                    // open with no check.
                    if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()) {
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(
                            prefs.offlineEntitlementId ?: "",
                            { isEntitled ->
                                if (isAdded && activity != null) {
                                    if (isEntitled) {
                                        val intent = Intent(
                                            context,
                                            OfflineActivity::class.java
                                        )
                                        intent.putExtra("Type", "Music")
                                        startActivity(intent)
                                    } else {
                                        gotoActivity(
                                            RevenueCatSubscriptionActivity::class,
                                            mapOf(
                                                "offeringId" to (prefs.offlineOfferingId ?: ""),
                                                "entitlementId" to (prefs.offlineEntitlementId ?: "")
                                            )
                                        )
                                    }
                                }
                            },
                            { error: PurchasesError ->
                                error.message
                            }
                        )
                    } else {
                        // Started with the application context, as in the other offline paths
                        // without an offering.
                        val intent = Intent(
                            App.APP_CONTEXT,
                            OfflineActivity::class.java
                        )
                        intent.putExtra("Type", "Chants")
                        startActivity(intent)
                    }
                }
            }
        }

        /**
         * Streak tile; logs the tap and opens the stats screen.
         */
        inner class AskGurudevContextMenuClickDispatcher : View.OnClickListener {
            override fun onClick(view: View) {
                cioEvent("dashboard_streak", false)
                val intent = Intent(
                    requireActivity(),
                    StatsActivity::class.java
                )
                startActivity(intent)
            }
        }
    }
}

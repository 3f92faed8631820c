package com.milerex.tracker.android.dashboard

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

/**
 * The dashboard screen. It receives button callbacks from both live-event adapters and popup
 * results through PopupCallback.
 */
class DashboardFragment : BaseFragment(),
    ZoomLiveAdapter.OnButtonEventClickListener, DailyYogaZoomLiveAdapter.OnButtonEventClickListener,
    PopupCallback {

    /**
     * The host activity implements this to receive dashboard actions as plain strings.
     */
    interface OnDashboardInteractionListener {
        fun onDashboardInteraction(action: String)
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)

        try {
            // If the host does not implement the listener, the exception is caught and only
            // printed. The fragment still attaches with mListener left null, so every use of
            // mListener must handle null.
            if (context !is OnDashboardInteractionListener) {
                throw RuntimeException("$context must implement FragmentListener")
            }
            mListener = context
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        // The base implementation forwards to the Activity overload when the host is an Activity,
        // so removing this super call would leave mListener unset.
        super.onAttach(context)
    }

    /**
     * This is registered in a property initializer so it exists before the fragment reaches
     * STARTED. The Activity Result API rejects registration after that point.
     */
    val verificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardActivityResultListener(this)
        )

    /**
     * Companion members are shared by every instance of this fragment and outlive a recreated
     * fragment. Values written here stay in effect until the process ends.
     */
    companion object {
        val REQUEST_CODE: Int = 1337
        // This is public and mutable, so code outside this class can change it.
        var selectedItem: String = ""
        private var message: String = ""
        private var SeeAllFlag: Boolean = false
        private var surpriseSubscriptionTitle: String = ""
        private var surpriseSubscriptionDesc: String = ""
    }

    lateinit var articleRecyclerAdapter: ArticlesRecyclerAdapter
    lateinit var articleListMap: HashMap<String, String>
    lateinit var trackFriendsRecyclerAdapter: TrackFriendsRecyclerAdapter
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
    /**
     * Defaults to 0.
     */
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
    var isStartingAdvancedMeditation = false
    lateinit var txtShortcutsView: TextView
    lateinit var txtJourneyView: TextView
    lateinit var imgAppHomeBg: ImageView
    lateinit var imgDashboardBackground: ImageView
    lateinit var tv_quotes: TextView
    /**
     * Nullable, so it stays null until a remove-journey result is assigned.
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

    private lateinit var myLocation: UpdateLocation

    private var counter = 0
    lateinit var _binding: FragmentHomePageBinding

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
    lateinit var checkInAlertDialog: AlertDialog
    private lateinit var ownedSubscripedItems:Bundle
    private lateinit var ownedMangedItems:Bundle
    private var basicSwitchRequested = false
    private var subcriptionChecked = false
    /**
     * This is created lazily and scoped to this fragment, so the first access must happen while
     * the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }
    private var aarA = ArrayList<String>()
    private val listOfSongShortCuts = ArrayList<HashMap<String, String>>()
    private val listOfRoutines = ArrayList<HashMap<String, String>>()
    private val listOfCircles = ArrayList<HashMap<String, String>>()
    private var circlesListMap = HashMap<String, String>()
    private val listOfSongTodayCollections = ArrayList<HashMap<String, String>>()


    /**
     * NewInstanceFactory builds the view model through its no-argument constructor. The instance
     * is scoped to this fragment and survives configuration changes.
     */
    val viewModelRemoveDashBoardJourney: RemoveDashBoardJourneyViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }


    private lateinit var zoomLiveAdapter: ZoomLiveAdapter

    /**
     * This request code and REQUEST_CODE share one result path, so the two values must stay
     * distinct.
     */
    private val REQ_CALENDAR_PERMISSIONS = 9001
    private var pendingToursForCalendar: List<TourEvent> = emptyList()

    val tourViewModel: TourViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * This uses the default factory and is scoped to this fragment, separate from any
     * activity-scoped instance.
     */
    val circleViewModel: CircleCreateViewModel by viewModels()
    private lateinit var challengeCtaView: AppCompatTextView
    /**
     * Reading these lateinit jobs before assignment throws. Check
     * ::challengeCountPollingJob.isInitialized or ::loadDataForUIJob.isInitialized before
     * cancelling.
     */
    private lateinit var challengeCountPollingJob: Job
    private lateinit var loadDataForUIJob: Job

    private var isExpanded = false

    private val resetViewsReceiver = ResetViewsReceiver()
    private var isOpeningUpcomingEvents: Boolean = false

    private var triggerBlockCounter: Int = 0

    /**
     * Stays null until a hash is assigned.
     */
    private var lastRenderedCacheHash: Int? = null

    private var savejsonArray: JSONArray = JSONArray()

    private lateinit var cModel: DownloadedSongModel

    private var localOfflineData: String = ""

    /**
     * These adapters are built once with the fragment, not per view. The same instances are reused
     * if the view is recreated.
     */
    private val offlineSongsAdapter = OfflineSongsAdapter()

    private val offlinePlaylistAdapter = OfflinePlaylistAdapter()

    private var hasSyncedTourThisSession = false


    /**
     * A set, so repeated names are stored only once.
     */
    private var downloadedMudraNames: HashSet<String> = HashSet()

}

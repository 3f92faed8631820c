package com.milerex.tracker.android.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.viewmodel.SubscriptionViewModel
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.ArticlesRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.CircleRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.dashboard.adapter.JourneyAndSuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.MyJourneyRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.ShortCutRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.TrackFriendsRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.resetSessionValues
import org.json.JSONArray
import org.json.JSONObject

/**
 * Home dashboard: quick-start session, circles, routines, articles and trigger blocks.
 */
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    lateinit var triggerBlockDetailsItem: ArrayList<JSONObject>

    lateinit var logoUrl: String

    lateinit var articleListMap: HashMap<String, String>

    lateinit var recyclerviewMotivation: RecyclerView
    lateinit var articleRecyclerAdapter: ArticlesRecyclerAdapter

    lateinit var myJourneyRecyclerAdapter: MyJourneyRecyclerAdapter

    lateinit var shortCutListMap: HashMap<String, String>

    var triggerBlockCounter = 0

    lateinit var trackFriendsRecyclerAdapter: TrackFriendsRecyclerAdapter
    lateinit var routineAdapter: DashboardRoutineAdapter
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var circleRecyclerAdapter: CircleRecyclerAdapter

    var aarA: ArrayList<String>? = null

    lateinit var cardViewPremium: androidx.cardview.widget.CardView
    lateinit var cardViewConfirmation: androidx.cardview.widget.CardView
    private var checkInAlertDialog: AlertDialog? = null

    lateinit var imgAppHomeBg: ImageView
    lateinit var llAddFriends: RelativeLayout
    lateinit var recyclerViewShortcut: RecyclerView
    lateinit var shortCutRecyclerAdapter: ShortCutRecyclerAdapter

    val listOfSongShortCuts = ArrayList<HashMap<String, String>>()
    val listOfRoutines = ArrayList<HashMap<String, String>>()
    val listOfCircles = ArrayList<HashMap<String, String>>()

    lateinit var challengeListMap: HashMap<String, String>
    lateinit var routineListMap: HashMap<String, String>
    var circlesListMap: HashMap<String, String>? = null
    lateinit var todayCollectionListMap: HashMap<String, String>
    lateinit var trackFriendsListMap: HashMap<String, String>
    lateinit var listOfArticles: ArrayList<HashMap<String, String>>

    lateinit var nested_scroll_view: androidx.core.widget.NestedScrollView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    val listOfSongTodayCollections = ArrayList<HashMap<String, String>>()

    lateinit var tvAdvancedMode: AppCompatTextView
    lateinit var tvBasicMode: AppCompatTextView

    lateinit var imgSearch: androidx.appcompat.widget.AppCompatImageView
    lateinit var imgCircle: androidx.appcompat.widget.AppCompatImageView
    lateinit var imgSettings: ImageView
    lateinit var imgReminders: ImageView
    lateinit var imgArticle: ImageView
    lateinit var layNotificationCount: RelativeLayout
    lateinit var jsViewPagerAdapter: JourneyAndSuggestionAdapter
    lateinit var llTriggers: LinearLayout
    lateinit var cardCurrentMeditationCountLayer: LinearLayout
    lateinit var layoutContainer: LinearLayout
    var localOfflineData: String? = null
    var savejsonArray: JSONArray? = null
    internal var subcriptionChecked: Boolean = false

    lateinit var imgCloseIcon: ImageView

    /**
     * The message text can come from remote strings, with R.string.str_pls_try_again as the
     * fallback.
     */
    private fun zoomJoinUnavailable(ctx: Context) {
        Toast.makeText(
            ctx,
            RemoteStringHelper.getString(ctx, "str_pls_try_again", R.string.str_pls_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun beginQuickStartSession() {
        // Session values are reset before the quick-play type and category are written, so those
        // two values are set last.
        resetSessionValues()
        getPrefs().setSessionType("QuickPlay_SESSION")
        getPrefs().setSongCategory("QuickPlay_SESSION")

        // With a network connection the session goes through createSessionTask; offline, the
        // player opens directly with no server-side session.
        if (requireActivity().isNetworkAvailable()) {
            createSessionTask()
        } else {
            cioEvent("guidedmeditation", true)
            val intent = Intent(
                Intent(
                    activity,
                    MediaPlayerSessionInProgressActivity::class.java
                )
            )
            // "from_class" tells the player this session came from quick start.
            intent.putExtra("from_class", "quick_start_session")
            // NEW_TASK is set here and replaces any earlier flags on this intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Any open check-in dialog is closed before the request is sent; a null ActionType is sent as
     * an empty string.
     */
    override fun checkIn(ActionType: String?) {
        if (checkInAlertDialog != null) {
            checkInAlertDialog!!.dismiss()
        }
        val params = HashMap<String, String>()
        params["ActionType"] = ActionType ?: ""
        circleViewModel.dailyKriyaCheckIn(params)
    }

    /**
     * Lazily created on first access and scoped to this fragment, so it lasts as long as the
     * fragment does.
     */
    private val viewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this).get(SubscriptionViewModel::class.java)
    }


    /**
     * Returns a copy of the view's drawing cache, or null if anything fails, including a view with
     * no cache yet.
     */
    fun getScreenShot(view: View): Bitmap? {
        try {
            view.setDrawingCacheEnabled(true)
            // The bitmap is copied here because turning the drawing cache off on the next line
            // discards the cached bitmap.
            val bitmap = Bitmap.createBitmap(view.getDrawingCache())
            view.setDrawingCacheEnabled(false)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

}

package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.adapter.TodaySuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.WeeksMotivationsAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailableLive
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.zoom.ZoomRestartGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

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


	private var _binding: FragmentHomePageBinding? = null
	val binding get() = _binding!!
	internal var challengeCtaView: AppCompatTextView? = null
	internal var challengeCountPollingJob: Job? = null

	private var isOpeningUpcomingEvents = false

	lateinit var views: View

	lateinit var tv_quotes: TextView
	lateinit var txtJourneyView: TextView
	lateinit var txtShortcutsView: TextView

	lateinit var layoutContainer: LinearLayout


	lateinit var routineAdapter: DashboardRoutineAdapter


	lateinit var WeeksMotivationsAdapter: WeeksMotivationsAdapter

	lateinit var viewPagerAdapter: TodaySuggestionAdapter

	lateinit var tvNotificationCount: AppCompatTextView

	lateinit var txtConfirmTitle: TextView
	lateinit var txtConfirmDes: TextView

	internal var mListener: OnDashboardInteractionListener? = null

	// ── buttton Events ───────────────────────────────────────────────────────
	override fun onButtoonClicked(
		position: Int,
		actionType: String,
		eventId: String,
		cancelText: String,
		cancelEventName: String,
		ButtoneventName: String,
		EventType: String,
		EventLink: String,
		IsAdmin: String,
		JwtToken: String,
		MeetingId: String,
		Password: String,
		ZakToken: String,
		pageTitle: String,
		helpTitle: String,
		helpLink: String,
		popupContent: String
	) {
		cioEvent(ButtoneventName, false)

		if (EventType.equals("Live", ignoreCase = true)) {
			if (IsAdmin.equals("Y", ignoreCase = true)) {
				// The admin launch is the same for "Live" and "DirectLive" events.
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
				// A non-empty popup object takes precedence over the register, cancel and join
				// actions. JSONObject throws here if the content is not a JSON object.
				if (JSONObject(popupContent).length() > 0) {
					try {
						val popup = Gson().fromJson(popupContent, InterstitialPopup::class.java)
						// The dialog needs a live context and fragment manager, so it is skipped
						// if the fragment has left its activity.
						if (isAdded && activity != null && !isDetached) {
							val dialog = InterstitialPopupDialog.newInstance(requireContext(), popup!!, eventId)
							InterstitialPopupDialog.showSafely(dialog, parentFragmentManager, "interstitial_popup")
						}
					} catch (e: Exception) {
						e.printStackTrace()
						PlayListWindowInsetsListener.logConcatenated("Failed to parse InterstitialPopup: ", e.message, "InterstitialPopup")
					}
					// Returns even when parsing failed, so register, cancel and join never run
					// while popup content is present.
					return
				}
				// Unlike EventType and IsAdmin, these action names are matched case-sensitively.
				// Any other value opens the landing screen for the event.
				if (actionType.equals("Register")) {
					registerLiveEvent(eventId)
				} else if (actionType.equals("Cancel")) {
					cancelLiveEvent(eventId, cancelText, cancelEventName)
				} else {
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
			val intent = Intent(activity, SattvaWebView::class.java)
			intent.putExtra("weburl", EventLink)
			intent.putExtra("Title", pageTitle)
			intent.putExtra("HelpTitle", helpTitle)
			intent.putExtra("HelpLink", helpLink)

			requireActivity().startActivity(intent)
		} else if (EventType.equals("DirectLive", ignoreCase = true)) {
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
				// Non-admin direct joins skip the landing screen and pass neither ZakToken nor the
				// IsAdmin flag.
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

	override fun getUpdated(param: String?) {
		val map = HashMap<String, String>()
		// A null param is sent as an empty ActionType.
		map["ActionType"] = param ?: ""
		circleViewModel.dailyKriyaCheckIn(map)
	}

	fun loadHomeScreen(isKriyaEnableReload: Boolean = false) {
		// Guards against calls that arrive after the fragment has been detached, because
		// requireContext and lifecycle work would fail.
		if (!isAdded || activity == null) return

		lifecycleScope.launch {
			// Tokens are fetched on the IO dispatcher. The load then resumes on the lifecycle
			// scope's main thread, where it can touch views.
			val (homeToken, phraseToken) = withContext(Dispatchers.IO) {
				fetchHomeScreenTokens()
			}
			try {
				loadHomeScreenWithTokens(isKriyaEnableReload, homeToken, phraseToken)
			} catch (e: Exception) {
				L.print(e.message)
			}
		}
	}


	fun offlineQuickBar() {
		try {
			tv_quotes.gone()
			// Clears the container first so repeated offline resumes show exactly one quick bar.
			layoutContainer.removeAllViews()
			val floaterLayout = LayoutInflater.from(layoutContainer.context)
				.inflate(R.layout.layout_quick_navigation, layoutContainer, false)
			// requireNotNull throws if the layout lacks a view. This happens before addView, so
			// the container stays empty and the catch only logs.
			val llQuickStartLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llQuickStartLayer))
			val llSetTimerLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llSetTimerLayer))
			val llGuidedMeditationsLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llGuidedMeditationsLayer))
			val llSoundsLayer = requireNotNull(floaterLayout.findViewById<RelativeLayout>(R.id.llSoundsLayer))

			val txtQuickStart = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtQuickStart))
			val txtSetTimer = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtSetTimer))
			val txtGuidedMeditaions = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtGuidedMeditaions))
			val txtSacredSounds = requireNotNull(floaterLayout.findViewById<TextView>(R.id.txtSacredSounds))


			layoutContainer.addView(floaterLayout)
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

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		cioEvent("dashboard",true)
		// Registered on the activity's fragment manager with this fragment as lifecycle owner, so
		// the listener is removed when the fragment is destroyed.
		requireActivity().supportFragmentManager.setFragmentResultListener("reload_home", this, DashboardFragmentResultListener(this))
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentHomePageBinding.inflate(inflater, container, false)
			views = binding.root
		return views


	}

	override fun onCloseClicked() {
		super<PopupCallback>.onCloseClicked()
	}

	override fun onDestroy() {
		super.onDestroy()
		if (isAdded && activity != null) {
			try {
				LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(resetViewsReceiver)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The polling job and cached CTA view are released with the view, so nothing writes to a
		// destroyed view hierarchy.
		challengeCountPollingJob?.cancel()
		challengeCountPollingJob = null
		challengeCtaView = null
		// After this, accessing binding throws until onCreateView runs again.
		_binding = null
	}

	override fun onDetach() {
		super.onDetach()
		mListener = null
	}

	override fun onDone(ref: String?) {
		loadHomeScreen(true)
	}


	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQ_CALENDAR_PERMISSIONS) {
			// An empty result array means the request was interrupted. Syncing needs every
			// requested permission granted.
			if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
				if (pendingToursForCalendar.isNotEmpty()) {
					syncToursToCalendar(pendingToursForCalendar)
				}
			}
		}
	}

	override fun onResume() {
		// Resumes any pending Zoom join before other resume work. runCatching keeps a failure
		// there from breaking the rest of onResume.
		val activity = activity
		if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
			runCatching { ZoomRestartGate.resumePendingJoin(activity) }
		}
		super.onResume()
		// Resume can run before the adapter is assigned, so the lateinit is checked first.
		if (::routineAdapter.isInitialized) {
			routineAdapter.resetClickGuard()
		}
		// Resets the flag so upcoming events can be opened again after returning to this screen.
		isOpeningUpcomingEvents = false
		(this.activity as? Home)?.bottomTabVisible()
		val requireActivity = requireActivity()
		val networkAvailableLive = requireActivity.isNetworkAvailableLive()

		// The flag is cleared before reloading so a pending refresh runs only once. Otherwise the
		// normal online load runs, or the offline bar replaces the premium card.
		if (HomeRenderTarget.consumesPendingRefresh(prefs.needsDashboardRefresh, networkAvailableLive)) {
			prefs.needsDashboardRefresh = false
			loadHomeScreen()
		} else if (networkAvailableLive) {
			loadDataForUI()
		} else {
			cardViewPremium.gone()
			offlineQuickBar()
		}
	}

	
}

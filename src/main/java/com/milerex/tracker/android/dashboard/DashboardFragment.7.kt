package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.alertDialogTheme
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.launch
import org.json.JSONArray

// The dashboard fragment's language prompt, timer, offline downloads section, tour calendar
// sync, tree streak card and check-in success alert. Members used here and declared
// elsewhere in the class:
//   companion object: val REQUEST_CODE: Int, var selectedItem: String
//   private fun checkTourCalendarPaywall(tourOfferingId: String, tourEntitlementId: String, onAllowed: () -> Unit)
//   val tourViewModel: TourViewModel
//   private fun queryAllDownLoadedMudras_F4()
//   fun quickStart()
//   fun updateAdapter()
//   var gridLayoutManager: GridLayoutManager
//   var songList: ArrayList<HashMap<String, String>>
//   fun startSetTimer()
//   inner class OfflinePlaylistAdapter : RecyclerView.Adapter<OfflinePlaylistAdapter.ViewHolder>
//   inner class OfflineSongsAdapter : RecyclerView.Adapter<OfflineSongsAdapter.ViewHolder>
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener, DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

	private var cModel: DownloadedSongModel? = null
	internal var checkInAlertDialog: AlertDialog? = null
	private var hasSyncedTourThisSession: Boolean = false
	/**
	 * Each adapter is created once per fragment and swapped into rvOffline on tab clicks.
	 */
	private val offlineSongsAdapter = OfflineSongsAdapter()
	private val offlinePlaylistAdapter = OfflinePlaylistAdapter()
	private var localOfflineData: String?=null
	private var savejsonArray: JSONArray?=null

	private fun setSettingsLang(finalLocale: String) {
		val builder = AlertDialog.Builder(requireContext(), alertDialogTheme)
		builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_lang_hindi_selected", R.string.str_lang_hindi_selected))
		// The user has to pick yes or no; back and outside taps do nothing.
		builder.setCancelable(false)
		builder.setPositiveButton(RemoteStringHelper.getString(requireContext(), "str_yes_hindi_default", R.string.str_yes_hindi_default)) { dialog, _ ->
			dialog.dismiss()
			// Restart Home on a cleared task stack
			val intent = Intent(requireActivity(), Home::class.java)
			// CLEAR_TASK only works together with NEW_TASK; with both, every activity in the task
			// is dropped and Home starts as its only one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(intent)
		}
		builder.setNegativeButton(RemoteStringHelper.getString(requireContext(), "str_no_hindi_default", R.string.str_no_hindi_default)) { dialog, _ ->
			dialog.cancel()
		}
		val dialog = builder.create()
		dialog.show()
	}

	internal fun setTimer() {
		// Purchasers skip the trial and disable flags entirely.
		if (prefs.purchaseFlag) {
			startSetTimer()
		} else {
			// The subscription screen opens only when neither flag equals "N" (case ignored); if
			// either is "N" the timer starts.
			if (!prefs.trialUserFlag.equals("N", ignoreCase = true) && !prefs.timerDisableFlag.equals("N", ignoreCase = true)) {
				startActivity(Intent(requireActivity(), SubscriptionActivity::class.java))
			} else {
				startSetTimer()
			}
		}
	}

	private fun setupOfflineDownloadsSection(view: View) {
		val rvOffline: RecyclerView
		val txtMeditaions: TextView
		val txtMyPlaylist: TextView
		val llOfflineLayer: LinearLayout
		try {
			// requireNotNull throws when the layout lacks a view; the whole section is then
			// skipped and the offline layer stays hidden.
			rvOffline = requireNotNull(view.findViewById<RecyclerView>(R.id.rvOffline))
			txtMeditaions = requireNotNull(view.findViewById<TextView>(R.id.txtMeditaions))
			txtMyPlaylist = requireNotNull(view.findViewById<TextView>(R.id.txtMyPlaylist))
			llOfflineLayer = requireNotNull(view.findViewById<LinearLayout>(R.id.llOfflineLayer))
		} catch (e: Exception) {
			e.printStackTrace()
			return
		}
		// Shown and made clickable before the next try block, so the entitlement check still works
		// if the setup below fails.
		llOfflineLayer.visible()
		llOfflineLayer.setOnClickListener {
			setupOfflineDownloadsSectionOnClick(this, it)
		}
		try {
			txtMyPlaylist.text = RemoteStringHelper.getString(requireContext(), "str_playlists", R.string.str_playlists)
			txtMeditaions.text = RemoteStringHelper.getString(requireContext(), "str_songs", R.string.str_songs)
			queryAllDownLoadedMudras_F4()
			cModel = DownloadedSongModel()
			songList = ArrayList()

			rvOffline.setHasFixedSize(true)
			// Three columns, scrolling vertically.
			gridLayoutManager = GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false)
			rvOffline.layoutManager = gridLayoutManager
			rvOffline.adapter = offlineSongsAdapter
			localOfflineData = prefs.downloadedSongDetails

			// A null or empty stored string gives an empty array; malformed JSON throws, skipping
			// updateAdapter and the songs-tab styling, while the tab listeners below are still
			// attached.
			if (prefs.offlinePlaylistDetails == null || prefs.offlinePlaylistDetails!!.isEmpty()) {
				savejsonArray = JSONArray()
			} else {
				savejsonArray = JSONArray(prefs.offlinePlaylistDetails)
			}
			updateAdapter()
			val typedValue = TypedValue()
			// When the attribute is missing, resolveAttribute leaves typedValue.data at 0, so the
			// text becomes transparent.
			requireActivity().theme?.resolveAttribute(R.attr.tab_select_txt_color, typedValue, true)
			val color = typedValue.data
			txtMeditaions.setTextColor(color)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_selectable)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		txtMyPlaylist.setOnClickListener {
			setupOfflinePlaylistsTab(txtMyPlaylist, txtMeditaions, this, rvOffline, it)
		}
		txtMeditaions.setOnClickListener {
			setupOfflineDownloadsSectionSongsTab(txtMyPlaylist, txtMeditaions, this, rvOffline, it)
		}
	}

	private fun setupOfflineDownloadsSectionOnClick(dashboardFragment: DashboardFragment, view: View) {
		RevenueCatPaywallUtils.getInstance().hasEntitlement(
			prefs.offlineEntitlementId ?: "",
			{ hasAccess ->
				if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
					if (hasAccess) {
						dashboardFragment.startActivity(Intent(dashboardFragment.requireActivity(), OfflineActivity::class.java))
					} else {
						gotoActivity(
							dashboardFragment,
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

	private fun setupOfflinePlaylistsTab(txtMyPlaylist: TextView, txtMeditaions: TextView, dashboardFragment: DashboardFragment, rvOffline: RecyclerView, clickedView: View) {
		try {
			// Both tabs are reset to unselected first, then only the playlist tab is restyled as
			// selected, so exactly one looks active.
			txtMyPlaylist.setBackgroundResource(R.drawable.right_rounded_unselectable)
			txtMeditaions.setBackgroundResource(R.drawable.left_rounded_unselectable)
			var typedValue = TypedValue()
			dashboardFragment.requireActivity().theme?.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
			val goalTextUnSecColor = typedValue.data
			txtMyPlaylist.setTextColor(goalTextUnSecColor)
			txtMeditaions.setTextColor(goalTextUnSecColor)
			typedValue = TypedValue()
			dashboardFragment.requireActivity().theme?.resolveAttribute(R.attr.tab_select_txt_color, typedValue, true)
			val goalTextSecColor = typedValue.data
			txtMyPlaylist.setTextColor(goalTextSecColor)
			txtMyPlaylist.setBackgroundResource(R.drawable.right_rounded_selectable)
			rvOffline.adapter = dashboardFragment.offlinePlaylistAdapter
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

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
			rvOffline.adapter = dashboardFragment.offlineSongsAdapter
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	// Tour calendar auto-sync
	// =============================================
	private fun setupTourCalendarAutoSync(tourCalendarOfferingId: String, tourCalendarEntitlementId: String) {
		// Sync runs only while prefs.isTourCalendarSynced is true and this fragment instance has
		// not marked the sync done.
		if (!prefs.isTourCalendarSynced || hasSyncedTourThisSession) return

		checkTourCalendarPaywall(tourCalendarOfferingId, tourCalendarEntitlementId) {
			// Runs only once access is allowed
			setupTourCalendarAutoSyncCallback(this)
		}
	}

	private fun setupTourCalendarAutoSyncCallback(dashboardFragment: DashboardFragment) {
		// With no view lifecycle owner (view not created or already destroyed) the state is not
		// observed and the flow is not started.
		val observer = TourCalendarObserver(dashboardFragment)

		// Start the flow AFTER observer is in place
		dashboardFragment.viewLifecycleOwnerLiveData.value?.let { owner ->
			dashboardFragment.tourViewModel.state.observe(owner, observer)
			// Launched in the view's lifecycleScope, so the flow start is cancelled when the view
			// is destroyed.
			owner.lifecycleScope.launch {
				dashboardFragment.tourViewModel.startTourCalendarFlow(prefs.userInfoValue?.id)
			}
		}
	}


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
		// Local to this call and captured by the closures below; every call starts collapsed and
		// replaces both click listeners.
		var streakDetailsExpanded = false
		val hasIcon = tree.isNotEmpty()
		val hasTreeDetails = completedShareButtonText.isNotBlank()
		// The image only loads when imgTopIcon is an ImageView; visibility is still toggled for
		// any View.
		if (hasIcon && imgTopIcon is ImageView) {
			imgTopIcon.load(tree)
		}
		(llStreakLayer.layoutParams as LinearLayout.LayoutParams).apply {
			bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_0)
		}.also { llStreakLayer.layoutParams = it }
		(descriptionView.layoutParams as LinearLayout.LayoutParams).apply {
			bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_0)
		}.also { descriptionView.layoutParams = it }

		fun applyState(animate: Boolean) {
			// With an icon, pathLayout stays hidden and the icon shows only while expanded;
			// without one, pathLayout collapses to 0 height.
			if (hasIcon) {
				pathLayout.visibility = View.GONE
				imgTopIcon.visibility = if (streakDetailsExpanded) View.VISIBLE else View.GONE
			} else {
				pathLayout.layoutParams = pathLayout.layoutParams.apply {
					height = if (streakDetailsExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
				}
				pathLayout.visibility = if (streakDetailsExpanded) View.VISIBLE else View.GONE
				imgTopIcon.visibility = View.GONE
			}

			shareLay.visibility = if (streakDetailsExpanded && hasTreeDetails) View.VISIBLE else View.GONE

			// 180° flips the toggle while expanded; back to 0° when collapsed.
			val target = if (streakDetailsExpanded) 180f else 0f
			if (animate) {
				toggleView.animate().rotation(target).setDuration(180L).start()
			} else {
				toggleView.rotation = target
			}
		}

		// Initial state is set without animation so binding does not spin the toggle.
		applyState(animate = false)

		val toggleClick = View.OnClickListener {

			(llStreakLayer.layoutParams as LinearLayout.LayoutParams).apply {
				bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
			}.also { llStreakLayer.layoutParams = it }
			(descriptionView.layoutParams as LinearLayout.LayoutParams).apply {
				bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
			}.also { descriptionView.layoutParams = it }
			streakDetailsExpanded = !streakDetailsExpanded
			applyState(animate = true)
		}
		toggleView.setOnClickListener(toggleClick)
		// Both views share one listener, so a tap on either flips the state once.
		cardRoot.setOnClickListener(toggleClick)
	}

	private fun showCheckInSuccessAlert(data: KriyaCheckinModel) {
		try {
			// The progress HUD is hidden before the alert appears.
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
			txtSubtitle.text = data.response.details.title
			tvTitle.text = data.response.details.description
			tvDescription.text = data.response.details.bottomDescription

			ivBanner.load(data.response.details.image)
			ivClose.setSoftClickEffect()
			ivClose.setOnClickListener {
				data.response.let {
					// The redirect link is stored on close; it becomes empty when there are no
					// streak details or no link.
					if (it.streak_details !=null){
						prefs.checkInOpenLink = it.streak_details?.mobile_redirection_link?:""
					}else{
						prefs.checkInOpenLink = ""
					}
				}
				checkInAlertDialog?.dismiss()
			}

			tvDescription.movementMethod = LinkMovementMethod.getInstance()
			tvDescription.highlightColor = Color.TRANSPARENT
			// These must follow setting movementMethod, which turns clickable and focusable on;
			// link spans still react through the movement method.
			tvDescription.setClickable(false)
			tvDescription.setFocusable(false)

			// Replaces the plain text set above with the highlighted version.
			tvDescription.text = highLightWithMultiFont(
				data.response.details.bottomDescription, data.response.details.highlightBottomDescription, requireContext(),this,data.response.details.buttonLinkType ?:""
			)

			// Kept in a field so the close button's listener can dismiss it.
			checkInAlertDialog = builder.create()
			checkInAlertDialog?.show()
			// Not cancelable, so the close button is the only way out.
			checkInAlertDialog?.setCanceledOnTouchOutside(false)
			checkInAlertDialog?.setCancelable(false)

			// Drops the default dialog background so only the inflated layout's own shape shows.
			checkInAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

}

package com.milerex.tracker.android.circle.ui

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleGurudevEventsAdapter
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.adapter.TourScheduleAdapter
import com.milerex.tracker.android.circle.board.CircleCreateBoardActivity
import com.milerex.tracker.android.circle.leaderboard.adapter.LeaderboardAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.share.CircleShareBottomSheet
import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.CalendarHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {
    private lateinit var binding: ActivityCircleDetailsBinding
    private lateinit var model: CircleDetailsModel
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var page = 1
    private var gurudevMaxPage = 0
    private var circleId: String? = null
    private var boardOAuthInfoJson: String? = null
    private var selectedTab: String? = null
    private var selectedTabEventName: String? = null
    private var detialEventName: String? = null
    private var currentDetails: List<TourScheduleModel.Response.Detail>? = null
    private lateinit var tourScheduleAdapter: TourScheduleAdapter
    private lateinit var gurudevCircleEventAdapter: CircleGurudevEventsAdapter
    private var pendingDeleteEventId: String = ""

    //checkin module
    private var dailyKriyaPopupJob: Job? = null


    /**
     * Pads the view by the system bar insets. It returns the same insets so views further down
     * still receive them.
     */
    private fun applyInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        v.updatePadding(
            left = bars.left,
            top = bars.top,
            right = bars.right,
            bottom = bars.bottom
        )

        return insets
    }

    private fun observeDataScrollListener(
        activity: CircleDetailsActivity,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        try {
            if (activity.selectedTab.equals("gurudevfeed", true)) {
                // Load the next feed page once the scroll view reaches its bottom
                if (scrollY == (activity.binding.stickyScrollView.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    System.out.javaClass
                    // The page is advanced before the bound check. Once it passes gurudevMaxPage,
                    // further bottom hits make no request until setActionRefresh sets it back to
                    // 1.
                    activity.page++
                    if (activity.page <= activity.gurudevMaxPage)
                        activity.getGurudevFeed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun observeDataTourSchedule(activity: CircleDetailsActivity, model: TourScheduleModel) {
        try {
            // Without a response the list and header are left as they were.
            val response = model.response ?: return
            val list = response.details
            // Keeps the latest schedule rows for later use by this activity.
            activity.currentDetails = list
            activity.binding.feedRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.tourScheduleAdapter.setData(
                activity,
                list,
                activity.getViewModel(),
                "${activity.detialEventName}_${activity.selectedTabEventName}",
                activity.selectedTabEventName
            )
            activity.binding.feedRecyclerView.adapter = activity.tourScheduleAdapter
            visible(activity.binding.feedRecyclerView)
            val tourCalendar = response.tourCalendar
            // This preference persists and is checked before tourCalendar, so a header the user
            // closed stays hidden even when the server still sends one.
            if (getPrefs().isTourHeaderClosed) {
                activity.binding.cardHeader.visibility = View.GONE
                return
            }
            // With no calendar data the header card is hidden instead of showing stale text.
            if (tourCalendar != null) {
                activity.binding.cardHeader.visibility = View.VISIBLE
                activity.setupHeader(tourCalendar)
                activity.binding.txtHeaderTitle.text = tourCalendar.title
                activity.binding.txtHeaderDesc.text = tourCalendar.description
                activity.binding.btnAddToCalendar.text = tourCalendar.buttonText
                load(activity.binding.calenderImage, tourCalendar.image)
            } else {
                activity.binding.cardHeader.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeDataGurudevEvents(activity: CircleDetailsActivity, model: GurudevCircleEventModel) {
        try {
            System.out.javaClass
            activity.binding.feedRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.gurudevCircleEventAdapter.setData(
                activity,
                model.response.details,
                activity.getViewModel()
            )
            activity.binding.feedRecyclerView.adapter = activity.gurudevCircleEventAdapter
            visible(activity.binding.feedRecyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeDataDeleteSuccess(activity: CircleDetailsActivity, model: CircleCommonSuccessModel) {
        try {
            System.out.javaClass
            // Fall back to the circle id when no single event is pending deletion
            var eventId = activity.pendingDeleteEventId
            // An empty string, not null, marks that no single event is pending.
            if (eventId.isEmpty()) {
                eventId = activity.circleId ?: ""
            }
            if (eventId.isNotEmpty()) {
                CalendarHelper(activity).deleteEvent(eventId)
            }
            // Cleared so a later delete-success does not reuse this event id.
            activity.pendingDeleteEventId = ""
            // Reloads the circle so the deleted item disappears from the list.
            activity.getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeDataLeaderboard(activity: CircleDetailsActivity, list: List<*>?) {
        activity.binding.feedRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Requires a non-null list, and the cast is unchecked, so its elements must be what
        // LeaderboardAdapter expects.
        activity.binding.feedRecyclerView.adapter = LeaderboardAdapter(list!! as List<Nothing>)
        visible(activity.binding.feedRecyclerView)
    }

    companion object {
        var isRefresh: Boolean = false
    }

    private fun registerLiveEvent(eventId: String) {
        ProgressHUD.show(this)
        val hashMap = HashMap<String, String>()
        hashMap["EventId"] = eventId

        hashMap["UserId"] = getPrefs().userId

        GetRetrofit.api()?.liveRegister(PostRetrofit.fieldsWithParams(hashMap))
            ?.enqueue(object : Callback<Models.CommonModel> {
                // Retrofit calls this for any HTTP reply, error codes included, so the screen
                // reloads even when registration was refused.
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    getData()
                }

                // Only the progress HUD is undone on a network failure, and no reload follows.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })

        ProgressHUD.show(this)
    }

    private fun scheduleDailyKriyaPopup(data: DailyKriyaCheckin?) {
        data ?: return
        // The server sends the delay as text in seconds. "5" waits 5000 ms, a negative value is
        // raised to 0, and null or non-numeric text also gives 0, which shows the overlay at once.
        val delay = data.delayPopupSeconds?.toLongOrNull()?.coerceAtLeast(0) ?: 0L
        // Cancels any earlier pending popup so that only one countdown is ever active.
        dailyKriyaPopupJob?.cancel()
        dailyKriyaPopupJob = lifecycleScope.launch {
            try {
                // Converts seconds to the milliseconds that delay expects.
                if (delay > 0L) delay(delay * 1000)
                // The activity may have started finishing while the delay ran, so its views are
                // not touched then.
                if (isFinishing || isDestroyed) return@launch
                visible(binding.dailyKriyaOverlay)
            } catch (e: CancellationException) {
                // swallow cancellation
            }
        }
    }

    private fun setActionBack(activity: CircleDetailsActivity, view: View) {
        activity.onBackPressedCustom()
    }

    private fun setActionShare(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__share",
            isComingSoon = false
        )
        CircleShareBottomSheet.newInstance(circleId.toString(), "").show(supportFragmentManager, "ShareBottomSheet")
    }

    private fun setActionRefresh(activity: CircleDetailsActivity) {
        // Paging for the feed restarts from the first page.
        activity.page = 1
        activity.getData()
    }

    private fun setActionPostOnboard(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__postonboard",
            isComingSoon = false
        )
        System.out.javaClass
        activity.launcher.launch(
            Intent(activity, CircleCreateBoardActivity::class.java)
                .putExtra("CircleId", activity.circleId)
                .putExtra("OAuthInfo", activity.boardOAuthInfoJson)
        )
    }


    private fun setActionSettings(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__settings",
            isComingSoon = false
        )
        activity.gotoActivity(
            CircleSettingsActivity::class,
            mapOf("CircleId" to activity.circleId)
        )
    }

    private fun setActionMore(activity: CircleDetailsActivity, view: View) {
        try {
            val eventName = activity.detialEventName + "_more"
            cioEvent(eventName, isComingSoon = false)

            val anchorView = activity.binding.tvMore

            val popup = PopupMenu(activity, anchorView)
            popup.menuInflater.inflate(R.menu.menu_circle_detail, popup.menu)

            popup.menu.findItem(R.id.action_info)?.title =
                RemoteStringHelper.getString(activity, "str_info", R.string.str_info)

            popup.menu.findItem(R.id.action_share)?.title =
                RemoteStringHelper.getString(activity, "str_share", R.string.str_share)

            popup.menu.findItem(R.id.action_leave)?.title =
                RemoteStringHelper.getString(activity, "str_leave_circle", R.string.str_leave_circle)

            // The comparison is case-sensitive, so only an exact "Y" shows Info, and null or any
            // other value hides it.
            if (activity.model.response.showCircleInfo.equals("Y")) {
                popup.menu.findItem(R.id.action_info)?.isVisible = true
            } else {
                popup.menu.findItem(R.id.action_info)?.isVisible = false
            }

            popup.setOnMenuItemClickListener { item -> setActionMenuItemClick(activity, item) }

            popup.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setActionMenuItemClick(activity: CircleDetailsActivity, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> activity.showInfoDialog()
            R.id.action_leave -> activity.showLeaveDialog()
            R.id.action_share -> {
                // Unlike the toolbar share button, which passes an empty string, this passes the
                // circle's isGurudevCircle flag as the second argument.
                CircleShareBottomSheet.newInstance(circleId.toString(), activity.model.response.isGurudevCircle.toString()).show(supportFragmentManager, "ShareBottomSheet")
            }
        }
        // Every click is reported as handled, including ids this when does not list.
        return true
    }

    private fun setupHeader(model: TourScheduleModel.Response.TourCalendarModel) {
        binding.btnAddToCalendar.setSoftClickEffect()
        binding.btnAddToCalendar.setOnClickListener { view ->
            setupHeaderAddCalendar(this, model, view)
        }

        binding.btnHeaderClose.setSoftClickEffect()
        binding.btnHeaderClose.setOnClickListener { view ->
            setupHeaderClose(binding, view)
        }
    }

    private fun setupHeaderAddCalendar(
        activity: CircleDetailsActivity,
        model: TourScheduleModel.Response.TourCalendarModel,
        view: View
    ) {
        activity.checkPayAddCalendar(
            model.offeringId.orEmpty(),
            model.entitlementId.orEmpty()
        )
        // Builds the name "<detail>_<tab>_<calendar event name>", for example "circle_tour_add".
        val eventName = "${activity.detialEventName}_${activity.selectedTabEventName}_${model.eventName}"
        cioEvent(eventName, isComingSoon = false)
    }

    private fun setupHeaderClose(binding: ActivityCircleDetailsBinding, view: View) {
        // Persisted so that later tour schedule loads keep the header hidden.
        getPrefs().isTourHeaderClosed = true
        binding.cardHeader.visibility = View.GONE
    }

}

package com.milerex.tracker.android.circle.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleStatsAdapter
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.adapter.TabAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.members.adapter.CircleProfileSectionAdapter
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCache
import com.milerex.tracker.android.utils.setSpanWithList
import com.milerex.tracker.android.utils.visible

// This excerpt is one part of the CircleDetailsActivity class. It fills the screen
// sections from a loaded circle details model and wires their click handlers.
// Members used here and declared elsewhere in the class:
// private fun scheduleDailyKriyaPopup(data: DailyKriyaCheckin)
// private fun startCountdown(endTime: String)
// val viewModel: CircleCreateViewModel
class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener, LiveEventDataAdapter1.EditDeleteListener,
    PopupCallback {
    private lateinit var binding: ActivityCircleDetailsBinding
    private var kriyaList: List<CircleDetailsModel.Response.Detail>? = null
    private var model: CircleDetailsModel? = null
    /**
     * Holds the "connect-zoom" detail of the latest load, or null when that load had none.
     */
    private var zoomConnectDetail: CircleDetailsModel.Response.Detail? = null
    private var banner: List<CircleDetailsModel.Response.Detail>? = null
    private var nudge: List<CircleDetailsModel.Response.Detail>? = null
    private var setGoal: List<CircleDetailsModel.Response.Detail>? = null
    private var mileStone: List<CircleDetailsModel.Response.Detail>? = null
    private var bannerAnnouncement: List<CircleDetailsModel.Response.Detail>? = null
    private var reminder: List<CircleDetailsModel.Response.Detail>? = null
    private var selectedTab: String? = null
    private var detialEventName: String? = null
    private val tabAdapter: TabAdapter = TabAdapter()
    /**
     * Holds the items from the latest "live_events" detail; it is reset to an empty list at the
     * start of each load.
     */
    private var zoomLiveArray: List<CircleDetailsModel.Response.Detail.Item>? = ArrayList()
    private var live_events_list_size = 0
    private val circleStatsAdapter: CircleStatsAdapter = CircleStatsAdapter()
    /**
     * Key of a tab requested by a deep link; it is emptied after the first load that uses it.
     */
    private var tabFromDeepLink: String? = ""
    private val circleProfileSectionAdapter: CircleProfileSectionAdapter = CircleProfileSectionAdapter()
    /**
     * Guards against registering the meditated-stats observer more than once per activity
     * instance.
     */
    private var isMeditatedStatsObserverRegistered = false

    companion object {
        /**
         * Declared in the companion object, so it is one value shared by every instance of this
         * activity.
         */
        var isRefresh: Boolean = false
    }

    /**
     * Fills every section of the screen from a freshly loaded model, and runs again on each
     * reload. Each section has its own try block, so bad data in one section only leaves that
     * section unfilled. The outer try catches anything the inner blocks let through. The try
     * blocks cover only this setup pass: code inside the click listeners and the observer runs
     * later, outside them.
     */
    private fun handleModelLoaded(model: CircleDetailsModel) {
        this.model = model
        try {
            binding.rlRootLayer.visible()
            // Copies this flag into shared preferences, so it outlives this screen.
            getPrefs().boardLiveEventShow = model.response.boardLiveEventShow
            // "Y" in any case marks an admin. Any other value, including null, shows the "more"
            // entry instead of settings.
            if (model.response.is_admin.equals("Y", true)) {
                binding.imgSettings.visible()
                binding.tvMore.gone()
            } else {
                binding.imgSettings.gone()
                binding.tvMore.visible()
            }
            try {
                // Theme colours apply only when both isGurudevCircle and supportTheme are "Y" (any
                // case) and backgroundColor is non-empty.
                if (model.response.isGurudevCircle.equals("Y", true)) {
                    // Handle theme colors
                    try {
                        if (model.response.supportTheme.equals("Y", true)) {
                            if (model.response.backgroundColor != null && model.response.backgroundColor!!.isNotEmpty()) {
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot read. The inner catch then leaves the default background
                                // in place.
                                binding.rlRootLayer.setBackgroundColor(Color.parseColor(model.response.backgroundColor as String?))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            /// Interstitial popup
            try {
                // The popup is shown only when its type is non-empty; a null popup or null type
                // also skips it.
                if (!model.response.interstitialPopup?.type.isNullOrEmpty()) {

                    // Converts the response's popup object into InterstitialPopup by writing it to
                    // JSON and reading it back with Gson, so fields carry over by their JSON
                    // names.
                    val popup = Gson().fromJson(
                        Gson().toJson(model.response.interstitialPopup),
                        InterstitialPopup::class.java
                    )
                    // Showing a dialog fragment on a finishing or destroyed activity can throw
                    // IllegalStateException, so the popup is skipped in that state.
                    if (!this.isFinishing && !this.isDestroyed) {
                        InterstitialPopupDialog.newInstance(this, popup, "", "N", this).also { dialog ->
                            InterstitialPopupDialog.showSafely(dialog, supportFragmentManager, "interstitial_popup")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                android.util.Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
            }
            try {
                if (!model.response.dailyKriyaCheckin?.type.isNullOrEmpty()) {
                    scheduleDailyKriyaPopup(model.response.dailyKriyaCheckin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                android.util.Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
            }
            try {
                // Only the first "connect-zoom" detail is used.
                val connect_zoom_data = model.response.details.filter { it.type == "connect-zoom" }
                connect_zoom_data.size
                if (connect_zoom_data.isNotEmpty()) {
                    zoomConnectDetail = connect_zoom_data[0]
                    binding.rlZoomConnect.visible()
                    binding.txtZoomConnectTitle.text = connect_zoom_data[0].title
                    binding.txtZoomConnectDes.text = connect_zoom_data[0].description
                    binding.txtZoomConnectButton.text = connect_zoom_data[0].button_text
                    // The button and its row start the same zoom connect flow
                    val onZoomConnectClick: () -> Unit = {
                        if (!connect_zoom_data[0].params.isNullOrEmpty()) {
                            viewModel.fetchLinks("1", connect_zoom_data[0].params as String)
                        } else {
                            viewModel.fetchLinks("1", "")
                        }
                    }
                    binding.txtZoomConnectButton.visible()
                    // The button and its row start the same flow.
                    binding.txtZoomConnectButton.setOnClickListener {
                        onZoomConnectClick()
                    }
                    binding.rlZoomConnectbutton.setOnClickListener {
                        onZoomConnectClick()
                    }
                } else {
                    binding.rlZoomConnect.gone()
                    // Cleared so a reload without a zoom detail does not keep the previous one.
                    zoomConnectDetail = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                kriyaList = model.response.details.filter { it.type == "daily-kriya" }
                kriyaList!!.size
                if (kriyaList!!.isNotEmpty()) {
                    binding.rlCheckInKriya.visible()
                    binding.txtCheckInKriyaTitle.text = kriyaList!![0].title
                    binding.txtCheckInKriyaDes.text = kriyaList!![0].description
                    binding.txtCheckInButton.text = kriyaList!![0].button_text
                    binding.txtCheckInButton.visible()
                    binding.txtCheckInButton.setOnClickListener {
                        startActivity(Intent(this, FragmentContainerActivity::class.java).apply {
                            putExtra("enum", BundleConstants.LOCAL)
                            putExtra("title", getString(R.string.morning_practice))
                            putExtra("viewModel", viewModel)
                            // Reads the activity's model at click time, so the newest loaded
                            // circle id is sent. A null id becomes the text "null" through
                            // toString.
                            putExtra(BundleConstants.CIRCLE_ID, this@CircleDetailsActivity.model?.response?.circleId.toString())
                            // SINGLE_TOP together with REORDER_TO_FRONT reuses an existing
                            // FragmentContainerActivity instead of stacking a new one.
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        })
                    }
                } else {
                    binding.rlCheckInKriya.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                detialEventName = model.response.event_name
                val headerDTO = model.response.details.filter { it.type == "header" }
                val gurudevHeader = model.response.details.filter { it.type == "gurudev_header" }
                // Null when there is no "header" detail; the day, name, code, members and profile
                // image are then set from null.
                val dto = headerDTO.firstOrNull() ?: null
                var gurudevDto: CircleDetailsModel.Response.Detail? = null
                if (gurudevHeader.isNotEmpty()) {
                    gurudevDto = gurudevHeader.first()
                }
                binding.txtDayCount.text = dto?.day
                var statsList: List<CircleDetailsModel.Response.Detail.StatsModel>? = null
                if (gurudevDto != null) {
                    statsList = gurudevDto.stats
                }


                // HANDLE GURUDEV CIRCLE UI TOGGLE
                val isGurudevCircle = model.response.isGurudevCircle.equals("Y", true)
                // A gurudev circle shows the special layer and hides the profile header; a normal
                // circle does the reverse. Each branch also sets its own sticky and highlighter
                // colours.
                if (isGurudevCircle) {
                    // Set sticky background color for scroll view
                    binding.stickyScrollView.setStickyBackgroundColor(
                        p2.b_2.b(R.color.clr_gurudev_circle_bg, this)
                    )
                    binding.viewHighlighterLine.setBackgroundColor(
                        p2.b_2.b(R.color.black, this)
                    )
                    binding.llSpecialCircleLayer.visible()
                    binding.llTopProfileHeader.gone()
                    load(binding.imgTopBanner, gurudevDto?.headerImage)
                    // The "ask gurudev" row appears only when a gurudev header exists and its
                    // button text is non-empty.
                    gurudevDto?.let { gurudev ->
                        if (!gurudev.askGurudev.buttonText.isNullOrEmpty()) {
                            binding.llAskGurudev.visible()
                            binding.txtAskGurudev.text = gurudev.askGurudev.buttonText
                            binding.llAskGurudev.setOnClickListener {
                                CircleDetailsDetailClickListener(this@CircleDetailsActivity, gurudev)
                            }
                        }
                    }

                    binding.imgTopBanner.setOnClickListener {
                        // The click does nothing when there is no gurudev header or no
                        // deeplink_url.
                        gurudevDto?.deeplink_url?.let { deeplink_url ->
                            val intent = Intent(this, HelperActivity::class.java).apply {
                                putExtra(BundleConstants.ENUM, EnumHelperActivityType.GURUDEV_CIRCLE_VIEW_GURUDEV)
                                putExtra(BundleConstants.DETAILS, deeplink_url)
                            }
                            startActivity(intent)
                        }
                    }
                    // Populate gurudev stats
                    statsList?.let { stats ->
                        if (stats.isNotEmpty()) {
                            load(binding.imgCircleMembers, stats[0].icon)
                            binding.txtCircleMemberCount.text = stats[0].count
                            binding.txtCircleMemberTitle.text = stats[0].subText

                            load(binding.imgMeditatedToday, stats[1].icon)
                            binding.txtMeditatedTodayCount.text = stats[1].count
                            binding.txtMeditatedTodayTitle.text = stats[1].subText

                            load(binding.imgTreesPlanted, stats[2].icon)
                            binding.txtTreePlantedCount.text = stats[2].count
                            binding.txtTreePlantedTitle.text = stats[2].subText
                        }
                    }

                } else {
                    // NORMAL CIRCLE - Show regular header and progress
                    binding.llSpecialCircleLayer.gone()
                    binding.llTopProfileHeader.visible()
                    binding.stickyScrollView.setStickyBackgroundColor(
                        p2.b_2.b(R.color.clr_background, this)
                    )
                    binding.viewHighlighterLine.setBackgroundColor(
                        p2.b_2.b(R.color.white, this)
                    )
                }
                // Handle progress animation
                dto?.percentage?.let { percentage ->
                    if (percentage.isNotEmpty()) {
                        try {
                            val progress: Int = dto.percentage.toInt()
                            val animator = ValueAnimator.ofInt(binding.circularProgress.progress, progress)
                            animator.duration = 2000

                            animator.addUpdateListener { valueAnimator ->
                                val value = valueAnimator.animatedValue as Int
                                binding.circularProgress.progress = value
                            }
                            animator.start()
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The day count is shown only for a non-empty day.
                if (dto?.day != null && dto.day.isNotEmpty()) binding.txtDayCount.visible() else binding.txtDayCount.gone()
                binding.txtCircleName.text = dto?.title
                // The share code and the creator text get the highlight substrings styled in
                // inter_semibold.
                binding.txtCircleCode.text = dto?.share_code?.setSpanWithList(dto.highlight_share_code, this, q2.g_2.b(R.font.inter_semibold, this))
                binding.txtMembers.text = dto?.members
                binding.txtMembersCount.text = dto?.created_by?.setSpanWithList(dto.highlight_created_by, this, q2.g_2.b(R.font.inter_semibold, this))
                load(binding.imgProfile, dto?.profile_image)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // *** REGISTER MEDITATED STATS OBSERVER IN CircleDetailsActivity ***
                val profileData = model.response.details.filter { it.type == "members" }
                if (profileData.isEmpty()) {
                    binding.recyclerViewProfile.gone()
                } else {
                    val listItems = ArrayList<CircleDetailsModel.Response.Detail.Item>().apply {
                        addAll(profileData[0].items)
                    }
                    // Caps the members handed to the adapter. More than 40 members gives the first
                    // 15; otherwise the first 10. For example, 50 members give 15, exactly 40 give
                    // 10, and 6 give 6, because take never fails on a short list.
                    val circleIdsForStats = profileData[0].items.take(if (profileData[0].items.size > 40) 15 else 10)
                    binding.recyclerViewProfile.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerViewProfile.adapter = circleProfileSectionAdapter
                    circleProfileSectionAdapter.setData(this, circleIdsForStats, viewModel)

                    // Show indicator if multiple items
                    if (circleIdsForStats.size > 1) {
                        androidx.recyclerview.widget.v_2().attachOnce(binding.recyclerViewProfile)

                        binding.indicator.attachToRecyclerView(binding.recyclerViewProfile)
                        binding.indicator.visible()
                    } else {
                        binding.indicator.gone()
                    }
                    // handleModelLoaded runs on every load, so this flag limits the activity to
                    // one meditated-stats observer. Without it, each reload would add another
                    // observer and setData would run once per observer. The lambda keeps the
                    // profileData of the load that registered it.
                    if (!isMeditatedStatsObserverRegistered) {
                        viewModel.meditatedStatsLiveData.observe(this, Observer { meditatedData ->
                            val updatedList = profileData[0].items.mapIndexed { index, circle ->
                                if (index < meditatedData.size) {
                                    val stats = meditatedData[index]
                                    // Create a copy of the original item with updated values
                                    val updatedCircle = circle.copy(
                                        meditatedTodayCount = stats.meditatedTodayCount.toString(),
                                        treesPlantedCount = stats.treesPlantedCount.toString(),
                                        languageName = stats.languageName
                                    )
                                    updatedCircle
                                } else {
                                    circle
                                }
                            }
                            circleProfileSectionAdapter.setData(this, updatedList, viewModel)
                        })
                        isMeditatedStatsObserverRegistered = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val cardData = model.response.details.filter { it.type == "card" }
                if (cardData.isEmpty()) {
                    binding.circleStats.gone()
                } else {
                    binding.circleStats.visible()
                    binding.circleStats.setHasFixedSize(true)
                    // Several cards share one row: the grid has one column per card, so 3 cards
                    // give 3 columns. A single card uses a horizontal linear layout.
                    if (cardData[0].items.size > 1) binding.circleStats.layoutManager = GridLayoutManager(this, cardData[0].items.size, GridLayoutManager.VERTICAL, false) else binding.circleStats.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    val streakText = cardData[0].streak_text
                    // The streak line is shown only for non-empty text.
                    if (streakText.isNotEmpty()) {
                        binding.streakText.visible()
                        binding.streakText.text = streakText
                    } else binding.streakText.gone()
                    binding.circleStats.adapter = circleStatsAdapter
                    circleStatsAdapter.setData(this, cardData[0].items, viewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Call for BANNER
                banner = model.response.details.filter { it.type == "banner" }
                if (banner!!.isEmpty()) {
                    binding.rlBanner.gone()
                } else {
                    binding.rlBanner.visible()
                    binding.txtBannerTitle.text = banner!![0].title
                    binding.txtBannerDes.text = banner!![0].description
                    for ((index, item) in banner!![0].items.withIndex()) {
                        // With more than two people, the first two avatars are loaded and the
                        // count text shows the remainder. For example, 5 items give size − 2 = 3.
                        // With two or fewer, the count is hidden, and with exactly one the second
                        // avatar is hidden.
                        if (banner!![0].items.size > 2) {
                            when (index) {
                                0 -> load(binding.imgFirst, banner!![0].items[0].profile_image)
                                1 -> load(binding.imgSecond, banner!![0].items[1].profile_image)
                                2 -> binding.txtCount.text = RemoteStringHelper.getString(this, "str_banner_more_count", R.string.str_banner_more_count, banner!![0].items.size - 2)
                            }
                        } else {
                            binding.txtCount.gone()
                            if (banner!![0].items.size == 1) {
                                binding.imgSecond.gone()
                            }
                            when (index) {
                                0 -> load(binding.imgFirst, banner!![0].items[0].profile_image)
                                1 -> load(binding.imgSecond, banner!![0].items[1].profile_image)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                nudge = model.response.details.filter { it.type == "nudge" }
                if (nudge!!.isEmpty()) {
                    binding.rlnudge.gone()
                } else {
                    binding.rlnudge.visible()
                    binding.txtNudgeTitle.text = nudge!![0].title
                    binding.txtNudgeDes.text = nudge!![0].description
                    binding.txtNudgeButton.text = nudge!![0].button_text
                    binding.txtNudgeButton.visible()
                    binding.rlnudgebutton.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_NUDGE_DONE else AppEventTrackerNames.CIRCLE_DETAILS_NUDGE_DONE, "Button Click: Nudge Done")
                        } else {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_NUDGE_DONE else AppEventTrackerNames.CIRCLE_DETAILS_NUDGE_DONE, "Button Click: Nudge Done")
                        }
                        // nudgeUsers runs only on the positive answer; the negative answer does
                        // nothing.
                        check(this, supportFragmentManager, nudge!!, 1, object : AlertDialogCallback {
                            override fun OnPositiveClick(value: String) {
                                viewModel.nudgeUsers("0", this@CircleDetailsActivity.model?.response?.circleId.toString())
                            }

                            override fun OnNegativeClick(value: String) {}
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Clears the live-event views and list before refilling, so a reload without live
                // events leaves nothing from the previous load.
                binding.recyclerLiveEvent.removeAllViews()
                zoomLiveArray = ArrayList()
                binding.rlLiveEvent.gone()
                binding.liveEventindicator.gone()
                val details_data = model.response.details.filter { it.type == "live_events" }
                val getLiveEventDTO = if (details_data.isNotEmpty()) details_data[0].items else null
                if (getLiveEventDTO != null && getLiveEventDTO.isNotEmpty()) {
                    binding.rlLiveEvent.visible()
                    // The indicator appears only with more than one event.
                    if (details_data[0].items.size > 1) binding.liveEventindicator.visible()
                    binding.recyclerLiveEvent.setHasFixedSize(true)
                    binding.recyclerLiveEvent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    zoomLiveArray = details_data[0].items
                    binding.recyclerLiveEvent.adapter = LiveEventDataAdapter1(zoomLiveArray, this, this, this, selectedTab)
                    androidx.recyclerview.widget.d0_2().attachOnce(binding.recyclerLiveEvent)
                    binding.liveEventindicator.attachToRecyclerView(binding.recyclerLiveEvent)
                    live_events_list_size = details_data[0].items.size

                    // The fixed card shows only the first event; its reserve button and row both
                    // act on that first item.
                    binding.tvDate.text = details_data[0].items[0].date
                    binding.tvTitle.text = details_data[0].items[0].titleText
                    binding.tvDescription.text = details_data[0].items[0].description
                    binding.tvTime.text = details_data[0].items[0].time
                    binding.btnReserve.text = details_data[0].items[0].buttonText
                    load(binding.imgInstructor, details_data[0].items[0].image)
                    binding.btnReserve.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_LIVEEVENT_JOIN else AppEventTrackerNames.CIRCLE_DETAILS_LIVEEVENT_JOIN, "Live Event Join")
                        } else {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_LIVEEVENT_JOIN else AppEventTrackerNames.CIRCLE_DETAILS_LIVEEVENT_JOIN, "Live Event Join")
                        }
                        openEvents(details_data[0].items[0])
                    }
                    binding.rlLiveEvent.setOnClickListener {
                        openDetailsLiveEvents(details_data[0].items[0])
                    }
                } else {
                    binding.rlLiveEvent.gone()
                    binding.liveEventindicator.gone()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mileStone = model.response.details.filter { it.type == "milestone" }
                if (mileStone!!.isEmpty()) {
                    binding.rlMilestone.gone()
                } else {
                    binding.rlMilestone.visible()
                    binding.txtMilestoneTag.text = mileStone!![0].tag
                    binding.txtMilestoneTitle.text = mileStone!![0].title
                    binding.txtMilestoneDes.text = mileStone!![0].description
                    binding.txtMilestoneButton.text = mileStone!![0].button_text
                    // The milestone image is shown only for a non-empty image URL.
                    if (mileStone!![0].image.isNotEmpty()) {
                        loadWithCache(binding.imgMilestone, mileStone!![0].image)
                        binding.imgMilestone.visible()
                    } else {
                        binding.imgMilestone.gone()
                    }
                    // A non-empty lock_icon shows the lock frame with that image as its
                    // background.
                    if (mileStone!![0].lock_icon.isNotEmpty()) {
                        loadWithCache(binding.imgLockBg, mileStone!![0].lock_icon)
                        binding.imgLock.gone()
                        binding.framelock.visible()
                    } else {
                        binding.framelock.gone()
                    }
                    binding.txtMilestoneButton.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_MILESTONE_BUTTON else AppEventTrackerNames.CIRCLE_DETAILS_MILESTONE_BUTTON, "Milestone Button Click")
                        } else {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_MILESTONE_BUTTON else AppEventTrackerNames.CIRCLE_DETAILS_MILESTONE_BUTTON, "Milestone Button Click")
                        }
                        (BaseMainActivity.activity as BaseMainActivity).selectItem(ACTIVITY, true)
                        // Closes this screen after the main activity switches its selected item.
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Banner Announcement
                bannerAnnouncement = model.response.details.filter { it.type == "banner_announcement" }
                if (bannerAnnouncement!!.isEmpty()) {
                    binding.rlBannerAnnouncement.gone()
                } else {
                    binding.rlBannerAnnouncement.visible()
                    binding.txtBannerAnnTitle.text = bannerAnnouncement!![0].title
                    binding.txtBannerAnnDes.text = bannerAnnouncement!![0].description
                    if (bannerAnnouncement!![0].button_text.isNotEmpty()) {
                        binding.txtBAButton.text = bannerAnnouncement!![0].button_text
                        binding.txtBAButton.visible()
                    } else {
                        binding.txtBAButton.gone()
                    }

                    binding.rlBannerAnnouncement.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_ANNOUNCEMENT else AppEventTrackerNames.CIRCLE_DETAILS_ANNOUNCEMENT, "Announcement Page view and Redirected")
                        } else {
                            EventTracker.send(this, if (detialEventName.equals(AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true)) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_ANNOUNCEMENT else AppEventTrackerNames.CIRCLE_DETAILS_ANNOUNCEMENT, "Announcement Page view and Redirected")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Reminder
                reminder = model.response.details.filter {
                    it.type == "reminder"
                }
                if (reminder!!.isEmpty()) {
                    binding.rlReminder.gone()
                } else {
                    binding.rlReminder.visible()
                    binding.txtReminderTag.text = reminder!![0].tag
                    binding.txtReminderTitle.text = reminder!![0].title
                    binding.txtReminderDes.text = reminder!![0].description
                    binding.txtReminderButton.text = reminder!![0].button_text
                    // The reminder image loads only when its URL is non-empty.
                    if (!reminder!![0].image.isNullOrEmpty()) {
                        loadWithCache(binding.imgReminderProfile, reminder!![0].image)
                    }
                    binding.txtProfileInitial.text = reminder!![0].user.name

                    if (!reminder!![0].user.name.isNullOrEmpty()) {
                        binding.txtProfileInitial.visible()
                        loadWithCache(
                            binding.imgProfile,
                            reminder!![0].user.profile_image
                        )

                    } else {
                        binding.txtProfileInitial.visible()
                        binding.imgProfile.setBackgroundResource(R.drawable.yellow_23)
                    }
                    // The countdown starts only when end_time is non-empty.
                    if (!reminder!![0].end_time.isNullOrEmpty()) {
                        startCountdown(reminder!![0].end_time)
                    }
                    binding.txtReminderButton.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(
                                this,
                                if (detialEventName.equals(
                                        AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS,
                                        true
                                    )
                                ) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_RE_MINDER else AppEventTrackerNames.CIRCLE_DETAILS_NOTIFICATION_REMINDER,
                                "ReMinder Button Click"
                            )
                        } else {
                            EventTracker.send(
                                this,
                                if (detialEventName.equals(
                                        AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS,
                                        true
                                    )
                                ) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_RE_MINDER else AppEventTrackerNames.CIRCLE_DETAILS_NOTIFICATION_REMINDER,
                                "ReMinder Button Click"
                            )
                        }
                        (BaseMainActivity.activity as BaseMainActivity).selectItem(ACTIVITY, true)
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                setGoal = model.response.details.filter {
                    it.type == "setgoal"
                }
                // Hidden when there is no "setgoal" detail or when is_admin is exactly "N". This
                // comparison is case-sensitive, unlike the "Y" checks above.
                if ((setGoal?.isEmpty() ?: true) || model.response.is_admin.equals("N"))  {
                    binding.rlSetGoal.gone()
                } else {

                    binding.rlSetGoal.visible()
                    binding.txtGoalTitle.text = setGoal!![0].title
                    binding.txtGoalDes.text = setGoal!![0].description
                    binding.txtSetGoal.text = setGoal!![0].button_text

                    // The set-goal button is shown only for non-empty button text.
                    if (!setGoal!![0].button_text.isNullOrEmpty()) {
                        binding.txtSetGoal.visible()
                    } else {
                        binding.txtSetGoal.gone()
                    }

                    binding.rlSetGoal.setOnClickListener {
                        if (detialEventName.equals(AppEventTrackerNames.CIRCLE_DETAILS, true)) {
                            EventTracker.send(
                                this, if (detialEventName.equals(
                                        AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true
                                    )
                                ) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_EVENT else AppEventTrackerNames.CIRCLE_DETAILS_EVENT,
                                "Challenge Goal Board"
                            )
                        } else {
                            EventTracker.send(
                                this, if (detialEventName.equals(
                                        AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS, true
                                    )
                                ) AppEventTrackerNames.COMMUNITY_CIRCLE_DETAILS_EVENT else AppEventTrackerNames.CIRCLE_DETAILS_EVENT,
                                "Challenge Goal Board"
                            )
                        }
                        // SINGLE_TOP reuses LiveEventActivity if it is already on top.
                        startActivity(Intent(this, LiveEventActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            putExtra("enum", BundleConstants.CIRCLE_DETAILES);
                            putExtra("eventName", detialEventName)
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Tabs

                val detailsDTO = model.response.details.filter {
                    it.type == "tab"
                }

                binding.recyclerViewTab.setHasFixedSize(true)
                binding.recyclerViewTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerViewTab.adapter = tabAdapter

                // A tab key from a deep link picks the starting tab, matched ignoring case; no
                // match falls back to index 0. With no "tab" detail, detailsDTO[0] throws
                // IndexOutOfBoundsException, which is caught, leaving the tab list with an adapter
                // but no data.
                var selectedTabIndex = 0
                if (!tabFromDeepLink.isNullOrEmpty()) {
                    selectedTabIndex = detailsDTO[0].items.indexOfFirst {
                        it.key.equals(tabFromDeepLink, ignoreCase = true)
                    }.takeIf { it != -1 } ?: 0
                }

                tabAdapter.setData(this, detailsDTO[0].items, viewModel, selectedTabIndex, model.response.isGurudevCircle)
                // Tells the view model which tab starts selected, so its content matches the
                // highlighted tab.
                viewModel.tabChanged(detailsDTO[0].items[selectedTabIndex])
                // The deep-link tab is used once; later reloads start from index 0.
                tabFromDeepLink = ""
                selectedTab = detailsDTO[0].items[0].eventName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

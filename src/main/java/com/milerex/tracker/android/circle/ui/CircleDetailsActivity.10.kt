package com.milerex.tracker.android.circle.ui

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleFeedRecyclerAdapter
import com.milerex.tracker.android.circle.adapter.GurudevFeedAdapter
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {

    /**
     * Held in the companion object, so this flag is one process-wide value shared by every
     * instance of this screen.
     */
    companion object {
        var isRefresh: Boolean = false
    }

    lateinit var binding: ActivityCircleDetailsBinding
    private var isLoading: Boolean = false
    private val feedAdapter: CircleFeedRecyclerAdapter = CircleFeedRecyclerAdapter()
    private val gurudevFeedAdapter: GurudevFeedAdapter = GurudevFeedAdapter()
    private var model: CircleDetailsModel = CircleDetailsModel()
    private var page: Int = 0
    private var gurudevMaxLimit: Int = 0
    private var gurudevMaxPage: Int = 0
    private var list_limit: Int = 0
    private var hasMoreData: Boolean = false
    private var timeline: ArrayList<CircleFeedModel.Response.TimelineModel> = ArrayList()
    private var detialEventName: String? = null

    private fun handleCircleFeed(activity: CircleDetailsActivity, model: CircleFeedModel?) {
        // A null model or response returns before any view or isLoading is touched, so isLoading
        // keeps its current value.
        model ?: return
        val response = model.response ?: return
        val completionData = response.circleCompletion
        // The reward layout is shown only when the completion title is non-blank; otherwise the
        // whole layout is hidden.
        if (completionData != null && completionData.title?.isNotBlank() == true) {
            with(activity.binding.layCircleReward) {
                root.visible()
                tvTitle.text = completionData.title
                tvDescription.text = completionData.description
                tvFooter.text = completionData.completedSubDescription
                if (completionData?.unlockButtonText?.isNotBlank() == true) {
                    btnUnlock.visible()
                    btnUnlock.text = completionData?.unlockButtonText
                } else {
                    btnUnlock.gone()
                }
                if (completionData?.completedTreesIcon.isNullOrBlank()) {
                    imgTree.gone()
                } else {
                    imgTree.visible()
                    imgTree.load(completionData?.completedTreesIcon)
                }

                if (completionData?.shareButtonText?.isNotBlank() == true) {
                    btnShare.visible()
                    btnShare.text = completionData?.shareButtonText
                } else {
                    btnShare.gone()
                }
                bgImage.load(completionData?.shareBackgroundImage)
                imgShareIcon.load(completionData?.shareIcon)
                imgTickIcon.load(completionData?.shareGreenTickIcon)
                tvShareTitle.text = completionData?.shareTitle
                tvShareDesc.text = completionData?.shareDescription
                // The click listeners capture this response's completion data and replace those
                // set by any earlier response.
                btnShare.setOnClickListener {
                    onCompletionShareClick(activity, completionData, it)
                }
                btnUnlock.setOnClickListener {
                    onCompletionUnlockClick(activity, completionData, it)
                }
            }
        } else {
            activity.binding.layCircleReward.root.gone()
        }
        val feeds = response.timeline ?: emptyList()
        activity.binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Only page 1 resets the list and attaches the adapter; any other page value appends to
        // the existing timeline and adapter.
        if (activity.page == 1) {
            activity.timeline.clear()
            activity.timeline.addAll(feeds)
            activity.feedAdapter.setData(
                activity,
                activity.timeline,
                activity.viewModel,
                activity.detialEventName,
            )
            activity.binding.feedRecyclerView.adapter = activity.feedAdapter
        } else {
            // timeline and the adapter both receive the same page, so the two lists stay in step.
            activity.timeline.addAll(feeds)
            activity.feedAdapter.addFeeds(feeds)

        }
        activity.binding.feedRecyclerView.visible()
        // Emptiness is judged on the accumulated timeline, so an empty later page keeps earlier
        // items shown.
        if (activity.timeline.isEmpty()) {
            activity.binding.llEmptyBoard.visible()
            activity.binding.imgEmptyBoard.gone()
            activity.binding.txtEmptyBoardTitle.text = response.emptyFeedTitle
            activity.binding.txtEmptyBoardDes.text = response.emptyFeedDescription

            activity.binding.rlLoadMore.gone()
        } else {
            activity.binding.llEmptyBoard.gone()
            activity.binding.imgEmptyBoard.visible()
            // A full page is taken to mean more pages exist: with list_limit 10, a page of 10 sets
            // true and a page of 7 sets false.
            activity.hasMoreData = feeds.size >= activity.list_limit
            activity.binding.rlLoadMore.gone()
        }

        // isLoading is cleared before the bottom check, so the load-more state reflects that
        // another page may now be requested.
        activity.isLoading = false
        if (activity.isRecyclerOrScrollAtBottom()) {
            activity.updateLoadMoreVisibility(true)
        } else {
            activity.updateLoadMoreVisibility(false)
        }
    }

    private fun onCompletionShareClick(
        activity: CircleDetailsActivity,
        model: CircleFeedModel.Response.CircleCompletionModel,
        view: View,
    ) {
        ProgressHUD.show(activity)
        val cardView: CardView = activity.binding.layCircleReward.cardLayout
        // The reward card is hidden while the share layout is captured as an image
        activity.binding.layCircleReward.cardLayout.gone()
        // INVISIBLE rather than GONE keeps the share layout measured and laid out, so it can be
        // drawn into a bitmap without being seen.
        activity.binding.layCircleReward.rlTreeShare.visibility = View.INVISIBLE
        activity.binding.layCircleReward.imgPlayStoreIcon.visible()
        val bitmap = activity.captureViewScreenshot(activity.binding.layCircleReward.rlTreeShare)
        if (bitmap != null) {
            bitmap.toString()
            activity.binding.layCircleReward.rlTreeShare.gone()
            cioEvent("circle_tree_share", false)
            CustomShareSheetDialog(
                model.shareTitle,
                "",
                bitmap,
                "circle_tree_",
                true,
                bitmap
            ).show(activity.supportFragmentManager, "CustomShareSheet")
            // cardView is the same view as cardLayout, restored once the share sheet has been
            // shown.
            cardView.visible()
        }
    }

    private fun onCompletionUnlockClick(
        activity: CircleDetailsActivity,
        model: CircleFeedModel.Response.CircleCompletionModel,
        view: View,
    ) {
        activity.canOpenUrl(model.unlockLink)
    }

    private fun handleGurudevFeed(activity: CircleDetailsActivity, model: GurudevFeedModel) {
        // Any exception is printed and swallowed, so handling stops at the failing step and the
        // rest of the screen is left as it was.
        try {
            val items = model.response.items
            if (!items.isNullOrEmpty()) {
                // Feed totals are read from the first item only; an empty or null list leaves the
                // previous totals unchanged.
                activity.gurudevMaxLimit = items[0].totalItems
                activity.gurudevMaxPage = items[0].totalPages
            }
            activity.binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
            // Each response replaces the adapter's data with this response's items rather than
            // appending to them.
            activity.gurudevFeedAdapter.setData(
                activity,
                model.response.items,
                activity.viewModel,
                activity.model.response.isGurudevCircle,
                activity.detialEventName
            )
            activity.binding.feedRecyclerView.adapter = activity.gurudevFeedAdapter
            activity.binding.feedRecyclerView.visible()

            // Hide the progress bar once the last gurudev page has been reached
            activity.binding.stickyScrollView.setOnScrollChangeListener { v, _, _, _, _ ->
                if (!v.canScrollVertically(1) && activity.page == activity.gurudevMaxPage) {
                    activity.binding.progressBar.gone()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

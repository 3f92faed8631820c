package com.milerex.tracker.android.circle.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.visible

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener, LiveEventDataAdapter1.EditDeleteListener,
    PopupCallback {
    lateinit var binding: ActivityCircleDetailsBinding
    private var isLoading = false
    private var page: Int = 0

    private var hasMoreData = false
    private var zoomConnectDetail: CircleDetailsModel.Response.Detail? = null


    private fun updateScrollToTopArrowVisibility() = with(binding) {
        val scrollY = stickyScrollView.scrollY
        // 400dp converted to pixels, so at density 2.0 the arrow appears past 800px.
        val arrowThreshold = (400 * resources.displayMetrics.density).toInt()
        // This logic is only for the up-arrow, independent of load more button visibility
        if (scrollY > arrowThreshold) {
            visible(upScrollingButton)
        } else {
            gone(upScrollingButton)
        }
    }

    private fun updateLoadMoreVisibility(isAtBottom: Boolean) = with(binding) {
        if (isAtBottom && hasMoreData) {
            visible(rlLoadMore)
        } else {
            gone(rlLoadMore)
        }
    }

    companion object {
        fun setRefresh(refresh: Boolean) {
            isRefresh = refresh
        }

        /**
         * Held in the companion object, so one flag is shared by every instance of this activity.
         */
        private var isRefresh: Boolean = false
    }

    // Scrolls the feed back to the top and hides the up-arrow
    private fun onScrollToTopClicked(view: View) {
        binding.stickyScrollView.smoothScrollTo(0, 0)
        gone(binding.upScrollingButton)
    }

    // Updates the up-arrow and shows "load more" once the end of the feed is reached
    private fun onStickyScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updateScrollToTopArrowVisibility()
        val content = v.getChildAt(0) ?: return
        // The feed is at the bottom once the scroll offset covers the content height minus the
        // viewport. For example, 2000px of content in an 800px view is at the bottom from scrollY
        // 1200.
        updateLoadMoreVisibility(scrollY >= content.measuredHeight - v.measuredHeight)
    }

    private fun onHostOnZoomClicked(view: View) {
        cioEvent("circle_details_board_hostonzoom")

        // Does nothing until the details have been loaded.
        val host = zoomConnectDetail ?: return

        val offeringId = host.offeringId
        val entitlementId = host.entitlementId

        // Without both ids there is no paywall, so the event opens directly.
        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
            handleLiveEventClick(this, this, host)
            return
        }

        RevenueCatPaywallUtils.getInstance().hasEntitlement(
            host.entitlementId,
            { hasEntitlement -> // Success callback: Boolean as first parameter
                if (hasEntitlement) {
                    handleLiveEventClick(this, this, host)
                } else {
                    // Without the entitlement, the subscription screen opens with the same ids
                    // under these keys.
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to host.offeringId,
                            "entitlementId" to host.entitlementId
                        )
                    )
                }
            },
            { _ ->
                // Errors from the entitlement check are ignored
            }
        )


    }

    // Requests the next page of the feed
    private fun onLoadMoreClicked(view: View) {
        // Guards against duplicate requests. Setting isLoading before getFeed stops repeated taps
        // from skipping pages.
        if (!isLoading && hasMoreData) {
            page++
            isLoading = true
            gone(binding.rlLoadMore)
            getFeed()
        }
    }

}

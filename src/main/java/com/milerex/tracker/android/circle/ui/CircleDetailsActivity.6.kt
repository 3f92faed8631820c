package com.milerex.tracker.android.circle.ui

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.board.adapter.BoardMultiSectionAdapter
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.rewards.adapter.CircleRewardsAdapter
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {

    companion object {
        /**
         * Held in the companion object, so this flag is shared by every instance of the screen and
         * outlives any single one.
         */
        private var isRefresh: Boolean = false

        fun setRefresh(isReload: Boolean) {
            this.isRefresh = isReload
        }
    }

    lateinit var  binding: ActivityCircleDetailsBinding
    private var live_events_list_size=0

    private val rewardAdapter = CircleRewardsAdapter(this)
    private val boardAdapter = BoardMultiSectionAdapter(this)
    private lateinit var model: CircleDetailsModel

    private var selectedTabEventName: String? = ""
    private var detialEventName: String? = ""
    private var boardOAuthInfoJson: String? = null

    // Opens the detail's link; when an entitlement and offering are set, the entitlement is checked first
    private fun onLinkClicked(){

        try {
            if (!detail?.link.isNullOrBlank()) {
                // The entitlement check runs only when both the entitlement and the offering ids
                // are present; if either is empty, the link opens directly in the else branch.
                if (!detail?.entitlementId.isNullOrEmpty() && !detail?.offeringId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        detail?.entitlementId ?:"",
                        { isEntitlementFound ->
                            if (isEntitlementFound) {
                                // On this path only "deep_link" and "web" link types open
                                // anything; any other type does nothing even when the entitlement
                                // is found.
                                if (detail?.link_type.equals("deep_link",ignoreCase = true)) {


                                    canOpenUrl(detail?.link!!)
                                } else if (detail?.link_type.equals("web", ignoreCase = true)) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                detail?.link
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Without the entitlement, the paywall opens with the same
                                // offering and entitlement ids instead of the link.
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to detail?.offeringId,
                                        "entitlementId" to detail?.entitlementId
                                    )
                                )
                            }
                        },
                        { purchasesError ->

                        })
                }else {
                    if (detail?.link_type.equals("deep_link",ignoreCase = true)) {
                        canOpenUrl(detail?.link!!)
                    } else if (detail?.link_type.equals("web", ignoreCase = true)) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    detail?.link
                                )
                            )
                        )
                    } else {
                        // On the direct path, an unknown link type still opens the link as a view
                        // intent, the same as "web".
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    detail?.link
                                )
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Failures here, such as no app handling the view intent, are only logged and the
            // click does nothing.
            e.printStackTrace()
        }

    }

    private var detail : CircleDetailsModel.Response.Detail?=null
    private var boardZoomSection: BoardListModel.Response.ZoomSectionModel? = null
    private fun onCheckInObserved(data: KriyaCheckinModel) {
        try {
            data?.toString()
            if (data.response.details.type?.equals("DailyKriyaCheckIn", ignoreCase = true) == true) {
                showCheckInSuccessAlert(data)
            } else {
                showCheckInSuccessAlert(data)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun onRewardsObserved(data: CircleRewardsModel) {
        // The rewards grid and the board list share this RecyclerView, so each load swaps the
        // layout manager and adapter.
        binding.feedRecyclerView.removeAllViews()
        binding.feedRecyclerView.setHasFixedSize(true)
        binding.feedRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.feedRecyclerView.adapter = rewardAdapter

        // Needs model to be set; before then the lateinit access throws and the exception is not
        // caught here.
        rewardAdapter.setData(this, data.response.items , this.model.response.isGurudevCircle,this.detialEventName,this.selectedTabEventName)
        rewardAdapter.setOnItemClickListener { item -> // Open the reward's details screen
            onRewardItemClicked(item)
        }

        binding.feedRecyclerView.visible()
    }



    private fun onRewardItemClicked(item: CircleRewardsModel.Response.Item) {
        // Navigate to the event details screen
        item.toString()
        // The event name always has the "__rewarddetails" suffix, e.g. "Kriya" gives
        // "Kriya__rewarddetails"; a null name gives "null__rewarddetails".
        val cioTypeName = "${this.detialEventName}__rewarddetails"

        cioEvent(cioTypeName,false)
        item.eventName?.toString()
        // Extra keys are case-sensitive strings and must match those the receiving screen reads.
        val intent = Intent(this, EventDetailActivity::class.java)
        intent.putExtra("id", item.id)
        intent.putExtra("Image", item.image)
        intent.putExtra("BadgeName", item.badgeName)
        intent.putExtra("Description", item.description)
        intent.putExtra("UnlockTime", item.unlockTime)
        intent.putExtra("RepeatText", item.repeatText)
        intent.putExtra("EnableFlag", item.enableFlag)
        intent.putExtra("Message", item.message)
        intent.putExtra("BadgeShareImage", item.badgeShareImage)
        intent.putExtra("TimeMeditate", item.timeMeditate)
        intent.putExtra("RepeatFlag", item.repeatFlag)
        intent.putExtra("LockedText", item.lockedText)
        intent.putExtra("Locations", item.locations)
        intent.putExtra("ShareText", item.shareText)
        intent.putExtra("ShareSubject", item.shareSubject)
        startActivity(intent)
    }
    private fun onBoardObserved(data: BoardListModel) {
        try {
            data?.toString()
            // With no response, the screen keeps whatever it showed before.
            if (data.response == null) return

            // The OAuth JSON below is overwritten on every board load and becomes null when the
            // response has no OAuth info.
            binding.feedRecyclerView.removeAllViews()

            // Cache the OAuth info as a JSON string
            boardOAuthInfoJson = data.response.oAuthInfo?.let { info ->
                Gson().toJson(info)
            }
            binding.feedRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.feedRecyclerView.adapter = boardAdapter
            binding.feedRecyclerView.visible()

            boardAdapter.setData(
                this,
                data.response.details ?: emptyList(),
                viewModel,
                this.model.response.is_admin.equals("Y",ignoreCase = true),
                this.model.response.isGurudevCircle,
                this.detialEventName
            )
            // Empty or missing details hide the list; the empty-board view shows only when there
            // are no live events either.
            if (data != null && data.response != null && data.response.details != null
                && data.response.details?.isNotEmpty()!!
            ) {
                binding.llEmptyBoard.gone()
                binding.feedRecyclerView.visible()
            } else {
                binding.feedRecyclerView.gone()
                if(live_events_list_size== 0){
                    binding.llEmptyBoard.visible()

                }else {
                    binding.llEmptyBoard.gone()
                }

            }

            // Zoom section
            boardZoomSection = data.response.zoomSection

            val zoom = data.response.zoomSection
            val zoomAction = zoom?.action
            // The zoom card shows only when the section has a non-empty action.
            if (zoom != null && zoomAction?.isNotEmpty() == true) {
                binding.cardZoom.visible()

                binding.txtZoomTitle.setText(zoom.title)
                binding.txtZoomSubtitle.setText(zoom.description)
                binding.imgTop.load(zoom.image)
                binding.txtPostOnCircle.visible()
            } else {
                binding.cardZoom.gone()
            }
            // This admin check runs after the zoom block, so for non-admins the post button ends
            // hidden even when the zoom card made it visible.
            if(this.model.response.is_admin.equals("Y",ignoreCase = true)){
                binding.txtEmptyBoardTitle.setText(data.response.adminViewTitle )
                binding.txtEmptyBoardDes.setText(data.response.adminViewDescription)
                binding.txtPostOnCircle.text = data.response.buttonText
                binding.txtPostOnCircle.visible()

            }else{
                binding.txtEmptyBoardTitle.setText(data.response.memberViewTitle )
                binding.txtEmptyBoardDes.setText(data.response.memberViewDescription )
                binding.txtPostOnCircle.gone()
            }

        } catch (e: Exception) {
            // Errors, including model not yet being set, are only logged, which can leave the
            // board partly updated.
            e.printStackTrace()
        }
    }
}

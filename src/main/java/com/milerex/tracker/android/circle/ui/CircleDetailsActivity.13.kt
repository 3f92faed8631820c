package com.milerex.tracker.android.circle.ui

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ic_2
import androidx.core.view.ViewCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathCircleFeedClickListener
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathCircleSongClickListener
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathCircleSongDetailClickListener
import com.milerex.tracker.android.challenge.ui.TargetSwitchFunction
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import kotlinx.coroutines.Job
import lambdas.CircleFeedFunction

class CircleDetailsActivity : BaseActivity(),
    CircleListener,
    EventListener,
    LiveEventDataAdapter1.EditDeleteListener,
    PopupCallback {

    companion object {
        var isRefresh: Boolean = false
    }

    lateinit var binding: ActivityCircleDetailsBinding

    private var dailyKriyaPopupJob: Job? = null
    private var countDownTimer: CountDownTimer? = null

    // Track current dialog so we can dismiss it in onDestroy()
    private var activeDialog: Dialog? = null
    private var pushDeepLink = false
    private var circleId: String? = null
    private var isFromPush: String?=null

    /**
     * This code must match the one used when the calendar permission is requested, or the result
     * is ignored.
     */
    private val REQ_CALENDAR_PERMISSIONS = 0

    private var currentDetails: List<TourScheduleModel.Response.Detail> = emptyList()
    private lateinit var model: CircleDetailsModel

    /**
     * All observers are bound to this activity's lifecycle. A failure in any registration skips
     * every registration after it.
     */
    override fun observeData() {
        try {
            viewModel.circleDetailsLiveData.observe(this, TargetSwitchFunction(this, 1))

            viewModel.kriyaCheckInLiveData.observe(this, CircleKriyaFunction(this, 0))
            viewModel.tabPositionLiveData.observe(this, CircleDetailsItemFunction(this, 0))
            binding.rlLoadMore.setOnClickListener(CircleDetailsOrHomeClickListener(this, 0))

            viewModel.circleFeedLiveData.observe(this, CircleFeedFunction(this, 1))
            viewModel.gurudevFeedLiveData.observe(this, CircleDetailsFeedFunction(this, 0))
            viewModel.gurudevTourScheduleLiveData.observe(this, ic_2(this, 1))
            viewModel.gurudevEventLiveData.observe(this, CircleDetailsLocationFunction(this, 0))

            viewModel.circleLiveEventDeleteData.observe(this, CircleDetailsResultFunction2(this))
            viewModel.leaderboardData.observe(this, CircleDetailsOtpEllipsisFunction(this, 0))
            viewModel.circleRewardLiveData.observe(this, CircleDetailsRewardsFunction(this))
            viewModel.boardListLiveData.observe(this, DispatchFunction1Board(this, 0))
            viewModel.circleLeaveDataDetail.observe(this, CircleDetailsCommonSuccessFunction(this))
            viewModel.editCollectionLiveData.observe(this, CardMultilineFunction(this, 0))
            viewModel.selectedCollectionLiveData.observe(this, CircleDetailsBoardFunction(this, 0))
            viewModel.editEventLiveData.observe(this, CircleMultiFunction(this, 0))
            viewModel.editTextLiveData.observe(this, CircleDetailsPairFunction2(this, 0))
            viewModel.deleteBoardLiveData.observe(this, CircleDetailsDeleteFunction(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackPressedCustom() {
        // The pushDeepLink check runs first, so it wins when both it and isFromPush are set. Only
        // the isFromPush branch keeps the current task and asks the list to reload an empty list.
        if (pushDeepLink) {
            val intent = Intent(this, CircleListActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
            // both flags are needed to make the list the only activity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromPush", "Y")
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
            finish()
        } else if (isFromPush == "Y") {

            val animation = ActivityOptions.makeCustomAnimation(
                this, android.R.anim.fade_in, android.R.anim.fade_out
            )
            val intent = Intent(this, CircleListActivity::class.java)
            intent.putExtra("isFromPushReloadEmptyList", "Y")
            intent.putExtra("isFromPush", "Y")
            startActivity(intent, animation.toBundle())
            finish()
        } else {
            // normal back
            finish()
        }
    }

    /**
     * System back goes through the same push and deep-link routing as the custom back button.
     */
    override fun onBackPressedCompat() {
        onBackPressedCustom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityCircleDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The insets are returned unconsumed and no padding is applied, so children of
            // R.id.main still receive them under edge-to-edge drawing.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { _, insets ->
                insets
            }
            // Views and click listeners are set and observers attached before getData() starts the
            // first load.
            initViews()
            setAction()
            observeData()
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setAction() {
        binding.tvLoadMore.text =
            RemoteStringHelper.getString(this, "str_load_more", R.string.str_load_more)
        binding.tvMore.text = RemoteStringHelper.getString(this, "str_more", R.string.str_more)

        binding.imgBack.contentDescription =
            RemoteStringHelper.getString(this, "str_back", R.string.str_back)

        binding.imgArrow.contentDescription =
            RemoteStringHelper.getString(this, "str_share", R.string.str_share)

        binding.imgSettings.contentDescription =
            RemoteStringHelper.getString(this, "settings", R.string.settings)

        binding.imgTopBanner.contentDescription =
            RemoteStringHelper.getString(this, "str_promo_banner", R.string.str_promo_banner)

        binding.btnHeaderClose.contentDescription =
            RemoteStringHelper.getString(this, "close", R.string.close)

        binding.calenderImage.contentDescription =
            RemoteStringHelper.getString(this, "calendar", R.string.calendar)

        binding.upScrollingButton.contentDescription =
            RemoteStringHelper.getString(this, "scroll_to_top", R.string.scroll_to_top)

        binding.imgBack.setOnClickListener(CircleDetailsFeedOptionsClickListener(this, 0))

        binding.imgArrow.setOnClickListener(HeartBreathCircleFeedClickListener(this, 1))

        binding.swipeRefresh.setOnRefreshListener(CircleDetailsRefreshListener(this))

        binding.txtPostOnCircle.setSoftClickEffect()

        binding.txtPostOnCircle.setOnClickListener(
            HeartBreathCircleSongClickListener(this, 1)
        )

        binding.imgSettings.setSoftClickEffect()

        binding.imgSettings.setOnClickListener(
            HeartBreathCircleSongDetailClickListener(this, 1)
        )

        binding.tvMore.setSoftClickEffect()
        binding.tvMore.setOnClickListener(AddClickListener(this, 0))
    }

    override fun onCancel(eventId: String, cancelText: String, cancelEventName: String) {
        cancelLiveEvent(eventId, cancelText, cancelEventName)
    }

    /**
     * This needs model to be assigned first, because reading an unassigned lateinit property
     * throws. An empty button_text falls back to the remote "ok" string. Whitespace-only text is
     * not empty and is kept.
     */
    fun showInfoDialog() {
        activeDialog = Dialog(this)
        activeDialog?.setContentView(R.layout.dialog_circle_info)
        activeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val titleText = activeDialog!!.findViewById<TextView>(R.id.tvTitle)
        val btnOk = activeDialog!!.findViewById<Button>(R.id.btnOk)
        val tvDescription: TextView = activeDialog!!.findViewById(R.id.tvDescription)
        titleText.text = model.response.circleInfo.title
        tvDescription.text = model.response.circleInfo.description
        val buttonText = model.response.circleInfo.button_text
        btnOk.text = buttonText.ifEmpty { RemoteStringHelper.getString(this, "ok", R.string.ok) }

        btnOk.setOnClickListener(MultiViewClickListener(activeDialog!!, 0))
        activeDialog?.show()
    }

    /**
     * The server texts are used as given. Each button falls back to its remote string only when
     * the server text is empty.
     */
    fun showLeaveDialog() {
        activeDialog = Dialog(this)
        activeDialog?.setContentView(R.layout.dialog_leave_circle)
        activeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnLeave = activeDialog!!.findViewById<Button>(R.id.btnLeave)
        val btnStay = activeDialog!!.findViewById<Button>(R.id.btnStay)
        val title: TextView = activeDialog!!.findViewById(R.id.tvTitle)
        val description: TextView = activeDialog!!.findViewById(R.id.tvDescription)

        title.text = model.response.leave_circle_text.title
        description.text = model.response.leave_circle_text.description
        val leaveButtonTxt = model.response.leave_circle_text.success_button_text
        btnLeave.text = leaveButtonTxt.ifEmpty {
            RemoteStringHelper.getString(this, "str_leave_circle", R.string.str_leave_circle)
        }
        val stayButtonTxt = model.response.leave_circle_text.cancel_button_text
        btnStay.text = stayButtonTxt.ifEmpty {
            RemoteStringHelper.getString(this, "str_stay", R.string.str_stay)
        }

        btnLeave.setOnClickListener(CircleDetailsDismissListener(activeDialog!!, this))

        btnStay.setOnClickListener(CircleDetailsDismissClickListener(activeDialog!!))

        activeDialog?.show()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    /**
     * Success and failure both stop the pull-to-refresh spinner and hide the HUD, so neither stays
     * visible after a load ends.
     */
    override fun onSuccess() {
        binding.swipeRefresh.isRefreshing = false
        ProgressHUD.hide()
    }

    override fun onFailure() {
        binding.swipeRefresh.isRefreshing = false
        ProgressHUD.hide()
    }

    override fun onDestroy() {
        try {
            // Cancel pending popup job
            dailyKriyaPopupJob?.cancel()

            // Cancel timer
            countDownTimer?.cancel()

            // ✅ Dismiss active dialog if any
            if (activeDialog?.isShowing == true) {
                activeDialog?.dismiss()
            }
            // This has its own try so a failure with alertDialog is swallowed without a stack
            // trace.
            try {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This stays outside the try so the base class teardown runs even when cancelling or
        // dismissing throws.
        super.onDestroy()
    }

    override fun onCloseClicked() {
        val jsonBody: HashMap<String, String> = HashMap()

        jsonBody["UserId"] = prefs.getUserToken()
        // A null circleId is sent as an empty string rather than leaving the key out.
        jsonBody["CircleId"] = circleId ?: ""
        viewModel.dailyKriyaClose(jsonBody)
    }

    override fun onShare(shareTitle: String, shareDesc: String, eventName: String) {
        val share = CustomShareSheetDialog.newInstance(this, shareTitle, shareDesc, null, eventName, false, null, true)
        share.show(supportFragmentManager, "CustomShareSheet")
    }

    override fun onDone(message: String?) {
        System.out.javaClass
        // The screen reloads on every completion, whatever the message is.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that only the next resume after it is set
        // triggers getData(). Because it lives in the companion object, any code in the process
        // can set it to force this reload.
        if (isRefresh) {
            isRefresh = false
            getData()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CALENDAR_PERMISSIONS) {
            // all() is true on an empty array, so the isNotEmpty check keeps an interrupted
            // request, which delivers no results, from counting as granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Permission granted — write events using the stored data
                addAllEventsToCalendar(currentDetails)
            } else {
                Toast.makeText(this, RemoteStringHelper.getString(this, "calendar_permission_denied", R.string.calendar_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

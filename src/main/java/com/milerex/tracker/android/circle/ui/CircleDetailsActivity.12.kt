package com.milerex.tracker.android.circle.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.load
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {

    /**
     * Created on first access. initViews calls setListener, which is normally that first access.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }
    lateinit var binding: ActivityCircleDetailsBinding
    private var circleId: String? = ""
    private var pushDeepLink = false
    private var isLoading = false
    private var hasMoreData = false
    private var tabFromDeepLink: String? = null
    private var isFromPush: String? = null
    private var timeline = ArrayList<CircleFeedModel.Response.TimelineModel>()
    private var countDownTimer: CountDownTimer? = null
    private var activeDialog: android.app.Dialog? = null

    private fun showCheckInSuccessAlert(data: KriyaCheckinModel) {
        try {
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(this@CircleDetailsActivity)
            val layoutInflater: LayoutInflater = layoutInflater
            val view: View = layoutInflater.inflate(R.layout.alert_circle_success, null)
            builder.setView(view)
            val image: ImageView = view.findViewById(R.id.ivBanner)
            val close: ImageView = view.findViewById(R.id.ivClose)
            val txtTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvDescription: TextView = view.findViewById(R.id.tvDescription)
            val txtSubtitle: TextView = view.findViewById(R.id.txtSubtitle)
            txtSubtitle.text = data.response.details.title
            txtTitle.text = data.response.details.description
            tvDescription.text = data.response.details.bottomDescription
            image.load(data.response.details.image)
            close.setOnClickListener {
                alertDialog?.dismiss()
                if (!data.response.details.eventName.isNullOrEmpty()) {
                    cioEvent(data.response.details.eventName, false)
                }
                // Closing after a DailyKriyaCheckOut result skips the reload; every other type
                // refreshes the circle details.
                if (!data.response.details.type.equals("DailyKriyaCheckOut", ignoreCase = true)) {
                    getData()
                }
            }

            // The spans built by highLightWithMultiFont only react to taps through
            // LinkMovementMethod. A transparent highlight hides the press tint.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            tvDescription.highlightColor = Color.TRANSPARENT
            tvDescription.isClickable = false
            tvDescription.isFocusable = false
            // This replaces the plain bottomDescription set above with the highlighted version.
            tvDescription.text = highLightWithMultiFont(
                data.response.details.bottomDescription,
                data.response.details.highlightBottomDescription,
                this,
                this,
                data.response.details.buttonLinkType ?: "",
            )

            alertDialog = (builder).create()
            alertDialog?.show()
            // Outside taps and back are blocked, so the close icon is the only way out. That path
            // runs the event and the refresh.
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.setCancelable(false)
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    internal fun showDailyKriyaCheckinPopup(data: DailyKriyaCheckin?) {
        data?.let {
            try {
                // Convert DailyKriyaCheckin to InterstitialPopup
                val dailyKriyaJson = Gson().toJson(data)
                val popup = Gson().fromJson(dailyKriyaJson, InterstitialPopup::class.java)

                // Handle analytics / Cio event if eventName exists
                data?.eventName?.takeIf { it.isNotBlank() }?.let {
                    cioEvent(it, false)
                }

                // Make sure activity is valid before showing popup
                if (!isFinishing && !isDestroyed) {
                    val popupDialog = InterstitialPopupDialog.newInstance(
                        context = this,
                        popup = popup,
                        isFlag = "",
                        from = "Y",
                        callback = this
                    )
                    InterstitialPopupDialog.showSafely(
                        popupDialog,
                        supportFragmentManager,
                        "daily_kriya_popup"
                    )
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun startCountdown(endTime: String) {
        // Cancel any running timer first so two timers never write to txtReminderTimer.
        countDownTimer?.cancel()
        try {
            // The end time is read as device-local "yyyy-MM-dd HH:mm:ss". Text that doesn't parse
            // throws and lands in the catch, which shows the error string.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            val endDate = dateFormat.parse(endTime) ?: return

            val currentTime = System.currentTimeMillis()
            // For example, an end time 10 minutes ahead gives diff = 600000 ms. A diff of zero or
            // less counts as expired.
            val diff = endDate.time - currentTime

            if (diff > 0) {
                countDownTimer = StartCountdownTimer(diff, this).start()
            } else {
                binding.txtReminderTimer.text = RemoteStringHelper.getString(
                    this, "str_reminder_expired",
                    R.string.str_reminder_expired
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.txtReminderTimer.text = RemoteStringHelper.getString(
                this, "str_reminder_error",
                R.string.str_reminder_error
            )
        }
    }

    private fun updateLoadMoreVisibility(canLoadMore: Boolean) {
        // Load more shows only if the caller allows it, the timeline has items, more pages remain
        // and no request is in flight.
        val shouldShow = canLoadMore &&
                timeline.isNotEmpty() &&
                hasMoreData &&
                !isLoading
        binding.rlLoadMore.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun updateScrollToTopArrowVisibility() {
        val scrollY = binding.stickyScrollView.scrollY
        val isScrolledDown = scrollY >= dpToPx(180)
        // If the scroll view has no child yet, there is nothing to measure, so the arrow stays
        // hidden.
        val contentHeight = binding.stickyScrollView.getChildAt(0)?.measuredHeight ?: run {
            binding.upScrollingButton.gone();return
        }
        // This is the content left below the viewport. For example, content 3000 px, viewport 1800
        // px and scrollY 1000 px leave 200 px.
        val isNearBottom = (contentHeight - (binding.stickyScrollView.height + scrollY)) <= dpToPx(240)

        // At the top the arrow is always hidden, even when short content also counts as near the
        // bottom.
        if (scrollY <= 0) {
            binding.upScrollingButton.gone(); return
        }

        binding.upScrollingButton.isVisible = isScrolledDown || isNearBottom
    }

    fun captureViewScreenshot(view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Width is fixed to the screen width and height is capped at the screen height, so taller
        // content is cut off in the bitmap.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        // Layout must run after measure, or draw renders with stale or zero bounds.
        view.layout(0, 0, width, view.measuredHeight)
        // ARGB_8888 takes 4 bytes per pixel. For example, 1080 x 2400 is about 10.4 MB.
        val bitmap = Bitmap.createBitmap(width, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        ProgressHUD.hide()
        return bitmap
    }


    override fun checkIn(actionType: String?) {
        // Close the success dialog before sending the next check-in request.
        alertDialog?.dismiss()
        val params = HashMap<String, String>().apply {
            put("ActionType", actionType ?: "")
        }
        viewModel.dailyKriyaCheckIn(params)
    }

    override fun deleteClicked(eventItem: CircleDetailsModel.Response.Detail.Item) {
        deleteEvent(circleId, eventItem.eventId)
    }

    override fun editClicked(eventItem: CircleDetailsModel.Response.Detail.Item) {
        // A non-empty oAuthFlag opens the connect dialog instead of the edit screen.
        if ((eventItem.oAuthFlag?.length ?: 0) > 0) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_zoom_connect, null)

            val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
            val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
            val btnConnect = dialogView.findViewById<Button>(R.id.oAuthButton)

            // Set title & description
            tvTitle.text = eventItem.oAuthTitle
            tvDescription.text = eventItem.oAuthMessage
            btnConnect.text = eventItem.oAuthButton

            val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create()
            activeDialog = dialog

            // Connect button click
            btnConnect.setOnClickListener {
                dialog.dismiss()
                try {
                    if (eventItem.isLiveEvent.isNotBlank() == true) {
                        if (eventItem.oAuthFlag == "1") {
                            cioEvent("circle_settings_live-event_from-circle", false)
                        }
                    } else {
                        if (eventItem.oAuthFlag == "1") {
                            cioEvent("circle_settings_live-event", false)
                        }
                    }
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    // launchUrl throws if the URI can't be handled, for example when no browser is
                    // installed. The catch turns that into a toast.
                    customTabsIntent.launchUrl(this, eventItem.oAuthLink.toUri())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Unable to open ZOOM", Toast.LENGTH_SHORT).show()
                }
            }

            dialog.show()
        } else {
            cioEvent("circle_settings_live-event", false)

            val intent = Intent(
                this@CircleDetailsActivity,
                ZoomLiveEventCreateActivity::class.java
            )
            intent.putExtra("circleId", circleId)
            intent.putExtra("EventId", eventItem.eventId)
            intent.putExtra("EventName", eventItem.titleText)
            intent.putExtra("OriginalDate", eventItem.originalDate)
            intent.putExtra("EventDesc", eventItem.description)
            intent.putExtra("EventTimeZone", "")
            intent.putExtra("EventTimeZoneId", eventItem.timezoneId)
            intent.putExtra("Image", eventItem.image)
            startActivity(intent)
        }

    }

    override fun eventRegister(eventId: String) {
        registerLiveEvent(eventId)
    }

    override fun getData() {
        val params = HashMap<String, String>().apply {
            put("CircleId", circleId ?: "")
            put("CircleZoomFlag", "Y")
        }
        viewModel.circleDetails(params)
    }

    override fun getUpdated(actionType: String?) {
        val params = HashMap<String, String>().apply {
            put("ActionType", actionType ?: "")
        }
        viewModel.dailyKriyaCheckIn(params)
    }

    override fun initViews() {
        try {
            viewModel.setListener(this)
            val data = intent?.data
            // A deep link carries id and tab as query parameters. Otherwise they come from intent
            // extras.
            if (data != null) {
                pushDeepLink = true
                circleId = data.getQueryParameter("id") ?: ""
                tabFromDeepLink = data.getQueryParameter("tab") ?: ""
            } else {
                circleId = intent?.getStringExtra("CircleId") ?: ""
                tabFromDeepLink = intent?.getStringExtra("tab") ?: "feed"
            }
            isFromPush = intent?.getStringExtra("isFromPush") ?: "N"
            // Both paths fall back to "feed" when no tab is given.
            if (tabFromDeepLink.isNullOrEmpty()) {
                tabFromDeepLink = "feed" // always default to feed
            }
            if (pushDeepLink) {
                cioEvent("gurudev_detail_deeplink", true)
            } else {
                cioEvent("circle_details", true)
            }
            customBackPreseed()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun leaveCircle() {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            com.facebook.appevents.q_2.b(this, "UserId")
            // initViews always assigns a non-null value (empty at worst), so this holds once
            // initViews has run.
            put("CircleId", circleId!!)
        }
        viewModel.leaveCircle(params)
    }

    companion object {
        /**
         * This lives in the companion, so one value is shared by every instance in the process.
         */
        var isRefresh: Boolean = false

        private fun showInfoDialogLambda1(
            dialog: android.app.Dialog,
            view: View
        ) {
            dialog.dismiss()
        }

        /**
         * Leave confirmation: the dialog is dismissed first, then the leave request is sent.
         */
        private fun showLeaveDialogLambda2(dialog: android.app.Dialog, activity: CircleDetailsActivity, v: View) {
            dialog.dismiss()
            activity.leaveCircle()
        }

        private fun showLeaveDialogLambda3(dialog: android.app.Dialog, v: View) {
            dialog.dismiss()
        }
    }
}

/*
 * Shows a horizontal strip of story indicators above a content list for the currently selected
 * story. onCreate sets up insets, records whether a deep link opened the screen, wires the strip,
 * registers itself as the view model's listener, requests the stories and observes
 * storyListLiveData. onStoryLoaded stores the items in storyList, sizes the indicators and binds
 * the content adapter at selectedPosition. Both adapters then read the shared storyList and
 * selectedPosition, so storyList must be loaded before clickItem or getScreenWidth runs. Back
 * handling depends on isOpenedFromPush, which is set only in onCreate.
 */
package com.milerex.tracker.android.profile.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityStoryBoardBinding
import com.milerex.tracker.android.profile.adapter.ReviewInnerSublistAdapter
import com.milerex.tracker.android.profile.adapter.ReviewStatusAdapter
import com.milerex.tracker.android.profile.listener.StoryListener
import com.milerex.tracker.android.profile.model.StoryBoardModel
import com.milerex.tracker.android.profile.viewmodel.StoryViewModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryBoardActivity : BaseActivity(), StoryListener {

    lateinit var binding: ActivityStoryBoardBinding

    val viewModel: StoryViewModel by viewModels()
    private val adapter = ReviewStatusAdapter()
    private lateinit var storyList: List<StoryBoardModel.Response.ItemModel>
    private var selectedPosition = 0
    /**
     * Indicator width passed to the strip adapter; it keeps this default of 50 when getScreenWidth
     * fails.
     */
    private var singleItemWidth: Int = 50
    private val storyContentAdapter = ReviewInnerSublistAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityStoryBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads only the top and bottom by the system bar insets, so edge-to-edge content stays
        // clear of the status and navigation bars while the sides stay flush.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            applyInsets(v, insets)
        }
        // ------------------------------------------------------
        // PUSH / DEEP LINK HANDLING
        // ------------------------------------------------------
        intent?.let { incomingIntent ->
            // App launched from a deep link
            if (incomingIntent.data != null && incomingIntent.action != null &&
                incomingIntent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                // A VIEW intent carrying data counts as a deep link; onBackPressedCompat then
                // restarts at Home instead of returning to whatever screen lay behind.
                isOpenedFromPush = true
            }
        }
        binding.recylerViewStatus.setHasFixedSize(true)
        binding.recylerViewStatus.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recylerViewStatus.adapter = adapter

        // Assigned before getStoryDetails launches the request, so the onStarted, onSuccess and
        // onFailure overrides below receive the progress callbacks.
        viewModel.listener = this
        getStoryDetails()
        viewModel.storyListLiveData.observe(this, ::onStoryLoaded)
        // view listener
        binding.imgClose.setOnClickListener { view -> onCloseClicked(view) }
    }

    /**
     * Splits the screen width evenly across the stories with 5 dp per item reserved for margins.
     * Example: 1080 px at 420 dpi (factor 2.625) gives 411 dp; with 4 stories, 411 − 20 = 391, and
     * 391 / 4 = 97 dp by integer division, which dpToPx turns into 255 px. An empty list divides
     * by zero, and the exception is caught, leaving singleItemWidth unchanged.
     */
    private fun getScreenWidth() {
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val dpWidth: Int = pxToDp(width)
            val totalMargin = storyList.size * 5
            val adjustedWidth = pxToDp(width) - totalMargin
            singleItemWidth = dpToPx(adjustedWidth / storyList.size)

        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()

        }
    }

    /**
     * Converts pixels to dp against the system display density, using 160 dpi as the baseline, and
     * rounds to the nearest whole dp.
     */
    fun pxToDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return Math.round(px / (displayMetrics.densityDpi / 160f))
    }

    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return Math.round(dp * (displayMetrics.densityDpi / 160f))
    }

    private fun getStoryDetails() {
        lifecycleScope.launch {
            // The token is fetched off the main thread and then sent as the UserId parameter.
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val params = hashMapOf<String, String>()
            params["UserId"] = userId.toString()
            params["DailyPracticeFlag"] = "Y"
            viewModel.getStoryList(params)
        }
    }


    @SuppressLint("StringFormatMatches")
    private fun onStoryLoaded(response: StoryBoardModel) {
        try {
            // Replaces the list without resetting selectedPosition. An index past the end of the
            // new list, or an empty list, throws at storyList[selectedPosition], and the catch
            // below swallows it.
            storyList = response.response.items
            getScreenWidth()
            adapter.updatePosition(storyList, selectedPosition, singleItemWidth)
            // The indicator strip is only worth showing when there is more than one story to
            // switch between.
            if (storyList.size > 1) {
                visible(binding.recylerViewStatus)
            } else {
                gone(binding.recylerViewStatus)
            }
            binding.recylerViewContent.setHasFixedSize(true)
           // A new layout manager and adapter binding are created on every load.
           val layoutManager =  NoScrollLinearLayoutManager(this)
            binding.recylerViewContent.layoutManager =layoutManager
            binding.recylerViewContent.adapter = storyContentAdapter
            // Passes this activity as the listener, so taps inside the content reach clickItem and
            // shareClick.
            storyContentAdapter.setData(storyList[selectedPosition],this,selectedPosition)
        } catch (ex: Exception) {
            ex.print()
        }

    }

    private var isOpenedFromPush = false

    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        view.updatePadding(
            left = 0,
            top = systemInsets.top,
            right = 0,
            bottom = systemInsets.bottom
        )

        return insets
    }

    private fun onCloseClicked(view: View) {
        // Logs the close event, then routes through the back dispatcher rather than calling
        // finish() directly.
        cioEvent("dashboard_profileimage_announcement_closebutton", false)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Hides the progress indicator and shows the internet-error text, preferring the remote value
     * for str_internet_error over the bundled resource.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(
            this, RemoteStringHelper.getString(
                this,
                "str_internet_error",
                R.string.str_internet_error
            )
        )
    }


    override fun shareAnnouncement() {

    }

    /**
     * A position inside the list selects that story and refreshes both adapters. A position at or
     * past the end closes the screen; for example, with 3 stories, pos 3 triggers back.
     */
    override fun clickItem(pos: Int) {
        when {
            storyList.size > pos -> {
                selectedPosition = pos
                storyContentAdapter.setData(storyList[selectedPosition], this, selectedPosition)
                adapter.updatePosition(storyList, selectedPosition, singleItemWidth)
            }

            pos >= storyList.size -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }


    }

    @SuppressLint("StringFormatInvalid")
    override fun shareClick(
        storiesBitmap: Bitmap?,
        shareTitle: String,
        shareText: String,
        eventName: String,
        commonBitmap: Bitmap?
    ) {
        // Logs the share event, then opens the share sheet with both bitmaps; either bitmap may be
        // null.
        cioEvent("dashboard_profileimage_quotes_share", false)
        CustomShareSheetDialog.newInstance(
            this, shareTitle,
            shareText, storiesBitmap, eventName, true, commonBitmap
        )
            .show(supportFragmentManager, "CustomShareSheet")
    }

    /**
     * Only a deep-link launch needs special handling; any other launch takes the default back
     * behaviour.
     */
    override fun onBackPressedCompat() {
        // If NOT opened from push -> do normal default behavior
        if (!isOpenedFromPush) {
            performDefaultBack()
            return
        }

        // Opened from push / deep link: restart at the home screen
        val intent = Intent(this, Home::class.java).apply {
            // Clearing the task and starting a new one leaves Home as the only screen, with
            // navigate_to set to show_home, and finish() then closes this activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("navigate_to", "show_home")
        }
        startActivity(intent)
        finish()
    }
}

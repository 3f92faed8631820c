package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.challenge.ChallengeCircleHomeClickListener
import com.milerex.tracker.android.challenge.ChallengeCircleHomeDetailClickListener
import com.milerex.tracker.android.challenge.ChallengeDetailCircleHomeClickListener
import com.milerex.tracker.android.challenge.ChallengeDetailHomeClickListener
import com.milerex.tracker.android.challenge.ChallengeDetailHomeOpenListener
import com.milerex.tracker.android.challenge.ChallengeDetailHomeStartClickListener
import com.milerex.tracker.android.challenge.ChallengeHomeManualClickListener
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.visible
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {

    lateinit var binding: ActivityHomeNewBinding
    var mediaBehavior: BottomSheetBehavior<*>? = null
    /**
     * True while the tabs are hidden by a slide past 0.2. It keeps the hide and show animations
     * paired.
     */
    var sheetExpanded: Boolean = false
    /**
     * Last rounded slide offsets. Comparing them is the only way onSlide tells the drag direction.
     */
    var curValue: Float = 0.0f
    var preValue: Float = 0.0f
    lateinit var behavior: BottomSheetBehavior<*>
    private var mediaControllerSheetOpened: Boolean = false

    /**
     * Sets up the media controller sheet. It wires slide-driven fading and tab hiding, seek
     * broadcasts, labels from remote strings with bundled fallbacks, and click listeners. Any
     * failure is printed and the setup stops at that step.
     */
    fun mediaControllerSheet() {
        try {
            // Fixed symbols so the formatted offset can be parsed back as a float
            val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            mediaBehavior =
                BottomSheetBehavior.from(binding.includedHome.includeMedia.rlMediaControllerSheet)
            // The user cannot swipe the media sheet fully away; it settles at peek height or
            // above.
            mediaBehavior?.isHideable = false
            mediaBehavior?.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    @Suppress("ControlFlowWithEmptyBody")
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // The floating layer is made visible as a drag starts, so onSlide has
                            // a layer to fade.
                            binding.includedHome.includeMedia.llFloatingLayer.visible()
                        }

                        BottomSheetBehavior.STATE_SETTLING -> {
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            sheetExpanded()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            sheetCollapsed()
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // 130dp converted to pixels for this screen. At density 2.0 this gives
                            // 260 px.
                            val peekHeight =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    130.0f,
                                    resources.displayMetrics
                                ).toInt()
                            mediaBehavior?.setPeekHeight(peekHeight)
                            // Tabs come back only if a slide hid them, so the show animation never
                            // runs twice.
                            if (sheetExpanded) {
                                showTabAnimation()
                                sheetExpanded = false
                            }
                        }

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            //Not used
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                    // Any failure while handling a slide event is printed, so a bad offset never
                    // takes down the sheet callback.
                    try {
                        //slideOffset Calculation and Float Value Conversion
                        df.format(slideOffset)
                        // Rounding to two places makes tiny moves count as no change, so alpha
                        // steps only on a visible move. For example, an offset of 0.237 becomes
                        // "0.24" and then 0.24f.
                        val convertedValue: Float = (df.format(slideOffset)).toFloat()
                        curValue = convertedValue

                        //Do opacity change only on sheet swipe
                        if (curValue > preValue) {
                            preValue = curValue
                            binding.includedHome.includeMedia.llFloatingLayer.alpha =
                                binding.includedHome.includeMedia.llFloatingLayer.alpha - 0.1f
                            // Past 0.2 the tabs are hidden once. The flag stops the animation from
                            // replaying on every later slide event.
                            if (curValue >= 0.2 && !sheetExpanded) {
                                hideTabAnimation()
                                sheetExpanded = true
                            }

                        } else if (curValue < preValue) {
                            preValue = curValue
                            if (curValue <= 0.2) {
                                binding.includedHome.includeMedia.llFloatingLayer.alpha =
                                    binding.includedHome.includeMedia.llFloatingLayer.alpha + 0.1f
                                if (sheetExpanded) {
                                    showTabAnimation()
                                    sheetExpanded = false
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
            binding.includedHome.includeMedia.bottomNavigation.setOnClickListener(
                MediaBottomNavigationClickListener(this)
            )
            binding.includedHome.includeMedia.imgSwipeDown.setOnClickListener(
                ChallengeCircleHomeClickListener(this, 2)
            )
            binding.includedHome.includeMedia.pbSeekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set from code arrives with fromUser false and is not broadcast.
                    // This keeps playback updates from being sent back as seeks. The receiver must
                    // use the same action and extra key spelling.
                    if (fromUser) {
                        LocalBroadcastManager.getInstance(this@Home)
                            .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    // While a task is active, the play/pause button is swapped for the buffering
                    // indicator when touching starts and again when it stops.
                    if (App.isTaskActive()) {
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                    }

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    if (App.isTaskActive()) {
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                    }

                }
            })
            binding.includedHome.includeMedia.tvDiscard.text =
                RemoteStringHelper.getString(this, "discard", R.string.discard)
            binding.includedHome.includeMedia.tvComplete.text =
                RemoteStringHelper.getString(this, "str_complete", R.string.str_complete)
            binding.includedHome.includeMedia.llDiscardLayer.setOnClickListener(
                HomeAltClickListener(this)
            )
            binding.includedHome.includeMedia.llPlayPauseLayer.setOnClickListener(
                ChallengeDetailHomeClickListener(this, 1)
            )
            binding.includedHome.includeMedia.llCompleteLayer.setOnClickListener(
                ChallengeCircleHomeDetailClickListener(this, 2)
            )
            binding.includedHome.includeMedia.tvAutoComplete.text =
                RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete)
            binding.includedHome.includeMedia.tvTimeElapsed.text =
                RemoteStringHelper.getString(this, "time_elapsed", R.string.time_elapsed)
            binding.includedHome.includeMedia.tvLoop.text =
                RemoteStringHelper.getString(this, "str_loop", R.string.str_loop)
            binding.includedHome.includeMedia.switchAutoComplete.setOnClickListener(
                ChallengeDetailHomeOpenListener(this, 1)
            )
            binding.includedHome.includeMedia.switchLoop.setOnClickListener(
                ChallengeDetailCircleHomeClickListener(this, 2)
            )
            binding.includedHome.includeMedia.llNextLayer.setOnClickListener(
                ChallengeHomeManualClickListener(this, 1)
            )
            binding.includedHome.includeMedia.imgBluetooth.setOnClickListener(
                ChallengeDetailHomeStartClickListener(this, 1)
            )
            binding.includedHome.includeMedia.imgViewDevices.setOnClickListener(
                HomeOrManualSessionClickListener(this, 0)
            )
            binding.includedHome.includeMedia.tvPrevious.text =
                RemoteStringHelper.getString(this, "previous", R.string.previous)
            binding.includedHome.includeMedia.tvNext.text =
                RemoteStringHelper.getString(this, "next", R.string.next)
            binding.includedHome.includeMedia.llPreviousLayer.setOnClickListener(HomeEventClickListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DashboardFragment.REQUEST_CODE -> {
            }
        }
    }

    /**
     * Back is handled in a fixed order: the start drawer first, then an open media sheet, and only
     * then the task.
     */
    override fun onBackPressedCompat() {
        try {
            val drawer =
                findViewById<View>(R.id.drawer_layout) as DrawerLayout
            val startDrawer = drawer.e(GravityCompat.START)
            if (startDrawer != null && DrawerLayout.m(startDrawer)) {
                drawer.c()
            } else if (mediaControllerSheetOpened) {
                // An open media sheet is collapsed, not dismissed, matching its non-hideable
                // setting.
                mediaBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                // Sends the task to the background instead of finishing the activity, so a running
                // session keeps its screen state.
                moveTaskToBack(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

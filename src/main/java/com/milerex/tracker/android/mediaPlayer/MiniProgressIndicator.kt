/*
 * Shows an inflated message-and-bar view that starts hidden. showProgress reveals orange text and,
 * for positive progress, an orange bar that pulses; hideProgress hides everything. The pulse runs
 * as a coroutine on the main dispatcher in a scope owned by the view, and detaching from the
 * window cancels that scope.
 */
package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Mini Progress Indicator Component
 * 
 * A small progress indicator showing a message and an optional percentage bar.
 */
class MiniProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val progressBar: ProgressBar
    private val progressText: TextView
    private val scope = CoroutineScope(Dispatchers.Main)
    private var pulseJob: Job? = null

    init {
        // Attaching to this layout adds the inflated children here, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.mini_progress_indicator, this, true)
        
        progressBar = findViewById(R.id.miniProgressBar)
        progressText = findViewById(R.id.miniProgressText)
        
        // Initially hidden
        visibility = GONE
    }

    /**
     * Show progress indicator with message and percentage
     */
    fun showProgress(message: String, progress: Int) {
        visibility = VISIBLE
        
        // Update text
        progressText.text = message
        progressText.visibility = VISIBLE
        
        // Update color for visibility
        progressText.setTextColor(context.getColor(android.R.color.holo_orange_dark))
        
        // Update progress bar for percentage
        if (progress > 0) {
            progressBar.visibility = VISIBLE
            progressBar.progress = progress
            progressBar.progressTintList = android.content.res.ColorStateList.valueOf(
                context.getColor(android.R.color.holo_orange_dark)
            )
            
            // Add subtle pulse animation
            startPulseAnimation()
        } else {
            // Progress of zero or below hides the bar instead of showing it empty, and stops any
            // running pulse.
            progressBar.visibility = GONE
            stopPulseAnimation()
        }
    }

    /**
     * Hide progress indicator
     */
    fun hideProgress() {
        visibility = GONE
        progressBar.visibility = GONE
        progressText.visibility = GONE
        stopPulseAnimation()
    }

    /**
     * Add subtle pulse animation for visual feedback
     */
    private fun startPulseAnimation() {
        // Cancelling first keeps only one pulse loop running when showProgress is called
        // repeatedly.
        pulseJob?.cancel()
        pulseJob = scope.launch {
            repeat(10) { // 10 pulses
                // The loop index runs 0 to 9, so alpha steps 0.3, 0.37 up to 0.93 over about one
                // second and then stays there.
                progressBar?.alpha = 0.3f + (0.7f * ((it % 10) / 10f))
                delay(100)
            }
        }
    }

    /**
     * Stop pulse animation
     */
    private fun stopPulseAnimation() {
        pulseJob?.cancel()
        // Restores full opacity, because a cancelled pulse can leave the bar partly transparent.
        progressBar?.apply {
            alpha = 1f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope stops any pulse still running, so no coroutine updates the view
        // after it is detached.
        scope.cancel()
    }
}

package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Network status slot of the volume controller (include_volume_controller_new); the player screens
 * place it beside the mini progress indicator and nothing else calls into it.
 */
class NetworkStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by any registry): the app's layout
// only places it and never initializes it, so a plain view.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle)

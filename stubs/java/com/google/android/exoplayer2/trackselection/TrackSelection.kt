// Stand-in for ExoPlayer 2's track selection classes (not served by any registry): the app only passes them to
// ExoPlayerFactory; the media3 player's own default selector does adaptive selection.
package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

class AdaptiveTrackSelection {
    class Factory(val bandwidthMeter: DefaultBandwidthMeter)
}

class DefaultTrackSelector(val trackSelectionFactory: AdaptiveTrackSelection.Factory)

class TrackSelectionArray

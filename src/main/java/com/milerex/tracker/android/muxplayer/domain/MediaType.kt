package com.milerex.tracker.android.muxplayer.domain

/** Kind of stream the player shows: on-demand video or a live stream. */
enum class MediaType { VOD, LIVE }

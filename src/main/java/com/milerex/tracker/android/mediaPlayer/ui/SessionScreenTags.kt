/*
 * Gathers the session screen's element identifiers as string constants, each prefixed with
 * session_ and grouped by screen area.
 */
package com.milerex.tracker.android.mediaPlayer.ui

/**
 * Values must stay distinct from one another, since two elements sharing a string could no longer
 * be told apart by it.
 */
object SessionScreenTags {

    // Screen / layout
    const val ROOT = "session_root"
    const val BACKGROUND = "session_background"
    const val BACKGROUND_BLISS = "session_background_bliss"
    const val BUFFERING = "session_buffering"
    const val COUNTER = "session_counter"
    const val DISCARD = "session_discard"
    const val ELAPSED = "session_elapsed"
    const val CAST = "session_cast"

    // Transport
    const val PLAY_PAUSE = "session_play_pause"
    const val VOLUME_BAR = "session_volume_bar"

    // Track
    const val SONG_NAME = "session_song_name"
    const val MUSIC_ICON = "session_music_icon"

    // Progress bar & time labels
    const val SEEK_BAR = "session_seek_bar"
    const val SEEK_POSITION = "session_seek_position"
    const val SEEK_REMAINING = "session_seek_remaining"

    // Timer section
    const val TIMER_BG = "session_timer_bg"
    /**
     * TIMER_BG_LITE has its own string rather than reusing TIMER_BG, so each background is matched
     * separately.
     */
    const val TIMER_BG_LITE = "session_timer_bg_lite"
    const val START_TIME = "session_start_time"
    const val START_SESSION = "session_start_session"
    /**
     * COMPLETE and COMPLETING differ only by suffix, and both must be kept distinct.
     */
    const val COMPLETE = "session_complete"
    const val COMPLETING = "session_completing"

    // Timer picker
    const val TIMER_PICKER = "session_timer_picker"
    const val ADD_CUSTOM_TIME = "session_add_custom_time"

    // Music list
    const val MUSIC_LIST = "session_music_list"
    const val AUDIO_UNAVAILABLE = "session_audio_unavailable"

    // Layers
    const val AUTO_COMPLETE_LAYER = "session_auto_complete_layer"
    const val AUTO_COMPLETE_SWITCH = "session_auto_complete_switch"
    const val LOOP_LAYER = "session_loop_layer"
    const val LOOP_SWITCH = "session_loop_switch"
    const val SET_TIMER_LAYER = "session_set_timer_layer"
    const val SET_TIMER_SWITCH = "session_set_timer_switch"
    /**
     * ELAPSED_LAYER, PROGRESS_LAYER and TIMER_PICKER_LAYER have no matching switch tag, unlike the
     * three layers above.
     */
    const val ELAPSED_LAYER = "session_elapsed_layer"
    const val PROGRESS_LAYER = "session_progress_layer"
    const val TIMER_PICKER_LAYER = "session_timer_picker_layer"
}

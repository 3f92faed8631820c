package com.milerex.tracker.android.mediaPlayer

/**
 * Entry-point UI flags.
 */
data class EntryUiRules(
    val isSetTimerSession: Boolean,
    private val showProgressLayer: Boolean,
    private val showAutoCompleteLayer: Boolean,
    private val showLoopLayer: Boolean,
    private val showSetTimerLayer: Boolean,
    private val showDecrementLayer: Boolean,
    val showMusicIcon: Boolean,
    val showMusicRecycler: Boolean,
    val hideViewAutoComplete: Boolean,
    private val shouldHideAutoCompleteLayerBecauseLoopFlag: Boolean,
    private val isQuickStart: Boolean
)

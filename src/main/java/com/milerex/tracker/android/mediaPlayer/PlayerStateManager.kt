/*
 * Holds process-wide buffering and playing flags as state flows whose setters replace the value.
 * Because StateFlow drops equal values, setting the same flag twice does not notify collectors
 * again.
 */
package com.milerex.tracker.android.mediaPlayer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PlayerStateManager {
    private val _isBuffering = MutableStateFlow(false)
    val isBuffering: StateFlow<Boolean> = _isBuffering.asStateFlow()
    
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    
    fun setBuffering(buffering: Boolean) {
        _isBuffering.value = buffering
    }
    
    fun setPlaying(playing: Boolean) {
        _isPlaying.value = playing
    }
}

package com.milerex.tracker.android.wisdom

import android.telephony.TelephonyCallback

/** Call state callback that forwards every state change to [onCallState]. */
class CallStateCallback(private val onCallState: (Int) -> Unit) :
    TelephonyCallback(), TelephonyCallback.CallStateListener {
    /**
     * Passes the raw telephony state int through unchanged; the lambda decides what each state
     * means.
     */
    override fun onCallStateChanged(state: Int) = onCallState(state)
}

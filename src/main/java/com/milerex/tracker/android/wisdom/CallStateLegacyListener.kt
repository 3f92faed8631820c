package com.milerex.tracker.android.wisdom

import android.telephony.PhoneStateListener

/** Legacy phone state listener that forwards every call state change to [onCallState]. */
class CallStateLegacyListener(private val onCallState: (Int) -> Unit) : PhoneStateListener() {
    /**
     * The phone number argument is ignored; only the state int reaches the lambda.
     */
    override fun onCallStateChanged(state: Int, phoneNumber: String?) = onCallState(state)
}

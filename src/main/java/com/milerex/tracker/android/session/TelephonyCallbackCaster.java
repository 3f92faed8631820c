/*
 * Casts its argument to TelephonyCallback, throwing ClassCastException for other types.
 */
package com.milerex.tracker.android.session;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackCaster {
    public static TelephonyCallback asTelephonyCallback(Object obj) {
        return (TelephonyCallback) obj;
    }
}

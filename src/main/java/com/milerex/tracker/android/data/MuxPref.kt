/*
 * Stores and reads long values by key in a private SharedPreferences file named "MUX".
 */
package com.milerex.tracker.android.data

import android.content.Context
import android.content.SharedPreferences

class MuxPref(context: Context) {
    private val muxPrefs: SharedPreferences

    init {
        muxPrefs = context.getSharedPreferences("MUX", Context.MODE_PRIVATE)
    }

    fun getLong(key: String): Long {
        // A missing key reads as 0, so an unset value can't be told apart from a stored 0.
        return muxPrefs.getLong(key,0)
    }

    fun storeLong(key: String, value: Long) {
        muxPrefs.edit().putLong(key, value).apply()
    }
}

package com.milerex.tracker.android.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

// Function forms of the shared values in UtilsKt, for callers that use the getter names.
// They live in their own file because a getPrefs() beside `prefs` in UtilsKt would clash on the JVM.

fun getPrefs(): Prefs = prefs

fun getMuxPref() = muxPref

/** The logged-in user's token (the user id the API calls UserId). */
fun fetchUserToken(): String = prefs.userToken

fun getDeviceOffset(): Int = deviceOffset

val deviceTimeStamp: String
    get() = getDeviceTimeStamp()

/** Attaches the snap helper unless the list already has a fling listener (a second attach throws). */
fun SnapHelper.attachOnce(recyclerView: RecyclerView) {
    if (recyclerView.onFlingListener == null) attachToRecyclerView(recyclerView)
}

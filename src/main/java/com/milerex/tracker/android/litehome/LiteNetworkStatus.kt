package com.milerex.tracker.android.litehome

/** Network state seen by the Lite screens; UNKNOWN until the first check. */
enum class LiteNetworkStatus { UNKNOWN, ONLINE, OFFLINE }

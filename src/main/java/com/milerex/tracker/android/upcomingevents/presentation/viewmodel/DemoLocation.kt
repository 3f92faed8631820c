package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

/** Step of the location sheet. */
enum class LocStep { ASK, RESULT }

/** State of the device's location services as last seen. */
enum class LocServices { OK, OFF, STILL_OFF }

/** Which lookup is resolving a location. */
enum class LocSource { NONE, DEVICE, POSTAL }

package com.milerex.tracker.android.challenge

import com.milerex.tracker.android.communicator.ICallBack

/**
 * The details screen's list callback; it reacts to none of the list events.
 */
class ChallengeDetailCallbackListener : ICallBack

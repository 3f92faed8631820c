package com.milerex.tracker.android.statics

import com.milerex.tracker.android.communicator.ICallBack

/**
 * The calendar's row callback. TimeDetailAdapter only holds it, so every ICallBack member keeps its
 * default (no-op) body.
 */
class NewCalendarCallbackListener : ICallBack

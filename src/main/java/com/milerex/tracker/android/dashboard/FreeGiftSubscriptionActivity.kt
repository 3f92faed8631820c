package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.base.BaseActivity

/** The gift subscription screen DashboardFragment opens when the synced cache says a gift plan waits. */
class FreeGiftSubscriptionActivity : BaseActivity()

/*
 * Sends one click to one of three static handlers, chosen by mode: 0 goes to logout, 1 to the
 * routine item and any other value to the badge handler. Both stored objects are cast to the types
 * that handler takes, so a pair that does not fit throws ClassCastException on click.
 */
package com.milerex.tracker.android.activity

import android.view.View
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.group.ui.adapter.GroupBadgeAdapter
import java.util.HashMap
import kotlin.jvm.internal.Ref

class SwitchingClickListener(val mode: Int, val activity: Any, val data: Any) : View.OnClickListener {
    /**
     * A null view throws at !! before any handler runs.
     */
    override fun onClick(view: View?) = when (mode) {
        0 -> GoogleLoginActivity.onLogoutClick(activity as Ref.ObjectRef<Any>, data as GoogleLoginActivity, view!!)
        1 -> DashboardRoutineAdapter.onRoutineItemClick(activity as DashboardRoutineAdapter, data as HashMap<String, Any>, view!!)
        else -> GroupBadgeAdapter.onBadgeClick(activity as GroupFeedModel.TimelineModel.Badge, data as GroupBadgeAdapter, view!!)
    }
}

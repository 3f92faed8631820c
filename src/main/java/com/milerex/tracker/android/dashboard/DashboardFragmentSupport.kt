package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.tour.UiState
import com.milerex.tracker.android.utils.Models.CacheModel
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject

// Result of bringing the dashboard cache up to the server's cache version.
sealed class SyncCacheData {
    data class Success(val data: SyncedCache) : SyncCacheData()
    data class Error(val message: String?) : SyncCacheData()
}

// forGiftSubscription is "Y" when the user holds a gift plan that still has to be opened.
data class SyncedCache(val cacheVersion: String?, val forGiftSubscription: String?)

/**
 * Stores the server's cache version and drops the cached dashboard, so the next load fetches it
 * again. The gift flag is read from the dashboard response being dropped.
 */
suspend fun syncCacheData(activity: Activity, response: CacheModel.ResponseModel, deviceType: String): SyncCacheData {
    return try {
        val gift = try {
            JSONObject(prefs.dashboardCacheData).optJSONObject("response")?.optString("ForGiftSubscription", "N") ?: "N"
        } catch (e: Exception) {
            "N"
        }
        prefs.dashboardCacheVersionName = response.cacheVersion ?: ""
        prefs.appVersionName = "9.9.6"
        prefs.dashboardCacheData = ""
        SyncCacheData.Success(SyncedCache(response.cacheVersion, gift))
    } catch (e: Exception) {
        SyncCacheData.Error(e.message)
    }
}

// Writes the tours to the calendar once they have loaded.
class TourCalendarObserver(private val fragment: DashboardFragment) : Observer<UiState> {
    override fun onChanged(value: UiState) {
        if (value is UiState.Success && fragment.isAdded) {
            fragment.syncToursToCalendar(value.data.orEmpty())
        }
    }
}

// Reloads the dashboard from its cache when the stats sheet asks the views to reset.
class ResetViewsReceiver(private val fragment: DashboardFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (fragment.isAdded && fragment.view != null) {
            fragment.loadDataForUI(false, false)
        }
    }
}

object HomeRenderTarget {
    // A pending refresh is taken only while online; offline it stays pending.
    fun consumesPendingRefresh(needsRefresh: Boolean, networkAvailable: Boolean): Boolean = needsRefresh && networkAvailable
}

class DashboardViewDispatcher(private val fragment: DashboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        DashboardFragment.switchToAdvancedMode(fragment, view)
    }
}

class FadeInAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}

// The API's user id is the user token.
fun fetchSessionToken(): String = UserTokenHelper.fetchUserToken()

fun tourCalendarLoader(): Any = UserTokenHelper.fetchUserToken()

// The home screen request carries the user id and the stored phrase token.
fun fetchHomeScreenTokens(): Pair<String?, String?> = Pair(UserTokenHelper.fetchUserToken(), prefs.phraseToken)

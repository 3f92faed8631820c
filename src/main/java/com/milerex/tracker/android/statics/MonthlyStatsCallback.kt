/*
 * Handles the monthly stats network reply for a YearFragment. The progress HUD is hidden on every
 * outcome. A successful body whose success flag is "Y", received while the fragment is attached,
 * is saved to prefs off the main thread before the fragment's views are refreshed.
 */
package com.milerex.tracker.android.statics

import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.utils.Models.MonthlyStatsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MonthlyStatsCallback(private val fragment: YearFragment) : Callback<MonthlyStatsModel> {
    override fun onFailure(call: Call<MonthlyStatsModel>, throwable: Throwable) {
        // A failure only hides the HUD; nothing is shown or retried.
        ProgressHUD.hide()
    }
    override fun onResponse(call: Call<MonthlyStatsModel>, response: Response<MonthlyStatsModel>) {
        ProgressHUD.hide()
        if (response.isSuccessful) {
            response.body()?.let { model ->
                if (fragment.isAdded && model.response.success == "Y") {
                    fragment.lifecycleScope.launch {
                        // runCatching swallows a failing save, so the refresh below still runs.
                        withContext(Dispatchers.IO) { runCatching { prefs.setMonthlyStats(model) } }
                        // The view may be destroyed during the IO save, so the refresh is skipped
                        // then.
                        if (fragment._binding == null) return@launch
                        fragment.loadUserStats()
                        fragment.loadStats(model)
                        fragment.loadCustomData()
                    }
                }
            }
        }
    }
}

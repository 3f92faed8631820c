/*
 * Saves custom monthly stats to prefs on the IO dispatcher, then shows them in the fragment.
 */
package com.milerex.tracker.android.statics

import com.milerex.tracker.android.utils.Models.MonthlyStatsCustomModel
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun YearFragment.loadCustomDataResult(result: MonthlyStatsCustomModel) {
    // A failing save is swallowed so the stats still display.
    withContext(Dispatchers.IO) { runCatching { prefs.monthlyStatsCustom = result } }
    loadCustomStats(result)
}

/*
 * Runs parseOfflineMudra on the IO dispatcher and returns its possibly null result.
 */
package com.milerex.tracker.android.mudras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MudrasDetailActivity.parsedOfflineMudra(): MudrasDetailActivity.OfflineMudra? =
    withContext(Dispatchers.IO) {
        parseOfflineMudra()
    }

/*
 * Passes the directory and the name dashboard to the cache-deletion helper and returns its result.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.deleteFileCache
import java.io.File

fun clearDashboardCache(it:File) : Boolean = deleteFileCache(it, "dashboard")

/*
 * Delegates deletion of the activity's dashboard cache directory to the shared file-cache helper.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.deleteFileCache
import java.io.File

internal suspend fun deleteDashboardCache(dir: File): Boolean = deleteFileCache(dir, "dashboard")

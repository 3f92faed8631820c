/*
 * Builds a Kotlin Pair of the given key and the offline offering id, read from the app preferences
 * when the method runs; this class caches nothing.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.UtilsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class OfflineOfferingPairs {
    public static Pair pairWithOfflineOfferingId(String key) {
        return TuplesKt.to(key, UtilsKt.getPrefs().getOfflineOfferingId());
    }
}

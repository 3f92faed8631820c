/*
 * Calls with no argument: kind 0 builds a new c0_2 from the captured string on each call, kind 1
 * runs onStreakCardDispose, and others run VideoPlayerHelper.invokeSupplier.
 */
package app.navigation

import androidx.compose.runtime.h2_2
import com.milerex.tracker.android.litehome.onStreakCardDispose
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import y5.c0_2

class SupplierFunction(val captured: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> c0_2(captured as String)
        1 -> onStreakCardDispose(captured as h2_2)
        else -> VideoPlayerHelper.invokeSupplier(captured as VideoPlayerHelper)
    }
}

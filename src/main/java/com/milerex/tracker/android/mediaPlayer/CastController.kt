package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

/**
 * Cast/Remote Controller
 *
 * Handles all Cast-related operations
 */
class CastController(
    private val context: Context,
    private val router: MediaRouter
) {
    
    /**
     * Open Cast chooser fragment
     */
    fun openChooser(fm: FragmentManager, selector: MediaRouteSelector) {
        val frag = CustomMediaRouteChooserDialogFragment()
        frag.setRouteSelector(selector)
        frag.show(fm, "MediaRouteChooserDialog")
    }

    /**
     * Auto-connect to last Cast route
     */
    fun autoConnectLastRoute(lastRouteId: String?) {
        // Null, empty or whitespace-only ids return without touching any route.
        if (lastRouteId.isNullOrBlank()) return
        val all = router.routes.toList()
        // Matching on the route id is exact and case-sensitive; with no match nothing happens, with
        // several only the first is selected.
        val target = all.firstOrNull { it.id == lastRouteId } ?: return
        target.select()
    }
}

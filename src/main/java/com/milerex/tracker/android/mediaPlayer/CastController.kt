package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import androidx.mediarouter.media.MediaRouteSelector as o_2
import androidx.mediarouter.media.MediaRouter as p_2

/**
 * Cast/Remote Controller
 *
 * Handles all Cast-related operations
 */
class CastController(
    private val context: Context,
    private val router: p_2
) {
    
    /**
     * Open Cast chooser fragment
     */
    fun openChooser(fm: FragmentManager, selector: o_2) {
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

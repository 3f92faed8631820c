/*
 * Wraps a single map position as a clustering item with an empty title, an empty snippet and no
 * z-index, so only its position is supplied.
 */
package com.milerex.tracker.android.statics

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MyCusterItems(private val mPosition: LatLng) : ClusterItem {
    override fun getPosition(): LatLng {
        return mPosition
    }
    override fun getTitle(): String? {
        return ""
    }
    override fun getSnippet(): String? {
        return ""
    }
    override fun getZIndex(): Float? {
        return null
    }
}

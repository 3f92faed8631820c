/*
 * Declares one callback that takes a ShortcutViewActivity adapter row holder and requests a drag.
 */
package com.milerex.tracker.android.dashboard.inter

import com.milerex.tracker.android.dashboard.ShortcutViewActivity

interface ShortcutDragListener {
    fun requestDrag(viewHolder: ShortcutViewActivity.RecyclerAdapter.ViewHolder)
}

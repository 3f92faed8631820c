package com.milerex.tracker.android.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose descendants tagged "sticky" stay pinned at the top once the content
 * scrolls past them. A pinned view is drawn on the sticky background color.
 */
class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var stickyBackgroundColor = Color.TRANSPARENT

    private val originalBackgrounds = java.util.WeakHashMap<View, Drawable?>()

    fun setStickyBackgroundColor(color: Int) {
        stickyBackgroundColor = color
        updateStickyViews()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateStickyViews()
    }

    private fun updateStickyViews() {
        val content = getChildAt(0) as? ViewGroup ?: return
        collectSticky(content).forEach { view ->
            var top = 0
            var v: View = view
            while (v !== content) {
                top += v.top
                v = v.parent as? View ?: break
            }
            val pinned = scrollY > top
            view.translationY = if (pinned) (scrollY - top).toFloat() else 0f
            if (pinned) {
                if (!originalBackgrounds.containsKey(view)) originalBackgrounds[view] = view.background
                view.background = ColorDrawable(stickyBackgroundColor)
            } else if (originalBackgrounds.containsKey(view)) {
                view.background = originalBackgrounds.remove(view)
            }
        }
    }

    private fun collectSticky(group: ViewGroup): List<View> {
        val found = ArrayList<View>()
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if ("sticky" == child.tag) found.add(child) else if (child is ViewGroup) found.addAll(collectSticky(child))
        }
        return found
    }
}

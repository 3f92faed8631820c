package com.milerex.tracker.android.feeds

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter

/**
 * An AdapterView that lays its adapter's items out side by side and scrolls them horizontally.
 */
class HorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AdapterView<ListAdapter>(context, attrs) {

    private var listAdapter: ListAdapter? = null
    private var scrollOffset = 0
    private var contentWidth = 0

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() = requestLayout()
        override fun onInvalidated() = requestLayout()
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrollOffset = (scrollOffset + distanceX.toInt()).coerceIn(0, maxOf(0, contentWidth - width))
            requestLayout()
            return true
        }
    })

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        listAdapter?.unregisterDataSetObserver(dataObserver)
        listAdapter = adapter
        adapter?.registerDataSetObserver(dataObserver)
        scrollOffset = 0
        requestLayout()
    }

    override fun getSelectedView(): View? = null

    override fun setSelection(position: Int) {}

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            val adapter = listAdapter
            if (adapter != null && adapter.count > 0) {
                val child = adapter.getView(0, null, this)
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                height = child.measuredHeight
            }
            setMeasuredDimension(measuredWidth, height + paddingTop + paddingBottom)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        removeAllViewsInLayout()
        val adapter = listAdapter ?: return
        val childHeightSpec = MeasureSpec.makeMeasureSpec(bottom - top - paddingTop - paddingBottom, MeasureSpec.AT_MOST)
        var x = paddingLeft - scrollOffset
        for (position in 0 until adapter.count) {
            val child = adapter.getView(position, null, this)
            addViewInLayout(child, -1, child.layoutParams ?: generateDefaultLayoutParams(), true)
            child.measure(MeasureSpec.UNSPECIFIED, childHeightSpec)
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth
        }
        contentWidth = x + scrollOffset + paddingRight
        invalidate()
    }
}

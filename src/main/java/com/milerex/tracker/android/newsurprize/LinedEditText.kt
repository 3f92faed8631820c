/*
 * Draws a horizontal rule under each text line of an editable field, then lets the normal text
 * drawing paint on top of the rules.
 */
package com.milerex.tracker.android.newsurprize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class LinedEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private val mRect: Rect = Rect()
    private val mPaint: Paint = Paint()

    init {
        mPaint.style = Paint.Style.STROKE
        mPaint.color = -2133732911
    }

    override fun onDraw(canvas: Canvas) {
        val count: Int = this.lineCount
        val r: Rect = mRect
        val paint: Paint = mPaint
        val someInt = 10
        paint.strokeWidth = 2f
        var i: Int = 0


        while (i < count) {
            // getLineBounds fills r with this line's bounds and returns its baseline; the rule
            // sits 10 pixels lower, so baseline 40 gives a line at y 50 from r.left to r.right.
            val baseline: Int = getLineBounds(i, r)
            canvas.drawLine(
                r.left.toFloat(), (baseline + someInt).toFloat(),
                r.right.toFloat(),(baseline+someInt).toFloat(),paint)
            i++
        }
        super.onDraw(canvas)
    }
}

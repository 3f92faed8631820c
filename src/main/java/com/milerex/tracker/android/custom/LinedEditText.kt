/*
 * Draws a grey horizontal rule one pixel below the baseline of each text line of this editable
 * field, then lets the normal drawing paint the text over the rules.
 */
package com.milerex.tracker.android.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class LinedEditText : AppCompatEditText {

    private val mRect: Rect = Rect()
    private val mPaint: Paint = Paint()

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        mPaint.style = Paint.Style.STROKE
        mPaint.color = Color.parseColor("#AFAEAE")
    }

    override fun onDraw(canvas: Canvas) {

        var baseline = 0
        for (i in 0 until lineCount) {
            // getLineBounds fills mRect with line i's bounds and returns its baseline y, so each
            // rule spans the line's width.
            baseline = getLineBounds(i, mRect) + 1
            canvas.drawLine(
                mRect.left.toFloat(),
                baseline.toFloat(),
                mRect.right.toFloat(),
                baseline.toFloat(),
                mPaint
            )
        }
        super.onDraw(canvas)
    }
}

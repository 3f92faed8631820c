/*
 * A text view that sets its typeface from an asset font in every constructor, so instances built
 * in code or inflated from XML look the same.
 */
package com.milerex.tracker.android.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomTextView : AppCompatTextView {

    /**
     * Each constructor reads the font file from assets again, once per view.
     */
    constructor(context: Context):super(context){
        typeface = Typeface.createFromAsset(context.assets, "Helvetica_Neue.ttf")
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        typeface = Typeface.createFromAsset(context.assets, "Helvetica_Neue.ttf")
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs,defStyleAttr){
        typeface = Typeface.createFromAsset(context.assets, "Helvetica_Neue.ttf")
    }

    /**
     * Drawing is left entirely to the superclass.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

}

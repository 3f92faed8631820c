package com.milerex.tracker.android.utils

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow

/** Popup menu shown over its anchor view; a touch outside closes it. */
class CustomPopup(private val mAnchor: View) {
    private val mWindow = PopupWindow(mAnchor.context)

    init {
        mWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                true
            } else false
        }
    }

    fun setContentView(root: View) {
        mWindow.contentView = root
    }

    fun showAt() {
        mWindow.setBackgroundDrawable(BitmapDrawable())
        mWindow.width = LayoutParams.WRAP_CONTENT
        mWindow.height = LayoutParams.WRAP_CONTENT
        mWindow.isFocusable = true
        mWindow.isOutsideTouchable = true
        mWindow.animationStyle = android.R.style.Animation_Dialog
        val location = IntArray(2)
        mAnchor.getLocationOnScreen(location)
        mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, location[0], location[1])
    }

    fun dismiss() {
        mWindow.dismiss()
    }
}

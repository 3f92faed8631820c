/*
 * Shows a wrap-content popup under an anchor view, shifted left of the anchor's left edge. The
 * constructor creates the window and makes touches outside it dismiss it. setContentView must be
 * called before showAt. showAt runs preShow to apply the background, size, focus and touch flags,
 * then positions the window from the anchor's on-screen bounds.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow

class CustomPopupPlayListAchorDown(private val mAnchor: View) {
    private val mWindow: PopupWindow
    private val mWManager: WindowManager
    private var background: Drawable? = null
    private var root: View? = null
    fun onShow() {}
    fun onCreate() {}
    fun preShow() {
        // preShow throws IllegalStateException when no content view has been set, so calling
        // showAt first fails.
        checkNotNull(root) { "setContentView called with a view to display" }
        onShow()
        if (background == null) {
            mWindow.setBackgroundDrawable(BitmapDrawable())
        } else {
            mWindow.setBackgroundDrawable(background)
        }
        mWindow.width = LayoutParams.WRAP_CONTENT
        mWindow.height = LayoutParams.WRAP_CONTENT
        mWindow.isTouchable = true
        mWindow.isFocusable = true
        mWindow.isOutsideTouchable = true
        mWindow.contentView = root
    }

    fun setContentView(root: View?) {
        this.root = root
        mWindow.contentView = root
    }

    fun showAt() {
        preShow()
        mWindow.animationStyle = android.R.style.Animation_Dialog

        val location = IntArray(2)
        mAnchor.getLocationOnScreen(location)
        val anchorRect =
            Rect(
                location[0],
                location[1],
                location[0] + mAnchor.width,
                location[1] + mAnchor.height
            )
        // x is the anchor's left screen edge minus 60, so an anchor at x=100 puts the popup at
        // x=40. y is the anchor's bottom edge, which places the popup just below it.
        mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, anchorRect.left - 60, anchorRect.bottom)
    }

    init {
        mWindow = PopupWindow(mAnchor.context)
        // when a touch even happens outside of the window
        // make the window go away
        mWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                true
            } else false
        }
        mWManager = mAnchor.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        onCreate()
    }

    fun dismiss() {
        mWindow.dismiss()
    }
}

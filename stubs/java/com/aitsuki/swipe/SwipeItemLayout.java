// Stand-in for aitsuki's SwipeItemLayout (com.aitsuki:swipe-menu-recyclerview, not served by Maven Central).
// Only the members the app calls: a row layout that can be opened/closed and tells its listeners. As the library's, its
// last child is the row and a child with layout_gravity start/end is a menu, laid out of the row while it is closed; a
// finger's swipe toward a menu's side opens it (the row moves aside), the other way closes it.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class SwipeItemLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout view);

        void onSwipeClose(SwipeItemLayout view);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean open;
    private boolean swipeEnable = true;
    private int side = Gravity.RIGHT; // the open menu's side
    private float downX, downY;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        if (open) return;
        open = true;
        requestLayout();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpen(this);
    }

    public void close() {
        if (!open) return;
        open = false;
        requestLayout();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeClose(this);
    }

    private View menu(int gravity) {
        for (int i = 0; i < getChildCount() - 1; i++) {
            View m = getChildAt(i);
            if ((Gravity.getAbsoluteGravity(((LayoutParams) m.getLayoutParams()).gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) return m;
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT}) {
            View m = menu(gravity);
            if (m == null) continue;
            int w = m.getWidth(), shown = open && gravity == side ? w : 0;
            int x = gravity == Gravity.LEFT ? shown - w : getWidth() - shown;
            m.layout(x, m.getTop(), x + w, m.getBottom());
            if (shown > 0) getChildAt(getChildCount() - 1).offsetLeftAndRight(gravity == Gravity.LEFT ? w : -w);
        }
    }

    private boolean swipes() { return swipeEnable && (menu(Gravity.LEFT) != null || menu(Gravity.RIGHT) != null); }

    private boolean swiped(MotionEvent ev) {
        float dx = ev.getX() - downX;
        return swipes() && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dx) > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && swiped(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && swiped(ev)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            cancelPress(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swiped(ev)) {
            cancelPress(ev);
            int toward = ev.getX() < downX ? Gravity.RIGHT : Gravity.LEFT; // a swipe to the left brings in the right menu
            if (open) {
                if (toward != side) close();
            } else if (menu(toward) != null) {
                side = toward;
                open();
            }
        }
        // A tap (no swipe past the touch slop) goes on as a plain layout's: the row's own click, or a list's item tap
        // when the row has no menu to swipe.
        return super.onTouchEvent(ev) || swipes();
    }

    /** A swipe is no tap: the row's press ends as the library's does, so its finger's lift clicks nothing. */
    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }
}

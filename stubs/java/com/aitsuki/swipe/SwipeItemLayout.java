// Stand-in for aitsuki's SwipeItemLayout (com.aitsuki:swipe-menu-recyclerview, not served by Maven Central).
// Only the members the app calls: a row layout that can be opened/closed and tells its listeners.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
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
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpen(this);
    }

    public void close() {
        if (!open) return;
        open = false;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeClose(this);
    }
}

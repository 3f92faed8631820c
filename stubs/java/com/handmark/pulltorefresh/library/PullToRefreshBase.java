// Stand-in for Chris Banes' PullToRefresh library (not published on Maven Central).
// Holds the refreshable view and the callbacks the app sets; written from the app's calls only.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T mRefreshableView;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private final ILoadingLayout mLoadingLayoutProxy = label -> { };

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return mLoadingLayoutProxy;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Starts a refresh as a pull gesture would: the listener is told once. */
    public final void setRefreshing() {
        if (mRefreshing) return;
        mRefreshing = true;
        if (mOnRefreshListener != null) mOnRefreshListener.onRefresh(this);
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }
}

// Stand-in for Chris Banes' PullToRefresh library (not published on Maven Central).
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}

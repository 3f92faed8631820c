/*
 * Runnable that holds a fragment reference until it runs, then passes it to runFragmentUpdate. The
 * update acts on the instance captured at construction, even if it runs later.
 */
package com.milerex.tracker.android.dashboard;

public final class DashboardFragmentRunnable2 implements Runnable {
    public final DashboardFragment fragment;

    public DashboardFragmentRunnable2(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashboardFragment$loadDataForUI$6.runFragmentUpdate(this.fragment);
    }
}

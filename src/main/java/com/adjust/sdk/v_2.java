/*
 * A Runnable with one stored object and a selector. Selector 0 runs ActivityHandler.P on the
 * object, and any other value runs OfflineActivity.refreshDownloads on it, with the cast made
 * inside run.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.downloads.OfflineActivity;

public final class v_2 implements Runnable {
    public final int p;
    public final Object B;

    public v_2(Object obj, int i) {
        p = i;
        B = obj;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.P((ActivityHandler) B);
                return;
            default:
                OfflineActivity.refreshDownloads((OfflineActivity) B);
                return;
        }
    }
}

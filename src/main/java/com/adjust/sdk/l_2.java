/*
 * A Runnable that sends its single stored object to one of four static calls, chosen by a final
 * selector. Selector 0 calls ActivityHandler.i, 1 calls DownloadService.processNextDownload, and 2
 * calls SignUp.hideKeyboard. Any other value calls OfferingsManager.a with the object as a
 * Function0.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.downloads.DownloadService;
import com.milerex.tracker.android.startupmenus.SignUp;
import com.revenuecat.purchases.common.offerings.OfferingsManager;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Runnable {
    public final int p;
    public final Object B;

    public l_2(Object obj, int i) {
        p = i;
        B = obj;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.i((ActivityHandler) B);
                return;
            case 1:
                DownloadService.processNextDownload((DownloadService) B);
                return;
            case 2:
                SignUp.hideKeyboard((SignUp) B);
                return;
            // Values below 0 or above 2 all arrive here. The cast to Function0 happens only now,
            // when the task runs.
            default:
                OfferingsManager.a((Function0) B);
                return;
        }
    }
}

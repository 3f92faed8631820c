/*
 * Function1 chosen by kind. Kind 0 sends a List to
 * WisdomEpisodeDetailActivity.onIntentDataReceived, and any other kind calls
 * NfcScanningViewModel.Companion.a with the target and the argument.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.stripe.android.common.nfcscan.NfcScanningViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpisodeListOrNfcFunction implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Must be a WisdomEpisodeDetailActivity for kind 0 and a Function0 otherwise. For other kinds
     * the argument must be a y3.a_2.
     */
    public final Object target;

    public EpisodeListOrNfcFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WisdomEpisodeDetailActivity.onIntentDataReceived((WisdomEpisodeDetailActivity) this.target, (List) obj);
            default:
                return NfcScanningViewModel.Companion.a((Function0) this.target, (y3.a_2) obj);
        }
    }
}

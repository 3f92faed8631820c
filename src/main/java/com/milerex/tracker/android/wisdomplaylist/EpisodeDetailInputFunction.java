/*
 * Function1 shared by two callers through kind. Kind 0 sends a List to
 * WisdomEpisodeDetailActivity.handleSetupEpisodeList, and any other kind sends a Boolean to
 * InputAddressScreenKt.d.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EpisodeDetailInputFunction implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Must be a WisdomEpisodeDetailActivity for kind 0 and an InputAddressViewModel otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public EpisodeDetailInputFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WisdomEpisodeDetailActivity.handleSetupEpisodeList((WisdomEpisodeDetailActivity) this.target, (List) obj);
            default:
                // The Boolean stays boxed, so a null argument reaches InputAddressScreenKt.d
                // without an unboxing error here.
                return InputAddressScreenKt.d((InputAddressViewModel) this.target, (Boolean) obj);
        }
    }
}

/*
 * Function1 with no captured target. Kind 0 sends a PurchasesError to
 * WisdomEpisodeDetailActivity.handleCheckAndPlayError, and any other kind sends a CountryCode to
 * CountryTextInputLayout.g.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.core.model.CountryCode;
import com.stripe.android.view.CountryTextInputLayout;

import kotlin.jvm.functions.Function1;

public final class EpisodeErrorOrCountryFunction implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int kind;

    public EpisodeErrorOrCountryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branches differ only in how the argument is cast, so each caller must pass the type
        // that matches its kind.
        switch (this.kind) {
            case 0:
                return WisdomEpisodeDetailActivity.handleCheckAndPlayError((PurchasesError) obj);
            default:
                return CountryTextInputLayout.g((CountryCode) obj);
        }
    }
}

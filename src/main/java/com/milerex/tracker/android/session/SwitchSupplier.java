/*
 * Kotlin supplier shared by several call sites, each choosing a default-value factory by passing
 * an int when the supplier is built. The int is fixed for the supplier's lifetime.
 */
package com.milerex.tracker.android.session;

import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;
import com.stripe.android.ui.core.elements.autocomplete.model.Place;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int type;

    public SwitchSupplier(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects the song details default and 1 the tree planting details default. Every other
        // value, negatives included, falls to the last branch.
        switch (this.type) {
            case 0:
                return SongDetailsActivity.provideDefault();
            case 1:
                return TreePlantingDetailsActivity.provideDefault();
            default:
                return Place.a();
        }
    }
}

/*
 * A no-argument supplier with two bodies. Variant 0 calls the activity's static
 * selectProMode$lambda$3$lambda$2. Any other value treats the target as an o_2 and scans its e
 * list for the largest a.c() value.
 */
package com.milerex.tracker.android.onboarding.mode;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import n1.o_2;
import n1.r_2;

public final class SelectLiteOrProMetricSupplier implements Function0 {
    // Selects which body invoke() runs.
    public final int variant;
    public final Object target;

    public SelectLiteOrProMetricSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLiteOrProActivity.selectProMode$lambda$3$lambda$2((SelectLiteOrProActivity) this.target);
            default: {
                // Picks the entry with the largest value; 0 when there is none.
                ArrayList entries = ((o_2) this.target).e;
                Object best;
                if (entries.isEmpty()) {
                    best = null;
                } else {
                    best = entries.get(0);
                    float bestValue = ((r_2) best).a.c();
                    int lastIndex = CollectionsKt.getLastIndex(entries);
                    // Starts at index 1 because entry 0 seeds best. getLastIndex is size minus
                    // one, so the loop visits every remaining entry.
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = entries.get(i);
                        float value = ((r_2) candidate).a.c();
                        // Replaces best only when the new value is strictly greater, so ties keep
                        // the earliest entry: for values 2, 5, 5, 3 the entry at index 1 wins and
                        // 5.0 is returned. Float.compare ranks NaN above every number, so a NaN
                        // value is picked and then never replaced.
                        if (Float.compare(bestValue, value) < 0) {
                            best = candidate;
                            bestValue = value;
                        }
                    }
                }
                r_2 entry = (r_2) best;
                // Calls c() again on the winning entry instead of returning bestValue. The float
                // is returned boxed.
                return entry != null ? entry.a.c() : 0.0F;
            }
        }
    }
}

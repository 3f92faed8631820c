/*
 * A no-argument supplier with three bodies, picked by variant. Variant 0 calls the activity's
 * static selectLiteMode$lambda$10$lambda$9. Variant 1 runs a fixed sequence of calls on an s_2
 * node. Any other value finds the largest a.i.c() among the entries of an o_2's e list.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.ui.node.t_2;

import textnode.s_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import n1.o_2;
import n1.r_2;

public final class SelectLiteOrProStateSupplier implements Function0 {
    // Selects which body invoke() runs.
    public final int variant;
    public final Object target;

    public SelectLiteOrProStateSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLiteOrProActivity.selectLiteMode$lambda$10$lambda$9((SelectLiteOrProActivity) this.target);
            case 1: {
                s_2 node = (s_2) this.target;
                // P is cleared before the calls below. After that, R and then Q run on the result
                // of k_2.f(node), which is looked up again for each call, and the node goes to
                // t_2.a. Boolean.TRUE is returned unless one of these calls throws.
                node.P = null;
                androidx.compose.ui.node.k_2.f(node).R();
                androidx.compose.ui.node.k_2.f(node).Q();
                t_2.a(node);
                return Boolean.TRUE;
            }
            default: {
                // Picks the entry with the largest value; 0 when there is none.
                ArrayList entries = ((o_2) this.target).e;
                Object best;
                if (entries.isEmpty()) {
                    best = null;
                } else {
                    best = entries.get(0);
                    float bestValue = ((r_2) best).a.i.c();
                    int lastIndex = CollectionsKt.getLastIndex(entries);
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = entries.get(i);
                        float value = ((r_2) candidate).a.i.c();
                        // A strict comparison, so equal values keep the earlier entry: for values
                        // 1, 4, 4 the entry at index 1 wins. A NaN value wins once reached,
                        // because Float.compare orders NaN above all numbers.
                        if (Float.compare(bestValue, value) < 0) {
                            best = candidate;
                            bestValue = value;
                        }
                    }
                }
                r_2 entry = (r_2) best;
                // Reads a.i.c() again from the chosen entry rather than reusing bestValue, and
                // returns 0.0 boxed for an empty list.
                return entry != null ? entry.a.i.c() : 0.0F;
            }
        }
    }
}

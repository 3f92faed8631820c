/*
 * Function0 with no captured target. Kind 0 returns
 * WisdomEpisodeDetailActivity.viewModelDetailEpisodeFactory(), and any other kind returns the
 * static a_2.a.
 */
package com.milerex.tracker.android.wisdomplaylist;

import androidx.compose.runtime.f5_2;

import kotlin.jvm.functions.Function0;

import t0.a_2;
import t0.b_2;

public final class EpisodeDefaultSupplier implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;

    public EpisodeDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WisdomEpisodeDetailActivity.viewModelDetailEpisodeFactory();
            default:
                // b_2.a is read before a_2.a is returned, so b_2 is initialized first if it has
                // not been loaded yet.
                f5_2 staticInstance = b_2.a;
                return a_2.a;
        }
    }
}

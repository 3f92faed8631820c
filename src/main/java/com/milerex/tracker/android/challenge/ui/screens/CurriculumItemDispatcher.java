/*
 * Holds a selector and four untyped values and, on invoke, casts them together with the argument
 * to the types one of two static callbacks needs. Selector 0 builds curriculumList over an m0_2
 * argument, and any other selector hands a Boolean to WisdomAdapter.handlePaywallResult.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.m0_2;

import com.milerex.tracker.android.challenge.data.CurriculumUi;
import com.milerex.tracker.android.utils.Models$WisdomResponse;
import com.milerex.tracker.android.wisdomplaylist.adapters.WisdomAdapter;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

/** Lambda thunk fanning out to different implementations based on index. */
public final class CurriculumItemDispatcher implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Unlike the other dispatchers here, the selector comes first, followed by four values whose
     * types depend on it.
     */
    public CurriculumItemDispatcher(int selector, Object first, Object second, Object third, Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                // Expects CurriculumUi, Integer, LocalDate and Function1 in that order; wrong
                // types fail with ClassCastException at invoke.
                return CurriculumScreenKt.curriculumList((CurriculumUi) this.first, (Integer) this.second, (LocalDate) this.third, (Function1) this.fourth, (m0_2) input);
            default:
                // Expects an episode item, the adapter, a view holder and the parent item, with a
                // Boolean argument.
                return WisdomAdapter.handlePaywallResult((Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem) this.first, (WisdomAdapter) this.second, (WisdomAdapter.ViewHolder) this.third, (Models$WisdomResponse.WisdomData.WisdomItem) this.fourth, (Boolean) input);
        }
    }
}

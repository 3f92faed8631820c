/*
 * Captures the home screen's inputs, a DemoUiState and a query string, together with its four
 * callbacks and an int. When called with a Composer and a boxed Integer, it forwards them to
 * HomeScreenKt.homeScreenRestart. Three of the callbacks are one-argument functions (query change,
 * filter change, select), and onRefresh takes none.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenULambda implements Function2 {
    public final DemoUiState uiState;
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onFilterChange;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final int flags;

    /**
     * The constructor's parameter order is exactly the order the target receives.
     */
    public HomeScreenULambda(DemoUiState uiState, String query, Function1 onQueryChange, Function1 onFilterChange, Function0 onRefresh, Function1 onSelect, int flags) {
        this.uiState = uiState;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onFilterChange = onFilterChange;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.flags = flags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // Only one captured int is passed, followed by the Composer and the caller's unboxed
            // Integer.
            return HomeScreenKt.homeScreenRestart(this.uiState, this.query, this.onQueryChange, this.onFilterChange, this.onRefresh, this.onSelect, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

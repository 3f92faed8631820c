/*
 * Captures a title, the DemoUiState, the view model, a back callback, a selection callback, the
 * event item, an enabled flag and two int flag words. Each invoke forwards them, with the Composer
 * and the unboxed int, to InPersonScreenKt.recomposeInPersonScreen.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InPersonScreenContent implements Function2 {
    public final int flags2;
    public final int flags;
    public final /* synthetic */ String title;
    public final /* synthetic */ DemoUiState uiState;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ ApiEventItem event;
    public final /* synthetic */ boolean enabled;

    /**
     * The two trailing ints map to flags and then flags2. The uiState field is final, so invoke
     * always forwards the state captured at construction, never a later one.
     */
    public /* synthetic */ InPersonScreenContent(String str, DemoUiState demoUiState, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, Function0 function0, Function1 function1, ApiEventItem apiEventItem, boolean z, int i, int i2) { this.title = str; this.uiState = demoUiState; this.viewModel = upcomingEventsDemoViewModel; this.onBack = function0; this.onSelect = function1; this.event = apiEventItem; this.enabled = z; this.flags = i; this.flags2 = i2; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return InPersonScreenKt.recomposeInPersonScreen(this.title, this.uiState, this.viewModel, this.onBack, this.onSelect, this.event, this.enabled, this.flags, this.flags2, composer, i);
    }
}

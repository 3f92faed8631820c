/*
 * Binds a receiver object and a selector, then on invoke casts both the receiver and the argument
 * to the types the chosen branch needs and forwards them to one of six static callbacks. In every
 * branch the receiver is passed first and the argument second.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.animation.r_2;
import androidx.compose.runtime.e5_2;
import androidx.compose.ui.graphics.a1_2;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.litehome.LiteHomeScreenKt;
import com.milerex.tracker.android.me_tab.adapter.MyJourneyAdapter;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.milerex.tracker.android.wisdom.vm.DownloadUiState;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;

import kotlin.jvm.functions.Function1;

/** Lambda thunk fanning out to different implementations based on index. */
public final class TargetSwitchFunction implements Function1 {
    public final int selector;
    /**
     * Held as Object, so its real type is checked only when invoke runs; a target that does not
     * match its selector fails then with ClassCastException, not at construction.
     */
    public final Object target;

    /**
     * Takes the target before the selector, the reverse of the field order.
     */
    public TargetSwitchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return AppRootKt.animatedContentTransform((e5_2) this.target, (r_2) input);
            case 1:
                return CircleDetailsActivity.onDetailsLoaded((CircleDetailsActivity) this.target, (CircleDetailsModel) input);
            case 2:
                return LiteHomeScreenKt.StreakCardEntry((a1_2) this.target, (y0.e_2) input);
            case 3:
                return NewWisdomDetailActivity.onDownloadStateChanged((NewWisdomDetailActivity) this.target, (DownloadUiState) input);
            case 4:
                return DefaultCardNumberController.i((DefaultCardNumberController) this.target, (String) input);
            // Reached by selector 5 and by any value outside 0 to 4.
            default:
                return MyJourneyAdapter.onEntitlementChecked((MyJourneyAdapter) this.target, (Boolean) input);
        }
    }
}

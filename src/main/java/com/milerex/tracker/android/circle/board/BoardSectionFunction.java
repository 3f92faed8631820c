/*
 * Dispatches a single argument to one of five handlers by kind and returns the handler's result.
 * Kind 0 takes a chosen BoardSection for board creation, 1 a PlayerView to bind to a
 * MuxPlayerAdapter, 2 a routine CommonModel for a created playlist, 3 a String for
 * InitialPaymentOptionsScreenFactory.e with a FormHelper, and any other kind an f.s_2 value for
 * BaseSheetActivity.r.
 */
package com.milerex.tracker.android.circle.board;

import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.circle.board.model.BoardSection;
import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter;
import com.milerex.tracker.android.muxplayer.presentation.MuxPlayerViewKt;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.routine.model.CommonModel;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import kotlin.jvm.functions.Function1;

public final class BoardSectionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public BoardSectionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        // Targets range from activities to a player adapter and a form helper, so target and
        // argument are both cast per branch and a wrong pair throws ClassCastException; kind 1,
        // for example, needs a MuxPlayerAdapter target and a PlayerView argument.
        switch (kind) {
            case 0:
                return CircleCreateBoardActivity.onBoardSectionSelected((CircleCreateBoardActivity) target, (BoardSection) p0);
            case 1:
                return MuxPlayerViewKt.bindPlayerView((MuxPlayerAdapter) target, (PlayerView) p0);
            case 2:
                return RoutineDetailsActivity.onPlaylistCreated((RoutineDetailsActivity) target, (CommonModel) p0);
            case 3:
                return InitialPaymentOptionsScreenFactory.e((FormHelper) target, (String) p0);
            default:
                return BaseSheetActivity.r((BaseSheetActivity) target, (f.s_2) p0);
        }
    }
}

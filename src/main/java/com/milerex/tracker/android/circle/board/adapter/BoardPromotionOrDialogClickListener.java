/*
 * Sends a click either to the board promotion adapter, with one promotion item, or to the
 * interstitial dialog's deep-link button handler, based on kind. The first slot holds the adapter
 * or the button model, and the second holds the item or the dialog.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.board.model.BoardListModel;
import com.milerex.tracker.android.utils.DialogInterstitials;
import com.milerex.tracker.android.utils.Models$InterstitialPopupModel;

public final class BoardPromotionOrDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoardPromotionOrDialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 selects the promotion branch; every other value is treated as the dialog
        // case.
        switch (this.kind) {
            case 0:
                BoardPromotionAdapter.onPromotionClick((BoardPromotionAdapter) this.first, (BoardListModel.Response.Detail.Item) this.second, view);
                break;
            default:
                DialogInterstitials.onCreateViewDeepLinkClick((Models$InterstitialPopupModel.Page.ButtonModel) this.first, (DialogInterstitials) this.second, view);
                break;
        }
    }
}

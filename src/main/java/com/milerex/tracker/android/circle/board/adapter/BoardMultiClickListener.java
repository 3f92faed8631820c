/*
 * One click listener class serves three unrelated handlers, and the integer kind fixed at
 * construction chooses between them. The two Object fields are untyped slots whose meaning depends
 * on kind, and onClick casts them to the parameter types of the chosen handler.
 */
package com.milerex.tracker.android.circle.board.adapter;

import android.view.View;

import com.milerex.tracker.android.about.adapter.ShareGridAdapter;
import com.milerex.tracker.android.about.model.AboutGurudevModel;
import com.milerex.tracker.android.circle.board.model.BoardListModel;
import com.milerex.tracker.android.utils.DialogInterstitials;
import com.milerex.tracker.android.utils.Models$InterstitialPopupModel;

public final class BoardMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoardMultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects first to be the board adapter and second a detail. Kind 1 expects a
        // button model and then the interstitial dialog. Any other value goes to the share grid
        // handler, with the item first and the adapter second.
        switch (this.kind) {
            case 0:
                BoardMultiSectionAdapter.editTextItem((BoardMultiSectionAdapter) this.first, (BoardListModel.Response.Detail) this.second, view);
                break;
            case 1:
                DialogInterstitials.onCreateViewNextPageClick((Models$InterstitialPopupModel.Page.ButtonModel) this.first, (DialogInterstitials) this.second, view);
                break;
            default:
                ShareGridAdapter.handleItemClick((AboutGurudevModel.Response.DetailModel.InnerItemModel) this.first, (ShareGridAdapter) this.second, view);
                break;
        }
    }
}

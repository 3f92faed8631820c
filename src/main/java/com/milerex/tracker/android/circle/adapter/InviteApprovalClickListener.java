/*
 * Forwards a tap on an invite approval row to
 * InviteApprovalAdapter.InviteViewHolder.onItemClicked. It passes the adapter, the holder and the
 * InviteApproval item fixed at construction.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class InviteApprovalClickListener implements View.OnClickListener {
    public final InviteApprovalAdapter.InviteViewHolder holder;
    public final InviteApprovalAdapter adapter;
    public final CircleSettingsModel.Item.InviteApproval approval;

    /**
     * The constructor takes the adapter before the holder, the reverse of the field declaration
     * order. The call below passes them in constructor order.
     */
    public InviteApprovalClickListener(InviteApprovalAdapter adapter, InviteApprovalAdapter.InviteViewHolder holder, CircleSettingsModel.Item.InviteApproval approval) {
        this.adapter = adapter;
        this.holder = holder;
        this.approval = approval;
    }

    @Override
    public final void onClick(View it) {
        InviteApprovalAdapter.InviteViewHolder.onItemClicked(adapter, holder, approval, it);
    }
}

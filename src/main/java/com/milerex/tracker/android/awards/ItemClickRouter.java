/*
 * Passes a click to a static handler chosen by lambdaId, together with two captured values. Id 0
 * sends the ItemsAdapter and its special-mentions item to the certificate holder's handler. Any
 * other id sends a dialog and a Context to IntegrationValidatorDialog.b.
 */
package com.milerex.tracker.android.awards;

import android.content.Context;
import android.view.View;

import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

import io.branch.referral.validators.IntegrationValidatorDialog;

public final class ItemClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;
    public final Object argument;

    /**
     * Values must be given in the same order that onClick casts them, target then argument.
     * Swapping them still compiles but throws on click.
     */
    public ItemClickRouter(int i, Object obj, Object obj2) {
        this.lambdaId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                ItemsAdapter.CertificateViewHolder.forwardItemClick((ItemsAdapter) this.target, (Models$SpecialMentionsModel.Response.Section.Item) this.argument, v);
                return;
            default:
                IntegrationValidatorDialog.b((IntegrationValidatorDialog) this.target, (Context) this.argument, v);
                return;
        }
    }
}

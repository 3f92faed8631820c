/*
 * Sends a view click either to the collection subscribe handler or to the password form submit,
 * depending on the type passed in.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.ChangePassword;

public final class CollectionActionClickListener implements View.OnClickListener {
    /**
     * Value 0 picks the subscribe handler, and any other value submits the password form.
     */
    public final int type;
    /**
     * Held as the common base type and downcast in each branch, so it must be a
     * CollectionDetailsActivity for type 0 and a ChangePassword otherwise.
     */
    public final BaseActivity activity;

    public CollectionActionClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CollectionDetailsActivity.onSubscribeClick((CollectionDetailsActivity) this.activity, view);
                return;
            default:
                ChangePassword.submitForm((ChangePassword) this.activity, view);
                return;
        }
    }
}

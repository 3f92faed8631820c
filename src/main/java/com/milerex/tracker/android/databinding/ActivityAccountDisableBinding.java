/*
 * Binds the views of the account-disabled screen layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload, which
 * always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id. A binding exists only once every lookup succeeds; otherwise bind throws
 * with the missing resource's name.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

/**
 * Holds one reference per required view; every field is set once in the constructor and never
 * changes.
 */
public final class ActivityAccountDisableBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, exposed publicly under the layout root's own name.
     */
    public final LinearLayout parentLayout;

    public final TextView tvAccountDiableNote;

    public final TextView tvAccountDisabled;

    public final TextView tvDisableDesc;

    public final TextView tvEnquiresContact;

    public final TextView txtEnquireContact;

    public final TextView txtResendConfirmation;

    /**
     * Private, so instances come only from bind, which passes non-null views only.
     */
    private ActivityAccountDisableBinding(LinearLayout rootView, LinearLayout parentLayout,
                                          TextView tvAccountDiableNote,
                                          TextView tvAccountDisabled, TextView tvDisableDesc,
                                          TextView tvEnquiresContact,
                                          TextView txtEnquireContact,
                                          TextView txtResendConfirmation) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.tvAccountDiableNote = tvAccountDiableNote;
        this.tvAccountDisabled = tvAccountDisabled;
        this.tvDisableDesc = tvDisableDesc;
        this.tvEnquiresContact = tvEnquiresContact;
        this.txtEnquireContact = txtEnquireContact;
        this.txtResendConfirmation = txtResendConfirmation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static ActivityAccountDisableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountDisableBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root view rather than the parent,
        // which bind needs; attaching is then done by hand.
        View view = inflater.inflate(R.layout.activity_account_disable, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAccountDisableBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the exception below.
        missingId:
        {
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = 2131430756;
            // Searches the root's descendants for the id; null means the layout has no such view.
            TextView tvAccountDiableNote = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDiableNote == null) {
                break missingId;
            }

            id = 2131430757;
            TextView tvAccountDisabled = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDisabled == null) {
                break missingId;
            }

            id = 2131430865;
            TextView tvDisableDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDisableDesc == null) {
                break missingId;
            }

            id = R.id.tvEnquires_contact;
            TextView tvEnquiresContact = ViewBindings.findChildViewById(rootView, id);
            if (tvEnquiresContact == null) {
                break missingId;
            }

            id = 2131431392;
            TextView txtEnquireContact = ViewBindings.findChildViewById(rootView, id);
            if (txtEnquireContact == null) {
                break missingId;
            }

            id = 2131431565;
            TextView txtResendConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (txtResendConfirmation == null) {
                break missingId;
            }

            return new ActivityAccountDisableBinding((LinearLayout) rootView, parentLayout, tvAccountDiableNote,
                    tvAccountDisabled, tvDisableDesc, tvEnquiresContact, txtEnquireContact, txtResendConfirmation);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

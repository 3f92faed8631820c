/*
 * Holds typed references to the mudra description layout: a LinearLayout root, a RecyclerView and
 * two text views. Callers either inflate a fresh copy or bind an existing view tree, and both
 * routes reach bind. bind resolves the three ids one after another and throws on the first that
 * cannot be found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutMudraDescriptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Only located by id here; any adapter or layout manager has to be set by the caller.
     */
    public final RecyclerView recyclerDes;

    public final TextView txtDes;

    public final TextView txtTitle;

    private LayoutMudraDescriptionBinding(LinearLayout rootView, RecyclerView recyclerDes,
                                          TextView txtDes, TextView txtTitle) {
        this.rootView = rootView;
        this.recyclerDes = recyclerDes;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMudraDescriptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left detached and there is no container to supply its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static LayoutMudraDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mudra_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMudraDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            // Order matters only for reporting: recyclerDes is checked first, so if both it and
            // txtTitle are absent, the exception names recyclerDes.
            id = R.id.recyclerDes;
            RecyclerView recyclerDes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDes == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new LayoutMudraDescriptionBinding((LinearLayout) rootView, recyclerDes, txtDes,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

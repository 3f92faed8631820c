/*
 * Wraps one inflated more-info item, a LinearLayout root holding an icon and two text views, and
 * gives callers typed references to them. Both inflate overloads pass their result to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all three are found.
 * Otherwise it throws, naming the resource of the first one that is missing.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutMoreInfoItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgShareIcon;

    public final TextView txtDes;

    public final TextView txtTitle;

    private LayoutMoreInfoItemBinding(LinearLayout rootView, ImageView imgShareIcon, TextView txtDes, TextView txtTitle) {
        this.rootView = rootView;
        this.imgShareIcon = imgShareIcon;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMoreInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMoreInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false lets the inflater take layout parameters from parent without adding the
        // view, and the add happens below only on request. A null parent therefore works unless
        // attachToParent is true, in which case parent.addView would throw.
        View root = inflater.inflate(R.layout.layout_more_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMoreInfoItemBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the absent view.
        // For example, if txtDes is missing, txtTitle is never searched and the message names
        // txtDes.
        missingId: {
            id = R.id.imgShareIcon;
            ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgShareIcon == null) {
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

            return new LayoutMoreInfoItemBinding((LinearLayout) rootView, imgShareIcon, txtDes, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

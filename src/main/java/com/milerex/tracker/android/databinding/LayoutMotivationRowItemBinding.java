/*
 * Binds the motivation row layout, whose RelativeLayout root holds two images, an inner
 * RelativeLayout and a text view, to typed fields. Inflation goes through the three-argument
 * inflate, which always ends in bind. bind checks the four children in field order and either
 * returns a fully populated binding or throws for the first absent id. Every public field of a
 * returned object is therefore non-null.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutMotivationRowItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imgLock;

    public final ImageView imgMotivationImage;

    public final RelativeLayout llMotivationLayer;

    public final TextView txtContentType;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private LayoutMotivationRowItemBinding(RelativeLayout rootView, ImageView imgLock,
                                           ImageView imgMotivationImage, RelativeLayout llMotivationLayer,
                                           TextView txtContentType) {
        this.rootView = rootView;
        this.imgLock = imgLock;
        this.imgMotivationImage = imgMotivationImage;
        this.llMotivationLayer = llMotivationLayer;
        this.txtContentType = txtContentType;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMotivationRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMotivationRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // The root is created unattached and added afterwards only when asked. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_motivation_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMotivationRowItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgLock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.imgMotivationImage;
            ImageView imgMotivationImage = ViewBindings.findChildViewById(rootView, id);
            if (imgMotivationImage == null) {
                break missingId;
            }

            id = R.id.llMotivationLayer;
            RelativeLayout llMotivationLayer = ViewBindings.findChildViewById(rootView, id);
            if (llMotivationLayer == null) {
                break missingId;
            }

            id = R.id.txtContentType;
            TextView txtContentType = ViewBindings.findChildViewById(rootView, id);
            if (txtContentType == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type fails
            // here with ClassCastException, even after every child lookup has succeeded.
            return new LayoutMotivationRowItemBinding((RelativeLayout) rootView, imgLock, 
                    imgMotivationImage, llMotivationLayer, txtContentType);
        }
        // Reached only by a break. getResourceName turns the numeric id into its resource name for
        // the message. The exception is a NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
